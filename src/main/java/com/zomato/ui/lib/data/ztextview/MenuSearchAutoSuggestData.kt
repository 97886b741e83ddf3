package com.zomato.ui.lib.data.ztextview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One search suggestion row: the suggested [keyword], the [query] typed so far (its prefix is shown
 * bold) and the row's icon.
 */
data class MenuSearchAutoSuggestData(
    @Expose @SerializedName("keyword") val keyword: String? = null,
    @Expose @SerializedName("query") val query: String? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
) : UniversalRvData, Serializable
