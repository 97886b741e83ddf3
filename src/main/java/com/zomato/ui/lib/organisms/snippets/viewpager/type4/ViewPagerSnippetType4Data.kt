package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData

/** Server data for a type 4 banner pager: its pages. Parsed by Gson. */
class ViewPagerSnippetType4Data(
    @Expose @SerializedName("items") override val items: List<BaseViewPagerItemData>? = null,
) : BaseViewPagerSnippetData()
