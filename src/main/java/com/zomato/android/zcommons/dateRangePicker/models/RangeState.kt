package com.zomato.android.zcommons.dateRangePicker.models

/** Where a day sits in the picked range: its first day, a day inside it, its last day, or outside. */
enum class RangeState {
    NONE,
    FIRST,
    MIDDLE,
    LAST,
}
