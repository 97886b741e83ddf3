/*
 * Insets listener that pads the fragment's container at the top by the system top inset and sets
 * the other three sides to zero.
 */
package com.zomato.library.locations.search.ui

import android.view.View
import android.view.WindowInsets

class WindowInsetsPaddingListener(val fragment: LocationSearchFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {

        // A zero top inset leaves the existing padding untouched; the insets are returned
        // unconsumed for further dispatch.
        if(insets.systemWindowInsetTop != 0) {
            fragment.binding.container.setPadding(0,
                insets.systemWindowInsetTop, 0,
                0
            )
        }
        return insets
    }
}
