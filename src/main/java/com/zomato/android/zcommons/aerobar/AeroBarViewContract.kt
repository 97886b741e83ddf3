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

    /** Whether the multi-card bar in the holder is in the middle of a user interaction. */
    fun isInteractionActive(): Boolean

    /** Records the multi-cart's expanded state for its impression tracking. */
    fun setStoreExpanded(isExpanded: Boolean)

    /** Collapses an expanded multi-card bar; true when one was collapsed. */
    fun collapseExpandedCard(): Boolean

    /** Cancels running show/hide animations and puts the views back to rest. */
    fun resetState()

    /** Shows or hides the dimmed background (and the page indicator when asked). */
    fun setViewsVisibility(isVisible: Boolean, animate: Boolean, duration: Long?, updateIndicator: Boolean, showIndicator: Boolean?)

    // What the multi-card bar tells its holder; holders override what they act on.

    /** Runs the container's expand/collapse animation. */
    fun updateContainer(
        isCollapsed: Boolean,
        isExpanded: Boolean,
        shouldAnimate: Boolean?,
        duration: Long? = null,
        hasMultipleCarts: Boolean,
    ) = animateContainer(isCollapsed, isExpanded, duration, hasMultipleCarts, shouldAnimate)

    fun setCollapsed(isCollapsed: Boolean) = setExpanded(!isCollapsed)

    fun setExpandedState(isExpanded: Boolean) = setExpanded(isExpanded)

    fun onItemSizeChanged(height: Int, width: Int) = setItemSize(height, width)

    fun isVisibleOnScreen(): Boolean = isAeroBarVisible()

    fun onCollapsed() {}

    fun onExpanded() {}

    fun onExpandCollapseClicked() {}

    fun onCardInteraction() {}

    fun onLastItemCleared() {}

    fun handleAction() {}

    fun setAeroBarCallback(callback: AeroBarCallback?) {}

    fun setTrackImpression(shouldTrack: Boolean) {}

    fun onImpressionRightTooltip() {}

    fun recordTooltipImpression() {}

    /** How often the bar's tooltip was shown, over all sessions and in this one; holders that keep no count report none. */
    fun getTooltipGlobalImpressionCount(): Int = 0

    fun getTooltipSessionImpressionCount(): Int = 0
}
