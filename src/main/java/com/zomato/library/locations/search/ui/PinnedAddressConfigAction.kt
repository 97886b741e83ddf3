/*
 * On a pinned-address config update, waits for the recycler view's layout and then a further 500
 * ms before recomputing the pinned address padding.
 */
package com.zomato.library.locations.search.ui

import androidx.core.view.doOnLayout
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2

class PinnedAddressConfigAction(private val fragment: LocationSearchFragment) : (PinnedAddressConfig) -> Unit {
  override fun invoke(config: PinnedAddressConfig) {
    fragment.binding.recyclerView.doOnLayout {
      fragment.binding.recyclerView.postDelayed({ fragment.setupPinnedAddressPadding() }, 500)
    }
  }
}
