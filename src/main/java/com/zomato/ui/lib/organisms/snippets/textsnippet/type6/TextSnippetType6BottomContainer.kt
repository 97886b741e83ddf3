/*
 * Holds the content of the bottom strip of a type-6 text snippet, read from JSON: a title, one
 * subtitle, a right-side button and a background colour.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null, so a missing JSON key leaves its slot null; bgColor is a var
 * because it overrides BackgroundColorHolder and can be reassigned.
 */
data class TextSnippetType6BottomContainer(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("bg_color") override var bgColor: ColorData? = null
) : Serializable, BackgroundColorHolder
