package com.zomato.commons.network.utils

import com.zomato.commons.network.Resource
import retrofit2.Response

suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {

    return try {
        val response = apiCall()

        with(response) {
            // Success needs a 2xx status and a non-null body, so an empty 204 counts as an error.
            if (raw().isSuccessful && body() != null) {
                Resource.success(body()!!)
            } else {
                Resource.error()
            }
        }
    } catch (exception: Exception) {
        // Any thrown Exception becomes an error result instead of propagating.
        Resource.error()
    }
}

/** The same wrapping as [safeApiCall], under the name the review repositories call it by. */
suspend fun <T> apiCall(call: suspend () -> Response<T>): Resource<T> = safeApiCall(call)
