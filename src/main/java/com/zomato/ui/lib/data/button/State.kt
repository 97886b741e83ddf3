package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * How one side of a toggle button looks: the selected and the unselected state each hold one.
 */
data class State(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    // The button type (solid, outline ...) this side is drawn with.
    @SerializedName("type") @Expose val type: String? = null,
) : Serializable
