/*
 * Gson model for the page's top container: an optional background media and gradient, title and
 * subtitle texts, and an info container. Each field takes the JSON key named in its SerializedName
 * annotation, and every field stays null when that key is missing.
 */
package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.resPageV2.InfoContainer
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

data class TopContainer(
    @Expose @SerializedName("bg_media") val bgMedia: Media? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("info_container") val infoContainer: InfoContainer? = null
    ) : Serializable
