/*
 * Holds a page type string with its payload; Gson builds it through PageDataJsonDeserializer
 * instead of by field reflection.
 */
package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(PageDataJsonDeserializer::class)
data class PageCustomData(
    @Expose @SerializedName("type") var pageType: String? = null,
    @Expose @SerializedName("data") var pageData: Any? = null
) : Serializable
