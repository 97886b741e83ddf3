package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page a "refresh_pages" action asks to reload: the page type ("crystal", "generic_cart",
 * "z_money" ...) and the data that page's refresh takes.
 */
data class RefreshPagesData(
    @Expose @SerializedName("type") @get:JvmName("refreshPageTypeValue") val refreshPageType: String? = null,
    @Expose @SerializedName("data") @get:JvmName("refreshPageDataValue") val refreshPageData: Any? = null,
) : Serializable {
    // Some readers ask for the two fields through getter calls.
    fun getRefreshPageType(): String? = refreshPageType

    fun getRefreshPageData(): Any? = refreshPageData
}
