package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/**
 * Sent, as JSON in the url, to the web form opened while chat is down; the field names are the
 * keys the form reads.
 */
data class WebviewFallbackData(
    val userId: String? = null,
    val referrer: String? = null,
    val ios_cta_action: String? = null,
    val downtimeTitle: String? = null
) : Serializable
