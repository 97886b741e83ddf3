package com.zomato.dining.search.viewmodels

import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.data.SearchTrackingHelperData
import com.zomato.android.zcommons.filters.interfaces.FilterController
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider

/** What the dining filter sheet asks of the page that opened it. */
interface DiningFilterVM : FilterDialogProvider {
    val filterInfo: SearchData.FilterInfo?

    val filterDialogObject: SearchData.FilterDialogObject?
        get() = filterInfo?.filterDialogObject

    // The sheet's height as a percentage of the screen; null leaves the sheet's default.
    val dialogFixedMaxHeight: Int?

    // Source and source id the sheet's events are tracked under; null when the page tracks none.
    val filterTrackingData: SearchTrackingHelperData?

    fun applyFilters(filterController: FilterController?)

    fun shouldFixSheetHeight(): Boolean

    fun shouldTrackFilterModel(): Boolean
}
