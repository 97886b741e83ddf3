/*
 * Carries the upper part of the snippet card: an image, a title and box styling made up of border
 * colour and width, corner radius and background colour. Gson reads every field from the annotated
 * JSON keys, and each one is null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * cornerRadius and bgColor are vars that override members of the implemented interfaces, so they
 * can be changed after parsing. The other fields are fixed once the object is built. borderWidth
 * is a nullable Float, and the code gives it no default unit or value.
 */
data class V2ImageTextSnippetDataType58TopContainer(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_width") @Expose val borderWidth: Float? = null
): Serializable, TooltipImageProvider,
    TitleDataProvider,
    BackgroundColorHolder,
    GridItemData
