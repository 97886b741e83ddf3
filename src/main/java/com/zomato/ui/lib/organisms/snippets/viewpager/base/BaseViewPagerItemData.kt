package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One page of a banner pager: an image, a title and subtitle, a background, the action run on tap,
 * and the page's margins (which a screen may replace). Parsed by Gson; every field may be absent.
 */
open class BaseViewPagerItemData : BaseSnippetData(), UniversalRvData {
    @Expose
    @SerializedName("id")
    open var id: String? = null

    @Expose
    @SerializedName("image")
    open var imageData: ImageData? = null

    @Expose
    @SerializedName("title")
    open var titleData: TextData? = null

    @Expose
    @SerializedName("subtitle")
    open var subtitleData: TextData? = null

    @Expose
    @SerializedName("bg_color")
    open var bgColor: ColorData? = null

    @Expose
    @SerializedName("click_action")
    open var clickAction: ActionItemData? = null

    @Expose
    @SerializedName("layout_config")
    open var layoutConfigData: LayoutConfigData? = null
}
