package com.zomato.ui.atomiclib.utils.rv.data

import android.os.Parcelable

/**
 * The scroll position of a nested list kept on its data, so a recycled row comes back where the
 * user left it.
 */
class RecyclerViewScrollData(
    var scrollState: Parcelable? = null,
    var shouldSaveScrollState: Boolean = true,
    var shouldResetScroll: Boolean = false,
)
