/*
 * Opens the address form when a location is selected, passing the event's init source and the
 * fragment's search source mapped to an address-form source.
 */
package com.zomato.library.locations.search.ui

import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSourceMapper
import com.zomato.library.locations.search.model.LocationSelectedEvent

class OpenAddressFormAction(private val fragment: LocationSearchFragment): (LocationSelectedEvent) -> Unit {
  override fun invoke(event: LocationSelectedEvent) {
    // Returns early when the fragment is detached or its activity is finishing or destroyed, so no
    // activity is started from a dead host.
    val activity = if (fragment.isAdded) fragment.activity else null
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
      return
    }

    // A null config passes a null source to the mapper.
    val initModel = AddressFormInitModel(
      initSource = event.initSource,
      extraChildSource = AddressFormSourceMapper.fromSearchSource(fragment.config?.source)
    )
    AddressFormActivity.start(
      activity, initModel, event.requestCode)
  }
}
