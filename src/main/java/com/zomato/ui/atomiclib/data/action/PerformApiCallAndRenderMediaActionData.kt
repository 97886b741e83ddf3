/*
 * Pairs an API call description with image data in one Serializable action; either is null when
 * its JSON key is missing.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class PerformApiCallAndRenderMediaActionData(
        @Expose
        @SerializedName("api_data")
        val apiData: ApiCallActionData? = null,
        @Expose
        @SerializedName("media")
        val media : ImageData? = null,
): ActionData, Serializable
