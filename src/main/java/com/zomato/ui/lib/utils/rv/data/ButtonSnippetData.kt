package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView

/** A button snippet: one button; a tap runs the button's click action. Drawn by ButtonSnippetVR. */
data class ButtonSnippetData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("button") override val button: ButtonData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : UniversalRvData, GenericSnippetView.ButtonHolder, BackgroundColorHolder
