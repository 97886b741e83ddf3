package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An item of a staggered list that may be laid out in vertical sections; when it is, the spacing
 * splits the row by its span layout's section count.
 */
interface VerticalStaggeredUniversalRvData : UniversalRvData {
    val isVerticallyStaggered: Boolean?
}
