package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list to the item nearest its center. The distance to the snap point is never null:
 * a view the layout manager cannot measure is already where it should be.
 */
open class ItemSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
}
