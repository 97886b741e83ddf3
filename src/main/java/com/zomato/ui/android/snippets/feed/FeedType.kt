package com.zomato.ui.android.snippets.feed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * The kind line of a feed card: its icon glyph and label as string resources and the icon's
 * colour resource, resolved when bound.
 */
class FeedType(
    @JvmField @ColorRes val color: Int,
    @JvmField @StringRes val textResource: Int,
    @JvmField @StringRes val imgTextId: Int
)
