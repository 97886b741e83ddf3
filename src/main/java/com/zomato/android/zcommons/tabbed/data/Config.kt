/*
 * Holds display settings read from JSON by Gson: a sub-tab visibility list, persistence, position,
 * and visibility and swipe-dismiss timing. Every field is nullable, so keys missing from the JSON
 * stay null.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property except the list is a var, so code can change an instance after Gson builds it.
 */
data class Config(
    @Expose
    @SerializedName("subtab_visibility")
    val subTabVisibilityList: List<String>? = null,
    @Expose
    @SerializedName("persistent_media")
    var persistentMedia: Boolean? = null,
    @Expose
    @SerializedName("position")
    var position: String? = null,
    @Expose
    @SerializedName("visibility_duration")
    var visibilityDuration: Long? = null,
    @Expose
    @SerializedName("should_allow_swipe_to_dismiss")
    var shouldAllowSwipeToDismiss: Boolean? = null,
    @Expose
    @SerializedName("min_visibility_duration")
    var minVisibilityDuration: Long? = null
) : Serializable
