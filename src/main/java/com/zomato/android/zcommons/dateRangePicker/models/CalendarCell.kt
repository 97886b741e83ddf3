package com.zomato.android.zcommons.dateRangePicker.models

import java.util.Date

/**
 * One day of the date range picker's months. [date] is the day's midnight in the picker's time
 * zone; days outside [isCurrentMonth] only pad the month's first and last week.
 */
class CalendarCell(
    val date: Date,
    val dayOfMonth: Int,
    val isCurrentMonth: Boolean,
    val isSelectable: Boolean,
    val isToday: Boolean,
) {
    var isSelected: Boolean = false
    var isHighlighted: Boolean = false
    var rangeState: RangeState = RangeState.NONE
}
