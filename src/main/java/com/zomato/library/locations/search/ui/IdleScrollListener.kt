/*
 * Tells the location search fragment to flag its education tooltip each time a RecyclerView scroll
 * comes to rest in the idle state.
 */
package com.zomato.library.locations.search.ui

import androidx.recyclerview.widget.RecyclerView

class IdleScrollListener(val fragment: LocationSearchFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.flagEducationTooltip()
        }
    }

}
