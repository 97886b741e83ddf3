package com.zomato.commons.network

/** Marks a Retrofit method whose requests are reported in curl form for debugging. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CurlLogging
