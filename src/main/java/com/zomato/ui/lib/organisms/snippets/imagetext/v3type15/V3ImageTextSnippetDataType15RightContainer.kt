/*
 * Models the right-hand block of the type 15 snippet, which Gson fills from its JSON object with a
 * title, a subtitle and a background color.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bgColor is a var, so the parsed color can be replaced later; because it is a constructor
 * property, replacing it also changes the results of equals and hashCode.
 */
data class V3ImageTextSnippetDataType15RightContainer
/**
 * Serializable lets this object travel inside the parent snippet, which is itself Serializable.
 */
constructor(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
) : Serializable, AccordionHeaderData, BackgroundColorHolder
