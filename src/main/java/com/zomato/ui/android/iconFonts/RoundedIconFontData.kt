package com.zomato.ui.android.iconFonts

/** An icon-font glyph with a label under it, as the rounded icon row binds them. */
open class RoundedIconFontData(
    @JvmField var iconText: String? = null,
    @JvmField var labelText: String? = null,
    @JvmField var labelColorType: Int = 0,
    @JvmField var iconColor: Int = 0,
)
