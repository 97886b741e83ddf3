package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a list fetches its next page when it scrolls to the end.
 */
data class LoadMoreConfig(
    @Expose
    @SerializedName("url")
    val url: String? = null,

    @Expose
    @SerializedName("post_body")
    val postBody: String? = null
) : Serializable
