/*
 * Holds the input for a form fetch: extra string params, the form source and an optional address
 * id.
 */
package com.zomato.library.locations.address.network

import com.zomato.library.locations.address.init.AddressFormSource

data class FormRequestData(
  val params: Map<String, String> = emptyMap(),
  val source: AddressFormSource,
  val addressId: Int? = null,
)
