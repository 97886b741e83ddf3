package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import java.io.Serializable

/**
 * One opening-hours row: the days and the hours. The binding prefers the styled texts and falls
 * back to the plain ones; a row with neither hides that line.
 */
class RestaurantTimingViewModel : ItemViewModel<RestaurantTimingViewModel.TimingObject>() {

    @JvmField
    var timingObject: TimingObject? = null

    override fun setItem(item: TimingObject?) {
        timingObject = item
        notifyChange()
    }

    data class TimingObject(
        @Expose @SerializedName("days") val days: String? = null,
        @Expose @SerializedName("days_data") val daysData: TextData? = null,
        @Expose @SerializedName("timing") val timing: String? = null,
        @Expose @SerializedName("timing_data") val timingData: TextData? = null,
    ) : Serializable
}
