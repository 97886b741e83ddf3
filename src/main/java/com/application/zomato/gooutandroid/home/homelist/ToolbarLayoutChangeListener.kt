/*
 * Once the toolbar finishes its first layout, this moves the fragment's pull-to-refresh spinner
 * below the toolbar's stacked items.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.collapsingtoolbar.DtCollapsingToolbarLayout
import com.zomato.ui.atomiclib.init.getDimensionOffset

class ToolbarLayoutChangeListener(private val fragment: HomeListFragment) : View.OnLayoutChangeListener {
    /**
     * The listener removes itself before it measures, so only the first layout pass sets the
     * offset.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // remove the listener
        view.removeOnLayoutChangeListener(this)

        val layoutToolbar = view as? DtCollapsingToolbarLayout
        // A view that is not a DtCollapsingToolbarLayout gives height 0, so the spinner starts at
        // the top edge.
        val itemHeight = layoutToolbar?.stackedItemHeight ?: 0

        fragment.binding?.pullToRefresh?.apply {
            // The spinner starts at itemHeight and ends size_50 lower, so a height of 120 gives a
            // range from 120 to 120 plus that dimension; false leaves the spinner unscaled.
            setProgressViewOffset(
                false,
                itemHeight,
                getDimensionOffset(R.dimen.size_50) + itemHeight
            )
        }
    }
}
