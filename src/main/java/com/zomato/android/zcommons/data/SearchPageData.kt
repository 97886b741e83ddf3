package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.page.SearchPageThemeSwitchUpdateData

/** The "search" page's custom data: what the search page needs to follow a theme switch. */
data class SearchPageData(
    @Expose @SerializedName("theme_switch_update") val themeSwitchUpdateData: SearchPageThemeSwitchUpdateData? = null,
) : PageData
