/*
 * Action data that carries a date picker's start and end dates as raw strings from JSON.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Both dates stay unparsed and are null when their keys are absent.
 */
data class OpenDatePickerClickActionData(
    @SerializedName("start_date")
    @Expose
    val startDate: String? = null,

    @SerializedName("end_date")
    @Expose
    val endDate: String? = null
) : ActionData
