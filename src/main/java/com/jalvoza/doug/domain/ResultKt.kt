@file:JvmName("ResultKt")

package com.jalvoza.doug.domain

/**
 * Both helpers return the same result, so onSuccess and onError chain.
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> = apply {
    if (this is Result.Success<T>) {
        block(data)
    }
}

inline fun <T> Result<T>.onError(block: (Throwable) -> Unit): Result<T> = apply {
    if (this is Result.Error<T>) {
        block(error)
    }
}

/**
 * Also null when a success holds a null value.
 */
fun <T> Result<T>.asSuccessOrNull(): T? = when(this) {
    is Result.Error -> null
    is Result.Success -> data
}
