/*
 * A section item whose one extra field is a "data" object parsed as
 * VideoSnippetResponseDataWrapper; built for SIMILAR_RES_LIST sections.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaSectionRestaurantModel() : VideoTimeDependantSectionItem() {

    @SerializedName("data")
    @Expose
    private var data: VideoSnippetResponseDataWrapper? = null

    fun getData(): VideoSnippetResponseDataWrapper? {
        return data
    }
}
