package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Background of feature lines (text with icons) that ends in a tappable action text. */
data class BGLayoutType1Data(
    @Expose @SerializedName("texts") val texts: List<TextItem>? = null,
    @get:JvmName("buttonValue") @Expose @SerializedName("button") val button: ButtonData? = null,
) : HeaderFooterUtilsData() {

    fun getButtonData(): ButtonData? = button

    data class TextItem(
        @Expose @SerializedName("text") val textData: TextData? = null,
    ) : Serializable
}
