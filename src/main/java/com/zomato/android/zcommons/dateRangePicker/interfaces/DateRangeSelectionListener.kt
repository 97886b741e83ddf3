package com.zomato.android.zcommons.dateRangePicker.interfaces

import java.util.Date

/** The host of a date range picker: told the range the user picked and applied. */
interface DateRangeSelectionListener {
    fun onDateRangeApplied(date1: Date?, date2: Date?)

    /** The picker reports each completed selection; it is applied as picked. */
    fun onDatesSelected(start: Date?, end: Date?) = onDateRangeApplied(start, end)
}
