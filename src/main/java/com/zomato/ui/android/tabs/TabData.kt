package com.zomato.ui.android.tabs

/** A tab's title, with an optional icon-font glyph and tag. */
data class TabData(
    val title: String?,
    val icon: String? = null,
    val tag: Any? = null
)
