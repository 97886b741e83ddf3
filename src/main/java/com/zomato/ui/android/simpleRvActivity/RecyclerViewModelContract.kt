package com.zomato.ui.android.simpleRvActivity

import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * What a list screen's layout needs from its view model besides the list itself: the overlay it
 * shows over the list (loading, error) and the refresh its retry button runs.
 */
interface RecyclerViewModelContract {
    fun refresh()

    fun getOverlayData(): NitroOverlayData?
}
