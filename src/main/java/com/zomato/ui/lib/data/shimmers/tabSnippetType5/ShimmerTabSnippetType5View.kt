/*
 * Draws the shimmer placeholder for tab snippet type 5 in a ConstraintLayout. All setup happens in
 * the constructor: it inflates the layout, fills the parent's width, adds padding and sets shadow
 * colours, and bound data is ignored.
 */
package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import androidx.core.content.ContextCompat

class ShimmerTabSnippetType5View(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ShimmerTabSnippetDataType5> {

    init {
        View.inflate(context, R.layout.layout_shimmer_tab_snippet_type_5, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val spacingBase = R.dimen.sushi_spacing_base
        val spacingFemto = R.dimen.sushi_spacing_femto
        // Uses base spacing for the first and third padding arguments and femto spacing for the
        // second and fourth.
        ViewUtils2.setPaddingFromResources(this, spacingBase, spacingFemto, spacingBase, spacingFemto)
        ViewUtils2.setOutlineShadowColors(this, ContextCompat.getColor(context, R.color.sushi_grey_100), ContextCompat.getColor(context, R.color.sushi_grey_400))
    }

    /**
     * Empty, so rebinding never changes the placeholder.
     */
    override fun setData(data: ShimmerTabSnippetDataType5?) {
    }
}
