/*
 * Parsed JSON for the middle sticky container: an optional image, a title read from the "title"
 * key and gradient colours from "gradient". All three are nullable, and the class is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class MiddleStickyContainerData(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val stickyTitle: TextData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null
) : Serializable
