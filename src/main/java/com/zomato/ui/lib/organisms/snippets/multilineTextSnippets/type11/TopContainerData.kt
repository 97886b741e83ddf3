/*
 * Holds Gson-mapped data for a top container: background colour, left and right images, title,
 * subtitle and a suffix icon, each optional and Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so JSON missing any key still parses; note the keys left_image and
 * suffix_icon land in the fields image and icon, and bgColor overrides the BackgroundColorHolder
 * property.
 */
data class TopContainerData(
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_image") val image: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("suffix_icon") val icon: IconData? = null
) : BackgroundColorHolder, Serializable
