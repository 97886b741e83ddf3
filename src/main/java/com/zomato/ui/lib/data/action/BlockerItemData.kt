package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A blocker a page shows over its content once loaded (an alert, tooltip or bottom sheet), with
 * the config that says when and how often it is shown.
 */
data class BlockerItemData(
    @Expose @SerializedName("blocker_data") val blockerData: BlockerData? = null,
    @Expose @SerializedName("blocker_config") val blockerConfig: BlockerConfigData? = null,
) : Serializable
