package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What every banner pager snippet has: its pages, an id naming the banner (so a dismissal can be
 * remembered), and whether it scrolls by itself and shows a close cross. Screens may set these
 * after parsing.
 */
abstract class BaseViewPagerSnippetData : BaseSnippetData(), UniversalRvData {
    abstract val items: List<BaseViewPagerItemData>?

    @Expose
    @SerializedName("banner_id")
    var bannerId: String? = null

    @Expose
    @SerializedName("should_auto_scroll")
    var shouldAutoScroll: Boolean? = null

    @Expose
    @SerializedName("should_show_cross")
    var shouldShowCross: Boolean? = null
}
