/*
 * Renders the shimmer placeholder bound to ShimmerSnippetV2ResCardType17 and configures it once in
 * the constructor. It sets the layout, a top-clipped outline, shadow colours, bottom padding,
 * elevation and a theme surface background. setData is empty, so the model's fields do not affect
 * the view.
 */
package com.zomato.ui.lib.data.shimmers.v2Res17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerSnippetV2ResCardType17View(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ShimmerSnippetV2ResCardType17> {

    init {
        View.inflate(context, R.layout.layout_shimmer_snippet_res_card_v2_type_17, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses size_20 as the top clip dimension.
        ViewUtils2.applyClipOutlineTop(resources.getDimension(R.dimen.size_20), 0, this)
        ViewUtils2.setOutlineShadowColors(this, ContextCompat.getColor(context, R.color.sushi_grey_100), ContextCompat.getColor(context, R.color.sushi_grey_400))
        ViewUtils2.setPaddingWithDefaults2(this, bottom = R.dimen.dimen_16)
        // An elevation of sushi_spacing_mini gives the card a shadow.
        elevation = resources.getDimension(R.dimen.sushi_spacing_mini)
        context?.let {
            // The background comes from the current theme's color_surface_primary attribute, and
            // the null-context branch clears the background instead.
            setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, it))
        } ?: setBackground(null)
    }

    override fun setData(data: ShimmerSnippetV2ResCardType17?) {
    }
}
