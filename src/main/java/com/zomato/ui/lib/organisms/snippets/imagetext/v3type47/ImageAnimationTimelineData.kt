package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The timeline beside a type 47 snippet: its step image and the links drawn above and below it
 * to the neighbouring steps. A missing link leaves its space empty.
 */
data class ImageAnimationTimelineData(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("top_connecting_link") val topConnectingLink: ConnectingLink? = null,
    @Expose @SerializedName("bottom_connecting_link") val bottomConnectingLink: ConnectingLink? = null,
) : Serializable
