/*
 * Shows one icon-font glyph as centred text: init loads the kit's icon font as the typeface, and
 * setTypeFace can replace it later.
 */
package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R

/**
 * One icon font glyph: its text is the glyph code, drawn in the icon font.
 */
open class StaticIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
        // The font is not loaded in the layout editor preview.
        if (!isInEditMode) {
            // If loading fails, the default typeface stays and the view does not throw.
            runCatching { ResourcesCompat.getFont(ctx, R.font.wasabicons) }.getOrNull()?.let { typeface = it }
        }
    }

    fun setTypeFace(typeface: Typeface?) {
        this.typeface = typeface
    }
}
