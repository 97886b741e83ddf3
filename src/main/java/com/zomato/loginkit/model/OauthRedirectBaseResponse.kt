/*
 * Plain data class with an optional query value and message.
 */
package com.zomato.loginkit.model

data class OauthRedirectBaseResponse(
    val queryValue: String? = null,
    val message: String? = null
)
