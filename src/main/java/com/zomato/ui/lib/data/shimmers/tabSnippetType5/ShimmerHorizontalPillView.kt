/*
 * Builds a fixed grey shimmer pill as a loading placeholder. The constructor inflates the layout,
 * sizes and pads the view and sets outline shadow colours, and binding data does nothing.
 */
package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerHorizontalPillView(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ShimmerHorizontalPillData> {

    init {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout.
        View.inflate(context, R.layout.layout_shimmer_horizontal_pill, this)
        // The pill spans the parent's width and takes its height from the inflated layout.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewUtils2.setPaddingWithDefaults(this, ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context))
        // Passes grey 100 and grey 400 as the outline shadow colours.
        ViewUtils2.setOutlineShadowColors(this, ContextCompat.getColor(context, R.color.sushi_grey_100), ContextCompat.getColor(context, R.color.sushi_grey_400))
    }

    /**
     * Left empty, so the pill looks the same whatever data is bound.
     */
    override fun setData(data: ShimmerHorizontalPillData?) {
    }
}
