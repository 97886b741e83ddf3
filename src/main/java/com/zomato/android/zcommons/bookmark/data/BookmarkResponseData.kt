/*
 * Gson-mapped bookmark result holding the bookmark and entity ids and an optional list of success
 * actions.
 */
package com.zomato.android.zcommons.bookmark.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class BookmarkResponseData(
    @SerializedName("bookmark_id")
    @Expose
    val bookmarkId: String?,

    @SerializedName("entity_id")
    @Expose
    val entityId: String?,

    @SerializedName("success_action_list")
    @Expose
    val successActionList: List<ActionItemData>? = null
) : Serializable {
    /**
     * Declared in the body, so tag is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var tag: String? = null
}
