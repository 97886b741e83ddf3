/*
 * Pairs the tags for the on and off states with the current toggle state and a cached-data marker.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

data class ToggleImageContainer(
    @Expose
    @SerializedName("state_on")
    val stateOnTagData: TagData? = null,
    @Expose
    @SerializedName("state_off")
    val stateOffTagData: TagData? = null
) : Serializable {
    /**
     * Declared in the body, so copy, equals and hashCode ignore this and isCachedData; both start
     * false.
     */
    var currToggleState: Boolean = false
    var isCachedData: Boolean = false
}
