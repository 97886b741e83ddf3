/*
 * Serializable state update holding an entity id and a state string; unlike the dish variant it
 * has no title, subtitle or dish type.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateCollectionsStateActionData(
    @Expose
    @SerializedName("entity_id")
    val entityId: String? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null
) : Serializable {
    companion object {
        const val SELECTED = "selected"
        const val UNSELECTED = "unselected"
        const val LOADING = "loading"
    }
}
