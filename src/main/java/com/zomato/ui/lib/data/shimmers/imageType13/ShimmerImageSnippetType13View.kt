/*
 * Rounded image-tile view with fixed content for ShimmerImageSnippetDataType13. init inflates the
 * layout and sizes it: full width and a fixed size_180 height. It then sets margins, shadow
 * colours, elevation and a grey background. The bound model is ignored.
 */
package com.zomato.ui.lib.data.shimmers.imageType13

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerImageSnippetType13View(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
) : ConstraintLayout(ctx, set, i), DataBindable<ShimmerImageSnippetDataType13> {

    /**
     * Left empty because the tile has no data-driven parts.
     */
    override fun setData(type: ShimmerImageSnippetDataType13?) { }

    init {
        View.inflate(context, R.layout.layout_shimmer_image_snippet_type_13, this)
        val height = ViewUtils.getDimenPx(R.dimen.size_180, context)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        ViewUtils.setRoundedCorners(resources.getDimension(R.dimen.sushi_spacing_extra), 0, this)
        // Sets margins of 12 on all four sides. This step stays after the layoutParams assignment,
        // because margins live in layout params and replacing them later would drop these values.
        ViewUtils.setMarginsFromDimens(this, R.dimen.dimen_12, R.dimen.dimen_12, R.dimen.dimen_12, R.dimen.dimen_12)
        ViewUtils.setShadowColors(this,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400))
        // Elevation is set through the View property here, while the shadow colours are passed
        // separately just above.
        elevation = resources.getDimension(R.dimen.sushi_spacing_mini)
        // The background is grey 100, the same colour as the lighter shadow colour.
        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_grey_100))
    }
}
