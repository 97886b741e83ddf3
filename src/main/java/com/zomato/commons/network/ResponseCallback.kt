package com.zomato.commons.network

/** Receives the outcome of one request: the parsed body, or why it failed. */
interface ResponseCallback<T> {
    fun onSuccess(response: T)

    fun onFailure(throwable: Throwable?)
}
