/*
 * For bottom sheet pages only, posts the peek height and half-expanded ratio update to the
 * fragment view's queue so that it runs later.
 */
package com.zomato.cartkit.genericcartV2

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewBottomSheetHandler(
    private val fragment: GenericCartFragment
) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        if (fragment.initModel?.pageType == "bottomSheet") {
            fragment.view?.post {
                fragment.setPeekHeightAndHalfExpandedRatio()
            }
        }
    }
}
