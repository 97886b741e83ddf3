package com.zomato.ui.atomiclib.data.snackbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A snackbar that a click action asks to show: its text, an optional button on the right and
 * the corner radius of its background in pixels (the view's default when null).
 */
class ZSnackBarData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null
) : BaseTrackingData(), ActionData {

    // The view reads and marks the tracked flag in call form.
    @JvmName("isTrackedNow")
    fun isTracked(): Boolean = isTracked

    @JvmName("markTracked")
    fun setTracked(tracked: Boolean) {
        isTracked = tracked
    }
}
