package com.zomato.ui.android.countrychooser

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ActivityUtils2

/** Closes the keyboard of the search box as soon as the user starts scrolling the country list. */
class CountryListScrollListener(private val activity: CountryChooserActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ActivityUtils2.hideKeyboardFromActivity(activity)
        }
    }
}
