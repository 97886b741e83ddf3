package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

/** A text view whose text is icon-font glyphs, drawn in the theme's icon font. */
open class SushiIconTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sushiIconAppearance,
    defStyleRes: Int = 0
) : SushiTextView(ctx, attrs, defStyleAttr, defStyleRes) {

    init {
        typeface = ThemeUtils.getTypefaceFromAttr(R.attr.fontFamilyIcon, context)
    }
}
