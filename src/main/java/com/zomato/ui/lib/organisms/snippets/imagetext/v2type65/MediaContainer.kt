/*
 * Describes the media block of a snippet as Gson reads it: one main image, optional tags and
 * images placed by corner or edge of that image, and a flag to hide its gradient.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing key stays null; shouldHideGradient is
 * a Boolean? so an absent key differs from false, and the JSON key tag maps to bottomTag, separate
 * from bottom_left_tag.
 */
data class MediaContainer(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("hide_gradient")
    @Expose
    val shouldHideGradient: Boolean? = null,

    @SerializedName("bottom_leading_tags")
    @Expose
    val imageTagBottomContainer: ImageTagBottomContainer? = null,

    @SerializedName("bottom_left_tag")
    @Expose
    val bottomLeftTag: TagData? = null,

    @SerializedName("top_leading_tag")
    @Expose
    val topLeadingTag: TagData? = null,

    @SerializedName("top_trailing_tag")
    @Expose
    val topTrailingTag: TagData? = null,

    @SerializedName("bottom_trailing_tag")
    @Expose
    val bottomTrailingTag: TagData? = null,

    @SerializedName("tag")
    @Expose
    val bottomTag: TagData? = null,

    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImage: ImageData? = null,

    @SerializedName("top_trailing_image")
    @Expose
    val topTrailingImage: ImageData? = null
) : Serializable
