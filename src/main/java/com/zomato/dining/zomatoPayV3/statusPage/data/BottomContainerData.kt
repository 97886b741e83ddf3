/*
 * Describes a bottom container as one Gson-parsed bundle of texts, image, tag, separator,
 * background color and an optional nested BottomButtonContainer. It fills the title, subtitle and
 * background slots of the BackgroundColorHolder and AccordionHeaderData interfaces it implements.
 * Because it is java.io.Serializable, Java serialization carries it whole, nested button included.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class BottomContainerData(
    @Expose @SerializedName("should_animate_elements") val shouldAnimate: Boolean? = null,
    @Expose @SerializedName("should_use_animated_container") val shouldUseAnimatedContainer:Boolean? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bg_color_ratio") val bgColorRatio: Float? = null,
    @Expose @SerializedName("bottom_button_container") val bottomButtonContainer: BottomButtonContainer? = null
) : Serializable, BackgroundColorHolder, AccordionHeaderData
