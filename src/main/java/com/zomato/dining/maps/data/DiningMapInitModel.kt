package com.zomato.dining.maps.data

import java.io.Serializable

/** What the dining map opens with: the deeplink's params, sent with every map fetch. */
data class DiningMapInitModel(
    val map: HashMap<String, Any>? = null
) : Serializable
