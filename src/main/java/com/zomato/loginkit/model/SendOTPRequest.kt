/*
 * Holds phone, countryId and packageName; verificationType and otpMessageUuid default to null.
 */
package com.zomato.loginkit.model

data class SendOTPRequest (val phone: String, val countryId:Int, val packageName: String, val verificationType: String? = null, val otpMessageUuid: String? = null)
