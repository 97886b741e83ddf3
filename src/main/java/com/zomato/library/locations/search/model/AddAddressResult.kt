package com.zomato.library.locations.search.model

import java.io.Serializable

/**
 * What the search screen returns once an address was added: the action that added it (the
 * "extra_address_action" result extra) and the address params (the "extra_address_model" extra).
 */
data class AddAddressResult(
    val addressAction: String? = null,
    val addressModel: HashMap<String, Any?>? = null
) : Serializable
