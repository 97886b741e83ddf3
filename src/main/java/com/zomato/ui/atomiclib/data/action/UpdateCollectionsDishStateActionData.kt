/*
 * Serializable state update for one collection entity, carrying its id, a state string, a title
 * read from collection_title and optional subtitle display data.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class UpdateCollectionsDishStateActionData(
    @Expose
    @SerializedName("entity_id")
    val entityId: String? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null,

    @Expose
    @SerializedName("collection_title")
    val collectionName: TextData? = null,

    @Expose
    @SerializedName("display_subtitle_info")
    val displaySubtitleInfo: DisplaySubtitleInfoData? = null
) : Serializable {
    companion object {
        const val SELECTED = "selected"
        const val UNSELECTED = "unselected"
        const val LOADING = "loading"
        const val TYPE_DISH = "dish"
    }
}
