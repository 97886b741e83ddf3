/*
 * Vertical staggered placeholder view that only inflates its layout. It leaves size, margins and
 * styling to that layout and to its parent.
 */
package com.zomato.ui.lib.data.shimmers.staggeredVertical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerStaggeredVerticalView(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
) : ConstraintLayout(ctx, set, i), DataBindable<ShimmerStaggeredVerticalType1> {

    /**
     * Does nothing, so every bound model, null included, gives the same view.
     */
    override fun setData(type: ShimmerStaggeredVerticalType1?) { }

    init {
        View.inflate(context, R.layout.layout_shimmer_staggered_vertical_type_1, this)
    }
}
