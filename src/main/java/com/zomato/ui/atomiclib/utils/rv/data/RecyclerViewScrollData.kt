package com.zomato.ui.atomiclib.utils.rv.data

import android.os.Parcelable

/**
 * The scroll position of a nested list kept on its data, so a recycled row comes back where the
 * user left it; the server may ask for a position to scroll to (scrollToPos), aligned as
 * scrollAlignment says.
 */
class RecyclerViewScrollData(
    var scrollToPos: Int? = null,
    var scrollAlignment: String? = null,
    var scrollState: Parcelable? = null,
    var shouldSaveScrollState: Boolean = true,
    var shouldResetScroll: Boolean = false,
)
