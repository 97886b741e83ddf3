/*
 * A PageData carrying one optional post_body string, which is null when the JSON key is missing.
 */
package com.zomato.android.zcommons.data.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.PageData

data class SearchPageThemeSwitchUpdateData(@Expose @SerializedName("post_body") val postBody: String? = null) :
    PageData
