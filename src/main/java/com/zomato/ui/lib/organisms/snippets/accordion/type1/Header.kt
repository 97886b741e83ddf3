/*
 * Carries an accordion header parsed from JSON: left image, title, subtitle, right icon and bottom
 * separator, each nullable with a null default.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * leftImage, title and subtitle1 are var, so they can be reassigned after parsing, while rightIcon
 * and bottomSeparator are val and stay fixed.
 */
data class Header(
    @Expose @SerializedName("left_image") var leftImage: ImageData? = null,
    @Expose @SerializedName("title") var title: TextData? = null,
    @Expose @SerializedName("subtitle1") var subtitle1: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
) : Serializable
