/*
 * Serializable, Gson-mapped model for a bottom bar with up to three buttons, an optional top
 * separator and a background colour.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Property names don't follow the JSON keys: left_button fills button1, right_button fills button2
 * and middle_button fills button3, and any absent key leaves its field null.
 */
data class MultilineBottomButtonsContainer(
    @SerializedName("top_separator")
    @Expose
    val topSeparator: SnippetConfigSeparator? = null,
    @SerializedName("left_button")
    @Expose
    val button1: ButtonData? = null,
    @SerializedName("right_button")
    @Expose
    val button2: ButtonData? = null,
    @SerializedName("middle_button")
    @Expose
    val button3: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable
