package com.zomato.library.locations.address.init

import java.io.Serializable

/**
 * What the address form page is opened with: extra request params, the address being edited (null
 * for a new one) and the screen that opened it.
 */
data class AddressFormInitModel @JvmOverloads constructor(
    val extras: HashMap<String, String>? = null,
    val addressId: Int? = null,
    val source: AddressFormSource? = null,
    val initSource: String? = null,
    val extraChildSource: AddressFormSource? = null
) : Serializable
