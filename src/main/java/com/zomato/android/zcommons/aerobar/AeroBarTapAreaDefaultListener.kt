/*
 * A tap-area listener with its hooks switched off: no extra size, no hiding, drag and swipe
 * disabled, and clicks ignored and never consumed. Its one action is asking the wrapper's current
 * item view to refresh when the data changes.
 */
package com.zomato.android.zcommons.aerobar

class AeroBarTapAreaDefaultListener(val viewWrapper: V2AeroBarItemViewWrapper): AeroBarTapAreaListener {

    override fun getAdditionalHeight() = 0

    override fun shouldHideItem(currentItemData: AeroBarData?) = false

    override fun getAdditionalWidth() = 0f

    override fun onDrag(dragAmount: Float) = false

    override fun isDragEnabled() = false

    override fun onBodyClicked(currentData: AeroBarData?) {}

    override fun onRightIconClicked(currentData: AeroBarData?, shrinkCloseGradient: String) {}

    override fun isSwipeEnabled() = false

    override fun consumeBodyClick(currentData: AeroBarData?) = false

    override fun isCollapsed() = false

    override fun onDataChanged(currentData: AeroBarData?) {
        viewWrapper.currentItemView?.notifyCurrentDataChanged()
    }

    override fun onDataRemoved(currentData: AeroBarData?) {
    }

}
