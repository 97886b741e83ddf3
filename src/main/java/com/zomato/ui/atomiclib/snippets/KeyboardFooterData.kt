package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The two buttons of the footer shown above the keyboard.
 */
class KeyboardFooterData(
    @Expose
    @SerializedName("button1")
    private val button1Data: ButtonData? = null,

    @Expose
    @SerializedName("button2")
    private val button2Data: ButtonData? = null
) : Serializable {
    fun getButton1Data(): ButtonData? = button1Data

    fun getButton2Data(): ButtonData? = button2Data
}
