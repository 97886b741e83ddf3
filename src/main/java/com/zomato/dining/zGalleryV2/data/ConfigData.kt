/*
 * Holds configuration read from JSON by Gson, and is Serializable so it can be passed whole.
 */
package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key yields null rather than
 * false.
 */
data class ConfigData(
    @SerializedName("state") @Expose val state: State? = null,
    @SerializedName("should_show_search") @Expose val shouldShowSearch: Boolean? = null,
    @SerializedName("should_open_search") @Expose val shouldOpenSearch: Boolean? = null
) : Serializable
