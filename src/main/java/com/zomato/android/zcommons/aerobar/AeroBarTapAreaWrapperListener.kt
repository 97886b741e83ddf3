/*
 * A tap-area listener that, like the default one, disables drag, swipe and click handling, but
 * whose onDrag widens the wrapper's close view to follow a drag.
 */
package com.zomato.android.zcommons.aerobar

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlin.math.abs

class AeroBarTapAreaWrapperListener(val viewWrapper: V2AeroBarItemViewWrapper): AeroBarTapAreaListener {
    override fun getAdditionalHeight() = 0

    override fun shouldHideItem(currentItemData: AeroBarData?) = false

    override fun getAdditionalWidth() = 0f

    /**
     * Example: with a leftOffset of 40, a drag of -25 returns false and changes nothing, while a
     * drag of -90 sets the close view's width to 90 and returns true so the caller redraws. With
     * no close view it returns false.
     */
    override fun onDrag(dragAmount: Float): Boolean {
        var shouldRedrawView = false
        viewWrapper.closeView?.let {
            // The close view's width is the one setSize gave it (its leftOffset).
            if (abs(dragAmount) < it.leftOffset) return false
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                shouldRedrawView = true
                width = abs(dragAmount).toInt()
            }
        }
        return shouldRedrawView
    }

    override fun isDragEnabled() = false

    override fun onBodyClicked(currentData: AeroBarData?) {}

    override fun onRightIconClicked(currentData: AeroBarData?, shrinkCloseGradient: String) {}

    override fun isSwipeEnabled() = false

    override fun consumeBodyClick(currentData: AeroBarData?) = false

    override fun isCollapsed() = false

    override fun onDataChanged(currentData: AeroBarData?) {

    }

    override fun onDataRemoved(currentData: AeroBarData?) {

    }

}
