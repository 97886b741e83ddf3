package com.zomato.ui.atomiclib.utils.rv.customStaggered

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The staggered grid of the snippet lists.
 */
open class ZStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int = VERTICAL,
) : StaggeredGridLayoutManager(spanCount, orientation)
