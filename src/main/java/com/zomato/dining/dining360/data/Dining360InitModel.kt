package com.zomato.dining.dining360.data

import java.io.Serializable

/**
 * What opens the 360° page (passed as "dining_360_init_map"): the params its page request sends,
 * e.g. the restaurant's res_id.
 */
data class Dining360InitModel(
    val params: HashMap<String, String>? = null
) : Serializable
