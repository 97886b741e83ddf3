package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bottom of an input text snippet of type 4: a note, a button shown while the amount can be
 * edited, and an image. Parsed by Gson; every field may be absent.
 */
data class InputText4BottomContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    // What a tap on the bottom container does (the pay screen reads its animation data).
    @Expose @SerializedName("click_action") val bottomClickAction: ActionItemData? = null,
) : Serializable
