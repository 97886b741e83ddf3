package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The restaurant page header as the page response sends it under "header": the parts of
 * ResPageV2HeaderData plus the snippet shown in the header and the sticky banner.
 */
data class ResPageV2Header(
    @Expose @SerializedName("navigation_actions") val navigationActions: NavigationActions? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("config") val headerConfig: HeaderConfig? = null,
    @Expose @SerializedName("bottom_container") val headerBottomContainer: ResPageHeaderBottomContainer? = null,
    @Expose @SerializedName("sticky_banner") val stickyBanner: StickyBanner? = null,
    @Expose @SerializedName("snippet") val snippet: SnippetResponseData? = null,
    @Expose @SerializedName("sticky_banner_snippets") val stickyBannerSnippets: List<SnippetResponseData>? = null
) : BaseTrackingData()
