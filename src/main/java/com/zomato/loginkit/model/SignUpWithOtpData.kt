/*
 * Email and name passed in a SignUpRequest.
 */
package com.zomato.loginkit.model

data class SignUpWithOtpData(
    val email: String,
    val name: String
)
