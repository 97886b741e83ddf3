/*
 * Spacing callback for a recycler: position 0 gets no spacing, and every other position gets
 * sushi_spacing_base converted to pixels.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

internal class ZV2ResCardType3SetupInfoRv21(
    private val view: ZTouchInterceptRecyclerView
) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        return if (position != 0) view.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) else 0
    }
}
