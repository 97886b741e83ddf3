/*
 * Holds one nullable flag read from should_use_dynamic_data; it stays null when the JSON omits the
 * key.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchBarRightContainerConfig(
    @Expose
    @SerializedName("should_use_dynamic_data")
    val shouldUseDynamicData: Boolean? = null
) : Serializable
