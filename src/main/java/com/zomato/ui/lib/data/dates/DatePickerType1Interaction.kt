package com.zomato.ui.lib.data.dates

/** Hears the date buttons of a date picker snippet; the tapped date, or null when it has none. */
interface DatePickerType1Interaction {
    fun onDateButtonClicked(dateInfo: DateInfoData?)
}
