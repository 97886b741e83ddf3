package com.zomato.ui.atomiclib.utils.rv.data

import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A row that holds a horizontal list of items, which may be paged.
 */
interface HorizontalListData {
    val horizontalListItems: List<UniversalRvData>?
        get() = null

    /**
     * The kind of rail, e.g. "MIXED_PILLS"; null for a plain rail.
     */
    val listType: String?
        get() = null

    /**
     * How the rail loads its next page; null when it is not paged.
     */
    val loadMoreConfig: LoadMoreConfig?
        get() = null

    /**
     * The state of the rail's last page request, restored on its adapter when the row is bound.
     */
    val lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState?
        get() = null
}
