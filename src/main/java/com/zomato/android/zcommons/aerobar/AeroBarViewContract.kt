package com.zomato.android.zcommons.aerobar

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/**
 * Operations the aerobar host calls on its view holder to expand, collapse, reset and size the
 * aerobar.
 */
interface AeroBarViewContract : AeroBarCallback {

    fun resetViewPagerMargins()

    fun setExpanded(isExpanded: Boolean)

    /**
     * Nullable Boolean; callers must treat null as not hosting.
     */
    fun isHostingAeroBar(): Boolean?

    fun getAeroBarIndex(): Int

    fun resetAeroBarState()

    fun hideBackground()

    fun getItemCount(): Int

    fun refreshAeroBar()

    fun showShadowContainer()

    fun setItemSize(height : Int, width: Int)

    fun setPagerScrollEnabled(scrollEnabled : Boolean)

    fun setInteraction(interaction : MultiCardAeroBarView.Interaction)

    fun reset()

    fun moveToFront()

    fun showTooltip(refTag: String?, viewToAttach: View?, tooltipDataContainer: ZTooltipDataContainer?)
}
