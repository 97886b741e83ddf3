/*
 * Pads one side of the horizontal pill rail's RecyclerView by a pill's measured width, less micro
 * spacing, with size_3 at the top and bottom.
 */
package com.zomato.android.zcommons.filters.pills.view

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset

class PillPaddingRunnable(
        private val isLeft: Boolean,
        private val horizontalPillView: HorizontalPillView,
        private val pillView: PillView
) : Runnable {

    override fun run() {
        horizontalPillView.apply {
            // This is read when the runnable runs. An unmeasured pill gives 0, which makes that
            // padding negative; a 120 px pill with 4 px micro spacing gives 116 px.
            val pillWidth = pillView.measuredWidth
            if (isLeft) {
                // isLeft pads the left edge; otherwise the right edge is padded and the left is 0.
                recyclerView?.setPadding(pillWidth - getDimensionOffset(R.dimen.sushi_spacing_micro),
                        getDimensionOffset(R.dimen.size_3),
                        0,
                        getDimensionOffset(R.dimen.size_3))
            } else {
                recyclerView?.setPadding(0,
                        getDimensionOffset(R.dimen.size_3),
                        pillWidth - getDimensionOffset(R.dimen.sushi_spacing_micro),
                        getDimensionOffset(R.dimen.size_3))
            }
        }
    }
}
