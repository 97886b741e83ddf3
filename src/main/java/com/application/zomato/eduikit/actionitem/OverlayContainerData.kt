/*
 * Serializable overlay content made of a title, a subtitle and an image. Gson maps them from the
 * keys title, subtitle and image. Because of @Expose, they are also kept when Gson is set to read
 * only annotated fields.
 */
package com.application.zomato.eduikit.actionitem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class OverlayContainerData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData?=null
):Serializable{
    companion object
}
