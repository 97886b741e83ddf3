package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

/**
 * The search state a filtered results page hands its filter view model after each load: ids and
 * params sent back with the next request, paging, and the page's filter info.
 */
interface BaseFilterData {
    val searchId: String?
    val postBackParams: String?
    val postBackParamsV2: String?
    val previousSearchParams: String?
    val previousSearchParamsV2: String?
    val hasMore: Boolean?
    val osId: String?
    val pageDismissActionItemData: ActionItemData?
    val filterInfo: SearchData.FilterInfo?
    val blockerItemData: List<BlockerItemData>?
}
