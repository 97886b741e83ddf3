package com.zomato.library.locations.bottomsheet

/**
 * Logged when an api-call response can't be read: the message names the endpoint, so crash reports
 * show which API answered in an unexpected shape.
 */
class IdentifyApiEndpointException(message: String, cause: Throwable?) : Exception(message, cause)
