/*
 * Observer that invokes the target as a function for selectors 0 and 1. For any other selector it
 * passes a non-null Boolean to the confirm-location view model's setSearching, and a null value
 * throws.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment

class LegacyObserver(
  @JvmField
  val target: Any,
  @JvmField
  val selector: kotlin.Int,
) : Observer2<Any?> {
  override fun onChanged(p0: Any?) {
    when (this.selector) {
      0 -> (this.target as (Any?) -> Unit).invoke(p0)
      1 -> (this.target as (Any?) -> Unit).invoke(p0)
      else -> {
        val state = p0 as Boolean?
        val fragment = this.target as ConfirmLocationFragment
        fragment.viewmodel.setSearching(state!!)
      }
    }
  }
}
