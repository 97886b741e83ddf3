package com.zomato.dining.zGalleryV2.view

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.zGalleryV2.data.State
import java.io.Serializable

/**
 * The add-steps snippet of a details page: choosing it carries the gallery state (expanded grid,
 * collapsed or preview) the page switches to.
 */
data class ZDetailsAddStepsSnippetData(
    @Expose @SerializedName("config") val config: State? = null
) : Serializable
