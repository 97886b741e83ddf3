package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** Background of a video (or image) with a title; topSpacing (dp) pushes the list down. */
data class BGLayoutType6Data(
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("top_spacing") val topSpacing: Int? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : HeaderFooterUtilsData() {
    // Video tracking is sent once per data: on first sight and on playing to the end.
    var isImpressionTracked: Boolean = false
    var isCompletionTracked: Boolean = false
}
