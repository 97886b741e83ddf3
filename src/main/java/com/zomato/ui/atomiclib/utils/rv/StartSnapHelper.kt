/*
 * Snaps a linear list so that a chosen item's start lines up with the list's start padding.
 * findSnapView picks the first visible item if at least half of it shows, otherwise the next one.
 * No snap is made once the last item is fully visible. The orientation helpers are created lazily
 * and reused.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper: LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // For a LinearLayoutManager the result of findCenterView is returned, even when null.
        // Other layout managers fall through to the parent helper.
        if (layoutManager is LinearLayoutManager)  return if (layoutManager.canScrollHorizontally()) {
            if(horizontalHelper == null) horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            horizontalHelper?.let {
                findCenterView(layoutManager, it)
            }
        } else {
            if(verticalHelper == null) verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            verticalHelper?.let {
                findCenterView(layoutManager, it)
            }
        }

        return super.findSnapView(layoutManager)
    }

    /**
     * Despite its name, this picks from the first visible item, not the center one.
     */
    protected fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager !is LinearLayoutManager) {
            return super.findSnapView(layoutManager)
        }

        val firstVisibleChildPosition: Int = layoutManager.findFirstVisibleItemPosition()
        // Once the last item is fully visible, snapView stays null, so no snap moves the list back
        // from its end.
        val isLastItemVisible: Boolean = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

        var snapView: View? = null

        if (firstVisibleChildPosition != RecyclerView.NO_POSITION && !isLastItemVisible) {
            val firstChild: View? = layoutManager.findViewByPosition(firstVisibleChildPosition)
            val visibleEnd: Int = helper.getDecoratedEnd(firstChild)
            val childSize: Int = helper.getDecoratedMeasurement(firstChild)
            val halfVisible = childSize / 2
            // The decorated end serves as the visible part of the first child. With a size of 200
            // and an end of 120, 120 >= 100 picks that child; with an end of 80, the next position
            // is picked.
            if (visibleEnd >= halfVisible && visibleEnd > 0) {
                snapView = firstChild
            } else {
                if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
                    snapView = layoutManager.findViewByPosition(firstVisibleChildPosition + 1)
                }
            }
        }
        return snapView
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if(horizontalHelper == null) horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            horizontalHelper?.let {
                // The distance from the view's decorated start to the start padding. A start of
                // 150 with padding 16 scrolls by 134, aligning the view with the padded start.
                out[0] = it.getDecoratedStart(targetView) - it.startAfterPadding
            }
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            if(verticalHelper == null) verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            verticalHelper?.let {
                out[1] = it.getDecoratedStart(targetView) - it.startAfterPadding
            }
        } else {
            out[1] = 0
        }
        return out
    }
}
