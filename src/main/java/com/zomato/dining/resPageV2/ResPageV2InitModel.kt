package com.zomato.dining.resPageV2

import java.io.Serializable

/** What the restaurant page opens with: the deeplink's params, sent with the page request. */
data class ResPageV2InitModel(
    val map: HashMap<String, String>? = null
) : Serializable
