/*
 * Carries a tooltip's title, subtitle, image and icon, parsed by Gson. The first three override
 * TitleSubtitleImageProvider, so code reading that interface can use this tooltip.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Implements Serializable, so every field type must also be serializable for Java serialization of
 * an instance to succeed.
 */
data class TooltipDataType2(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null
) : BaseTooltipData(), TitleSubtitleImageProvider, Serializable
