package com.zomato.android.zcommons.aerobar

/**
 * What an aerobar card asks of the view that holds it (a multi-card stack or a single wrapper)
 * while it is tapped, dragged or swiped. Every member has a neutral answer, so a holder overrides
 * only the gestures it takes part in.
 */
interface AeroBarTapAreaListener {

    fun getAnimationType(): Int = 0

    /** true when the holder consumed the tap. */
    fun onItemTapped(data: AeroBarData?): Boolean = false

    /** true when the listener consumed a tap on the right icon or action, so CTA 1 is skipped. */
    fun interceptClick(data: AeroBarData?): Boolean = false

    fun onBodyClicked(currentData: AeroBarData?) {}

    fun consumeBodyClick(currentData: AeroBarData?): Boolean = false

    fun onRightIconClicked(currentData: AeroBarData?, shrinkCloseGradient: String) {}

    fun trackBodyTap(data: AeroBarData?) {}

    fun trackTap(data: AeroBarData?, aeroBarTapAreaRightIcon: String) {}

    fun trackTapArea(data: AeroBarData?, tapArea: String) {}

    fun getAdditionalHeight(): Int = 0

    fun getAdditionalWidth(): Float = 0f

    fun shouldHideItem(currentItemData: AeroBarData?): Boolean = false

    fun isCollapsed(): Boolean = false

    fun isExpanded(): Boolean = false

    fun isDragEnabled(): Boolean = false

    /** true when the holder moved with the drag itself. */
    fun onDrag(dragAmount: Float): Boolean = false

    fun onDragStart(data: AeroBarData?) {}

    fun onDragEnd(data: AeroBarData?) {}

    fun thresholdOffset(): Float = 0f

    fun isWithinBounds(x: Float): Boolean = false

    fun canMoveForward(): Boolean = false

    fun canMoveBackward(): Boolean = false

    fun isAtStart(): Boolean = false

    fun isSwipeEnabled(): Boolean = false

    fun getSwipeThreshold(): Float = 0f

    fun isSwipeThresholdCrossed(f: Float): Boolean = false

    fun onSwipeStart(data: AeroBarData?): Boolean = false

    fun shouldInterceptTouch(): Boolean = false

    fun resetOtherItems(data: AeroBarData?) {}

    fun onItemCleared(data: AeroBarData?) {}

    /** true when the holder handled the end of the card's progress itself. */
    fun handleProgressEnd(data: AeroBarData?): Boolean = false

    fun onDataChanged(currentData: AeroBarData?) {}

    fun onDataRemoved(currentData: AeroBarData?) {}
}
