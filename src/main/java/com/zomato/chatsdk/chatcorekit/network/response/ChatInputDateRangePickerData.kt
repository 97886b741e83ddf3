package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A date range field of a form: the button that opens the picker, the earliest start and latest
 * end the picker allows ("yyyy-MM-dd") and the range chosen.
 */
data class ChatInputDateRangePickerData(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("max_start_date") val maxStartDate: String? = null,
    @Expose @SerializedName("max_end_date") val maxEndDate: String? = null,
    @Expose @SerializedName("selected_range") var selectedPair: DateRangePair? = null
) : ChatInputFieldData, Serializable {

    override val isValid: Boolean
        get() = selectedPair != null

    override fun isEmpty(): Boolean = selectedPair == null
}
