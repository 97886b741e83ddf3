package com.zomato.ui.lib.data.interfaces

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Finds the rows of a list that became completely visible after a scroll and tells them, so their
 * animations start.
 */
interface BaseAnimController {

    fun getMinVisibilityRange(child: View): Float

    /**
     * Checks the rows around the completely visible ones. excludeArea gives the part (px) of a row
     * hidden by overlappingView, minVisibilityRange the fraction of a row that must show;
     * visibleItemLambda gets each row found visible.
     */
    suspend fun notifyCompletelyVisibleItemEvent(
        view: RecyclerView,
        adapter: UniversalAdapter,
        overlappingView: View?,
        excludeArea: (View) -> Int,
        minVisibilityRange: (View) -> Float,
        visibleItemLambda: (Int) -> Unit,
        animateSearchPlaceholderLambda: ((Boolean) -> Unit)?,
    )
}
