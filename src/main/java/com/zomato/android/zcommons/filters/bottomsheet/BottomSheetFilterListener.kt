package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.ui.atomiclib.data.button.ButtonData

/** What the filter sheet reports for tracking: closing, errors in its data, and each filter tap. */
interface BottomSheetFilterListener {
    fun trackBottomSheetFilterClosed(resId: String?, source: String)

    fun trackBottomSheetFiltersError(errorType: String, source: String)

    /**
     * One tap on a filter: the applied filters before and after it (as their ids), the filters the
     * tap disabled, if known, and whether the tapped filter is now applied.
     */
    fun trackBottomSheetFilterTapEvent(
        resId: String?,
        filtersBefore: List<String>,
        filtersAfter: List<String>,
        disabledFilters: List<String>?,
        filterId: String,
        isApplied: Boolean,
        source: String,
    )

    /** The sheet was applied: the filters the opening screen had and every filter the sheet showed. */
    fun trackBottomSheetFilterApplyEvent(pageName: String?, appliedIds: List<String>, filterIds: List<String>, source: String)

    /** Clear-all was tapped: the page, the applied filter ids just before clearing, and the source. */
    fun trackBottomSheetFilterClearAllEvent(pageSource: String?, appliedIds: List<String>, source: String)

    fun trackBottomButtonClicked(button: ButtonData)
}
