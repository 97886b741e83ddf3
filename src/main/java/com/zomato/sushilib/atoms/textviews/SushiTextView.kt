package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.sushilib.utils.widgets.TextStyleUtils.applyCompoundDrawables

/**
 * The kit's text view. Compound drawables given in XML may be drawables or icon-font glyphs;
 * glyph icons are drawn in the text colour at 90% of the text size.
 */
open class SushiTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    defStyleRes: Int = 0
) : TextView(ctx, attrs, defStyleAttr, defStyleRes), ButtonOverrides {

    // Null sizes let prefix and suffix icons follow the text size.
    override val startIconSize: Int? = null
    override val endIconSize: Int? = null

    init {
        applyCompoundDrawables(attrs, defStyleAttr, currentTextColor, textSize.toInt(), 0.9f)
    }
}
