package com.zomato.commons.network

/** Marks a Retrofit method whose requests are reported in curl form for debugging. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CurlLogging(
    /** Also report the response body (the app is asked to prepare for it). */
    val shouldLogResponseBody: Boolean = false,
)
