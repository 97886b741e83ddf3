package com.zomato.dining.zomatoPayV3.data

import java.io.Serializable

/**
 * What the cart is opened with: the query params of the deeplink (res_id, source ...), sent
 * with every cart call and added to by later responses.
 */
data class ZomatoPayV3InitModel(
    val map: HashMap<String, String>? = null
) : Serializable
