package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media

/**
 * One item of an info rail: an image or a short video with a title. isPlayedOnce keeps a video
 * from replaying each time the item is bound again.
 */
data class RailItemsData(
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData {
    var isPlayedOnce: Boolean = false

    // Index of the item in its rail, set by the curator.
    var railPosition: Int? = null
        private set

    fun setPosition(index: Int) { railPosition = index }
}
