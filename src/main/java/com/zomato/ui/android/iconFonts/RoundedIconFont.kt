/*
 * Draws the inherited icon glyph centred on a grey oval that is built in code.
 */
package com.zomato.ui.android.iconFonts

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.atoms.textviews.SushiIconTextView

/** An icon-font glyph centred on a round background. */
class RoundedIconFont @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sushiIconAppearance,
) : SushiIconTextView(ctx, attrs, defStyleAttr) {

    /**
     * Runs after the superclass has read its attrs, so it overrides any gravity or background set
     * in XML.
     */
    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            // An oval fills the view's bounds, so it is a circle only when the view is square.
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(ctx, R.color.sushi_grey_200))
        }
    }
}
