/*
 * Wraps the single email value that an OtpRequest carries.
 */
package com.zomato.loginkit.model

data class OtpData(
        val email: String
)
