package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData

/**
 * A tag whose text is laid out without the font's extra top and bottom padding, so it can sit
 * tightly over an image's edge.
 */
class ZFontExtraMarginTagView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZTag(ctx, attrs, defStyleAttr, defStyleRes) {

    init {
        includeFontPadding = false
    }

    /** Binds the tag; one without a colour of its own is filled with [defaultDilutionColor] (0 for none). */
    fun setTagData(tagData: TagData?, defaultDilutionColor: Int) {
        setTagData(tagData)
        if (tagData != null && tagData.tagColorData == null && tagData.gradientColorData == null && defaultDilutionColor != 0) {
            tagColor = defaultDilutionColor
        }
    }
}
