/*
 * Pads the map fragment's toolbar container by the top system window inset, so it sits below the
 * status bar, and passes the insets on unchanged.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import android.view.WindowInsets

class MapInsetsListener(val fragment: LocationMapFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // A zero top inset leaves any earlier padding as it is.
        if (insets.systemWindowInsetTop != 0) {
            this.fragment.binding.toolbarContainer.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        }
        return insets
    }
}
