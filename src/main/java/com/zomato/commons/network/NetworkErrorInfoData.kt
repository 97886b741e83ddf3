/*
 * Pairs a Resource error type with an optional message, and is Serializable.
 */
package com.zomato.commons.network

import java.io.Serializable

data class NetworkErrorInfoData(
    val errorType: Resource.ErrorType,
    val errorMessage: String? = null
) : Serializable
