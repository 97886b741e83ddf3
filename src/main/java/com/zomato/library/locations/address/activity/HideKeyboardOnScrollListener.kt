/*
 * Hides the activity's keyboard as soon as the user starts dragging the list. Idle and settling
 * scroll states leave the keyboard alone.
 */
package com.zomato.library.locations.address.activity

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ActivityUtils2

class HideKeyboardOnScrollListener(val activity: AddressFormActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView:RecyclerView,  newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            ActivityUtils2.hideKeyboard(activity)
    }
}
