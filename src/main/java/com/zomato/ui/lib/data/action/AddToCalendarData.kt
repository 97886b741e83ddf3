/*
 * Describes an add-to-calendar action: event start and end, title, subtitle, email and note, plus
 * a success message, a follow-up API call, a message for when no app can take the event, and an
 * identifier read from remove_event_identifier. The companion keeps a request code and a date
 * pattern alongside the data.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiActionData
import java.io.Serializable

/**
 * No parameter has a default, so all ten values must be passed when an instance is built in code;
 * the class is both an ActionData and Serializable.
 */
data class AddToCalendarData(@Expose
                             @SerializedName("start_date")
                             val startDate: String?,
                             @Expose
                             @SerializedName("end_date")
                             val endDate: String?,
                             @Expose
                             @SerializedName("title")
                             val title: String?,
                             @Expose
                             @SerializedName("subtitle")
                             val subTitle: String?,
                             @Expose
                             @SerializedName("email")
                             val email: String?,
                             @Expose
                             @SerializedName("note")
                             val note: String?,
                             @Expose
                             @SerializedName("success_message")
                             val successMessage: String?,
                             @Expose
                             @SerializedName("success_api")
                             val successAPIData: ApiActionData?,
                             @Expose
                             @SerializedName("app_failure")
                             val applicationNotFoundMessage: String?,
                             @Expose
                             @SerializedName("remove_event_identifier")
                             val removeID: String?) : ActionData, Serializable {

    companion object {
        /**
         * Compile-time constant, reachable as AddToCalendarData.REQUEST_CODE_CALENDAR without an
         * instance.
         */
        const val REQUEST_CODE_CALENDAR = 1023
        /**
         * SimpleDateFormat-style pattern: date, a literal T, 24-hour time and a numeric zone
         * offset with no colon, such as +0000.
         */
        const val DATE_FORMAT_ONE = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

}
