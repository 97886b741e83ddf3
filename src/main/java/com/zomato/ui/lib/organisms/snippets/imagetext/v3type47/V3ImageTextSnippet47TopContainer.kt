/*
 * Gson-parsed data for the same snippet's top section: title, subtitle, gradient background, left
 * and right images and a border.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * titleData and subtitleData override AccordionHeaderData's properties, so code that reads an
 * accordion header gets these parsed values. Every field stays null when its key is absent.
 */
data class V3ImageTextSnippet47TopContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("border") @Expose val border: Border? = null
) : Serializable, AccordionHeaderData
