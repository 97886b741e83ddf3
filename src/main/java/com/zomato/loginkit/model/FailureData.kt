/*
 * Pairs a FailureReason with an optional exception and error strings.
 */
package com.zomato.loginkit.model

data class FailureData(
    val failureReason: FailureReason,
    val exception: Exception? = null,
    val errorDescription: String? = null,
    val error: String? = null
)
