package com.zomato.commons.network.retrofit

import retrofit2.Response

/**
 * What a LiveData-returning Retrofit call delivers: the body of a successful response, or the HTTP code
 * and message of a failed one, or the exception of a call that never got a response (code -1).
 */
class ApiResource<T> {
    val code: Int
    val body: T?
    val errorMessage: String?

    constructor(error: Throwable) {
        code = -1
        body = null
        errorMessage = error.message
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            body = null
            errorMessage = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
        }
    }

    val isSuccessful: Boolean
        get() = code in 200..299
}
