/*
 * On each overlay update, hides the sheet's list and closes any open show-more page. It then hands
 * the data, null included, to the overlay and sets its background to the primary background
 * colour.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.View
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class NitroOverlayObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (NitroOverlayData?) -> Unit {
    override fun invoke(data: NitroOverlayData?) {
        // listVisible is fixed at false, so the show-more list below is always set INVISIBLE and
        // never VISIBLE.
        val listVisible = false
        fragment.setListVisible(listVisible)
        val showMoreFragment =
            fragment.childFragmentManager.findFragmentByTag(
                "ShowMoreV2FiltersFragment"
            )
        if (showMoreFragment is ShowMoreV2FiltersFragment) {
            if (listVisible) showMoreFragment.recyclerView?.visibility = View.VISIBLE
            else showMoreFragment.recyclerView?.visibility = View.INVISIBLE
            // ShowMoreInitObserver adds the page with addToBackStack, so popping the top entry
            // undoes that add. The pop runs asynchronously.
            fragment.childFragmentManager.popBackStack()
        }
        fragment.overlay?.setItem(data)
        fragment.overlay?.setBackgroundColor(ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }
}
