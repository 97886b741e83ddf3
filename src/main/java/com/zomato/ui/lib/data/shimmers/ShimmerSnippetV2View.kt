/*
 * Card-shaped view with fixed content for the ShimmerSnippetV2ResCardType11 row. Everything is
 * built once in init: it inflates the layout, fixes the size, rounds the corners, adds elevation
 * and sets the background. Bound data never changes what it shows.
 */
package com.zomato.ui.lib.data.shimmers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerSnippetV2View(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
) : FrameLayout(ctx, set, i), DataBindable<ShimmerSnippetV2ResCardType11> {

    /**
     * Empty on purpose: the card looks the same for every model, including null.
     */
    override fun setData(type: ShimmerSnippetV2ResCardType11?) {}

    init {
        View.inflate(context, R.layout.layout_shimmer_snippet_res_card_v2_type_11, this)
        // Width follows the parent and height is fixed at size_250, truncated to whole pixels.
        // Because this is set on the view itself, a parent that adds it without its own params
        // keeps this height.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.size_250))
        // Passes a size_20 corner radius and 0 to ViewUtils.setRoundedCorners, applied to the
        // whole frame.
        ViewUtils.setRoundedCorners(resources.getDimension(R.dimen.size_20), 0, this)
        // The elevation depth is sushi_spacing_mini, with grey 100 and grey 400 as the two shadow
        // colours.
        ViewUtils.applyElevation(this,
            resources.getDimension(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400))
        // The background comes from the surface-primary colour token, not from a fixed palette
        // colour.
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
    }
}
