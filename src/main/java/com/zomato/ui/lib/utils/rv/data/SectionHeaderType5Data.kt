/*
 * Gson model of a section header whose title and subtitle enter as plain constructor parameters
 * and are copied into annotated properties in the class body. The JSON key for the subtitle is
 * "subtitle1", while the Kotlin property is subtitleData.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "section_header_type_5": a title with an image, a subtitle, a button on the right
 * and a separator line below (ZSectionHeaderType5 draws it).
 */
class SectionHeaderType5Data(
    title: TextData? = null,
    subtitle1: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("id") val id: String? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * Gson reads and writes the key "title" through this property.
     */
    @Expose @SerializedName("title")
    val titleData: TextData? = title

    /**
     * The constructor's subtitle1 lands here under the name subtitleData.
     */
    @Expose @SerializedName("subtitle1")
    val subtitleData: TextData? = subtitle1

    /**
     * Not a constructor parameter, so it starts null and is filled only from JSON "bg_color" or by
     * a later assignment.
     */
    @Expose @SerializedName("bg_color")
    var bgColor: ColorData? = null
}
