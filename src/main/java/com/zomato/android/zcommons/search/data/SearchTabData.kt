/*
 * Describes one search tab as parsed from the API: its result tab id, prefetch and TTL settings,
 * snippet, tab and search bar configs, and background color.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Each searchBarTabConfig entry is parsed by SearchBarTabConfigItem's own deserializer. resultTtl
 * defaults to 0, and bgColor is a var, so it can change after parsing.
 */
data class SearchTabData(
    @Expose
    @SerializedName("results_for_tab")
    val resultTabId: String? = null,
    @Expose
    @SerializedName("prefetch_config")
    val prefetchConfig: ResultPreFetchConfig? = null,
    @Expose
    @SerializedName("tab_snippet")
    val tabSnippet: SnippetResponseData? = null,
    @Expose
    @SerializedName("ttl")
    val resultTtl: Long? = 0,
    @Expose
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    @Expose
    @SerializedName("search_bar_right_container_config")
    val searchBarTabConfig: List<SearchBarTabConfigItem>? = null,
    @Expose
    @SerializedName("search_bar")
    val searchBarData: SearchBarData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null
) : Serializable, UniversalRvData
