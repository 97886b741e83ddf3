/*
 * Carries an optional date format and an optional selected date as an action payload, filled by
 * Gson from the date_format and selected_date keys.
 */
package com.zomato.android.zcommons.datePicker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class DatePickerActionData(
    @SerializedName("date_format")
    @Expose
    val dateFormat: String? = null,
    @SerializedName("selected_date")
    @Expose
    val selectedData: String? = null
) : ActionData
