/*
 * Holds a hash, name and email; WhatsApp consent defaults to null.
 */
package com.zomato.loginkit.model

data class CreateUserRequest(
        val hash: String,
        val name: String,
        val email: String,
        val isWhatsAppConsentGiven: Boolean? = null
)
