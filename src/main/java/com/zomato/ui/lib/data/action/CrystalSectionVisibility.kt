/*
 * Describes one section, keyed by identifier: whether it is hidden, whether that visibility should
 * be cached locally or globally, and its top and bottom corner radii.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The two caching flags default to false, while every other field defaults to null, so an omitted
 * caching flag reads as not cached.
 */
data class CrystalSectionVisibility(
    @SerializedName("identifier")
    @Expose
    val identifier: String? = null,
    @SerializedName("should_hide")
    @Expose
    var shouldHide: Boolean? = null,
    @SerializedName("should_cache_visibility_locally")
    @Expose
    val shouldCacheVisibilityLocally: Boolean? = false,
    @SerializedName("should_cache_visibility_globally")
    @Expose
    val shouldCacheVisibilityGlobally: Boolean? = false,
    @SerializedName("bottom_radius")
    @Expose
    val bottomRadius: Float? = null,
    @SerializedName("top_radius")
    @Expose
    val topRadius: Float? = null

) : Serializable
