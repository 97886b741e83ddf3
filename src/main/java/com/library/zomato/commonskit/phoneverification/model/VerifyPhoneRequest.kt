/*
 * Holds the inputs the repository's verifyPhone sends as form fields.
 */
package com.library.zomato.commonskit.phoneverification.model

data class VerifyPhoneRequest(
    val verificationType: String = "",
    val phone: String = "",
    val countryId: String = "",
    val resId: String = "",
    val packageName: String = "",
    val otpMessageUuid: String? = null
)
