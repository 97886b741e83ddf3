/*
 * Models one header block of a status page as read from JSON by Gson: each property maps to the
 * JSON key in its SerializedName, and Expose marks it for Gson setups that skip unexposed fields.
 * Overriding the provider interfaces' properties lets code written against those interfaces read
 * the title, first two subtitles, image and background color from it.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson calls, and absent
 * keys stay null. bgColor alone is a var and may change after parsing. Java serialization also
 * needs every nested type to be Serializable.
 */
data class ZPayDiningStatusExpandedHeader(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null
) : TitleSubtitleDataProvider, Subtitle2DataProvider, TooltipImageProvider, BackgroundColorHolder, Serializable
