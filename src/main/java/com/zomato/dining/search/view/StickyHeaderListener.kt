/*
 * Copies the sticky header container's state onto the fragment. Visibility controls the header
 * shadow, and each offset change is applied and then stored.
 */
package com.zomato.dining.search.view

import android.view.View
import com.zomato.android.zcommons.sticky.StickyHeadContainer

class StickyHeaderListener(private val fragment: DiningSearchV14Fragment) : StickyHeadContainer.StickyStateListener {
    override fun onStickyVisibilityChanged(visible: Boolean) {
        fragment.stickyHeaderShadow?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onStickyOffsetChanged(offset: Int) {
        // The offset is applied before it is saved, so stickyHeaderOffset still holds the previous
        // value during the update call.
        fragment.updateStickyHeaderOffset(offset = offset)
        fragment.stickyHeaderOffset = offset
    }
}
