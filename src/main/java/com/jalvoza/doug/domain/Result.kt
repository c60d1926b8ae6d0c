/*
 * Success-or-error wrapper returned by the repositories, with helpers that run a block for one
 * case or unwrap the data.
 */
package com.jalvoza.doug.domain

sealed class Result<T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error<T>(val error: Throwable) : Result<T>()
}

/**
 * Returns the same receiver, so onSuccess and onError can be chained in either order.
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

fun <T> Result<T>.asSuccessOrNull(): T? = when(this) {
    is Result.Error -> null
    is Result.Success -> data
}
