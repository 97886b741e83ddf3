/*
 * Hides the keyboard when the user starts dragging the sheet's list, ignoring every other scroll
 * state and swallowing any error from hiding.
 */
package com.zomato.library.locations.address.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ActivityUtils2

class KeyboardScrollListener(val sheet: GenericLocationSearchBottomSheet) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            try {
                // The sheet's view can be null here, so the context passed in may be null.
                ActivityUtils2.hideKeyboard(recyclerView, sheet.view?.context)
            } catch (t: Throwable) {
                // Failures while hiding the keyboard are ignored.
            }
        }
    }
}
