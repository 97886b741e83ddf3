package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The restaurant page's master response: top bar, header background, top snippets and the tabs.
 * selectedTabId is not sent by the server; the fetcher stamps the tab the request was for, also on
 * the empty response of a failed call.
 */
data class MasterResApiResponseData(
    private var tabId: String? = null,
    @SerializedName("navigation_actions")
    @Expose
    val navigationActions: NavigationActions? = null,
    @SerializedName("navigation_header")
    @Expose
    val navigationHeader: NavigationHeader? = null,
    @SerializedName("top_snippets")
    @Expose
    val topSnippets: List<SnippetResponseData>? = null,
    @SerializedName("page_header")
    @Expose
    val pageHeaderData: PageHeaderData? = null,
    @SerializedName("orp_config")
    @Expose
    val orpConfig: OrpConfig? = null,
    @SerializedName("res_metadata")
    @Expose
    val resMetadata: RestaurantMetaData? = null,
    @SerializedName("blocker_items")
    @Expose
    val blockerItems: List<SnippetResponseData>? = null,
    @SerializedName("tabs_metadata")
    @Expose
    val tabsMetadata: TabsMetadata? = null,
    // Sent back with the next tab request.
    @SerializedName("postback_params")
    @Expose
    val masterPostbackParams: String? = null,
) : Serializable {

    val selectedTabId: String?
        get() = tabId

    fun setSelectedTabId(selectedTabId: String?) {
        tabId = selectedTabId
    }
}
