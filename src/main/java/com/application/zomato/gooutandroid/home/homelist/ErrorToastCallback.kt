/*
 * Result callback for actions sent from the home list. Success does nothing. An error first checks
 * that the fragment and its activity are still usable, then sends a hide-loader payload to every
 * adapter item, or to each page of a carousel, and shows any message as a short toast.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.widget.Toast
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerItemUpdate

class ErrorToastCallback(private val fragment: HomeListFragment) : ResultCallback {
    override fun onSuccess() {}
    override fun onError(errorMsg: String?) {
        val safeFragment = fragment.takeIf { it.isAdded } ?: return
        // Because of the != false checks, this also returns when the activity is null, not only
        // when it is finishing or destroyed.
        if (safeFragment.activity?.isFinishing != false || safeFragment.activity?.isDestroyed != false) return
        // Hide the loader on every item, including each page of a carousel
        fragment.adapter.items.forEachIndexed { index, item ->
            when (item) {
                is PagerCarouselData -> {
                    // A carousel with three pages gets three updates, each wrapping
                    // HideLoaderPayload in PagerItemUpdate for pages 0 to 2; a null page list
                    // sends none.
                    item.snippetDataList?.forEachIndexed { pageIndex, _ ->
                        fragment.adapter.updateItemWithPayload(index, PagerItemUpdate(pageIndex, HideLoaderPayload(true)))
                    }
                }
                else -> {
                    fragment.adapter.updateItemWithPayload(index, HideLoaderPayload(true))
                }
            }
        }
        errorMsg?.let {
            Toast.makeText(safeFragment.context, it, Toast.LENGTH_SHORT).show()
        }
    }
}
