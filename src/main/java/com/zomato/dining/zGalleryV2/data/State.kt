package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.SerializedName

/**
 * How the gallery shows a tab: one photo at a time (EXPANDED), the grid of thumbnails
 * (COLLAPSED), or a single photo opened from the grid (PREVIEW).
 */
enum class State {
    @SerializedName("expanded")
    EXPANDED,

    @SerializedName("collapsed")
    COLLAPSED,

    @SerializedName("preview")
    PREVIEW
}
