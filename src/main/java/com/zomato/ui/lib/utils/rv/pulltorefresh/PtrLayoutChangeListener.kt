package com.zomato.ui.lib.utils.rv.pulltorefresh

import android.view.View

/**
 * A list relaid out while resting (new data, size change) starts its next pull from zero, so a
 * stale offset never carries over.
 */
class PtrLayoutChangeListener(private val handler: DragAndPullHandler) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (v != null && v.translationY == 0f) handler.f = 0f
    }
}
