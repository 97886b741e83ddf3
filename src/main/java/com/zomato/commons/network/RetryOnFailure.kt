package com.zomato.commons.network

/** Marks a Retrofit method whose call is retried with back-off when it fails. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetryOnFailure
