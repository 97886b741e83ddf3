package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A lower or upper bound of an amount typed into a field, with the error shown when it is crossed;
 * maxValueCharLimit caps how many characters the amount may have.
 */
data class TipLimitData(
    @Expose @SerializedName("amount") val amount: Int? = null,
    @Expose @SerializedName("error_text") val errorText: TextData? = null,
    @Expose @SerializedName("max_value_char_limit") val maxValueCharLimit: Int? = null,
) : BaseTrackingData(), Serializable // its error impression is tracked with its own tracking data
