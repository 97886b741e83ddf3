package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationData

/**
 * Helpers for the sticky snippet pinned to the bottom of a cart page.
 */
object BottomStickyUtils {

    /**
     * The sticky snippet is drawn by the cart's location row: its title and first subtitle become
     * the row's texts, its right button the row's action button, and its separator the line above
     * the row's lower texts.
     */
    @JvmStatic
    fun toLocationSnippetData(data: BottomStickySnippetData): CartLocationData =
        CartLocationData(
            title = data.title,
            subtitle = data.subtitle1,
            primaryaction = data.rightButton,
            subtitle5TopSeparator = data.separator,
        )
}
