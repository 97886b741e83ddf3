package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * The tab strip of [ZTabSnippetType8]: the tabs sit in one horizontal row that scrolls sideways;
 * [spanCountLookup] gives the tab data at a position, whose span the grid reads.
 */
class ZTabSnippetType8LayoutManager(
    context: Context?,
    spanCountLookup: SpanLayoutConfigGridLayoutManager.ItemProvider?,
) : SpanLayoutConfigGridLayoutManager(
    context,
    spanCount = 1,
    orientation = RecyclerView.HORIZONTAL,
    reverseLayout = false,
    spanLayoutConfigProvider = spanCountLookup,
)
