/*
 * Observer that invokes the target as a function for selectors 0 to 2. For any other selector, the
 * target is a confirm-location fragment.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment

class MultiFunctionObserver(
  @JvmField
  val target: Any,
  @JvmField
  val selector: kotlin.Int,
) : Observer2<Any?> {
  override fun onChanged(p0: Any?) {
    when (this.selector) {
      0 -> (this.target as (Any?) -> Unit).invoke(p0)
      1 -> (this.target as (Any?) -> Unit).invoke(p0)
      2 -> (this.target as (Any?) -> Unit).invoke(p0)
      else -> {
        val enabled = p0 as Boolean?
        val fragment = this.target as ConfirmLocationFragment
        // Only an explicit true triggers the confirm event. A false or null value is ignored.
        if (enabled == true) {
          fragment.viewmodel.handleConfirmEvent()
        }
      }
    }
  }
}
