package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The button a form or sheet pins at its bottom ("button" of the bottom container). */
data class BottomButtonData(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
) : Serializable
