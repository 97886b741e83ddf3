package com.zomato.android.zcommons.dateRangePicker.interfaces

import java.util.Date

/**
 * The date range picker sheet as its view model talks to it: the header texts, the range while it
 * is picked and once applied, and resetting the picker.
 */
interface DateRangePickerCallback {
    fun dismissSafely()

    // The range changed while picking (debounced).
    fun onDateRangeUpdated(start: Date?, end: Date?)

    // The sheet closes with this range.
    fun onDateRangeSelected(start: Date?, end: Date?)

    // colorType styles the end date and dash (e.g. a placeholder end text).
    fun setDateTexts(colorType: Int, startDateText: String, endDateText: String)

    fun resetSelection()

    /** The picker's selection listener updates the header texts under this name. */
    fun updateDateRangeText(colorType: Int, startDateText: String, endDateText: String) =
        setDateTexts(colorType, startDateText, endDateText)
}
