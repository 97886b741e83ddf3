package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The sponsored section of the reviews page: its heading and the restaurant cards under it. */
data class AdsData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("snippets") val snippets: List<SnippetResponseData>? = null,
) : Serializable
