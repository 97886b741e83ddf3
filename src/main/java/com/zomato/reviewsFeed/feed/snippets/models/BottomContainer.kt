/*
 * Describes a bottom strip parsed from JSON: a title, two images under the keys image1 and image2,
 * and background and border colors. As a data class, its equals and hashCode cover only these five
 * constructor properties and not any state inherited from BaseTrackingData; Java serialization
 * also needs each property's runtime value to be serializable.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class BottomContainer(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("image1")
        val imageData: ImageData?  = null,
        @Expose
        @SerializedName("image2")
        val imageData2: ImageData?  = null,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,
        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData? = null) : BaseTrackingData(), Serializable
