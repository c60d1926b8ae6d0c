package com.jalvoza.doug.domain

/**
 * Separate from kotlin.Result; T is invariant, so Result<Int> isn't Result<Number>.
 */
sealed class Result<T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error<T>(val error: Throwable) : Result<T>()
}
