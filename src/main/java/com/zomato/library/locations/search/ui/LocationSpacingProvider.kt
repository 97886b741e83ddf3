/*
 * Supplies per-row spacing to a SpacingItemDecoration: ImageTextV4Type6Data rows get a
 * LocationSpacingConfiguration, and every other row gets null.
 */
package com.zomato.library.locations.search.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class LocationSpacingProvider(private val fragment: LocationSearchFragment): SpacingItemDecoration.SpacingProvider {
  override fun getSpacingConfiguration(pos: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
    // getOrNull yields null for an out-of-range position or a missing adapter, so those rows fall
    // through to the null return.
    val obj = AndroidUtils.getOrNull(pos, fragment.adapter?.items)
    if (obj is ImageTextV4Type6Data) {
      // Each call builds a new configuration tied to the fragment.
      return LocationSpacingConfiguration(fragment)
    }
    return null
  }
}
