/*
 * A Gson-mapped, Serializable model for a left-hand container: title, main image, top-left image,
 * icon, background colour and an image-alignment flag, all nullable and defaulting to null. Title,
 * image and background colour override the properties that TitleDataProvider, TooltipImageProvider
 * and BackgroundColorHolder declare. imageLayoutConfigData has no @SerializedName or @Expose. So
 * when Gson reads only exposed fields, it keeps its default LayoutConfigData().
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bgColor, shouldAlignImage and imageLayoutConfigData are var, so they can be changed after
 * parsing. Because this is a data class, those changes affect equals and hashCode.
 */
data class LeftContainerData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("should_align_image") @Expose var shouldAlignImage: Boolean? = null,
    var imageLayoutConfigData: LayoutConfigData = LayoutConfigData()
): Serializable, BackgroundColorHolder, TitleDataProvider, TooltipImageProvider
