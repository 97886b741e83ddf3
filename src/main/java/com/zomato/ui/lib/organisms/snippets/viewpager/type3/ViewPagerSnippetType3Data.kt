package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData

/** Server data for a type 3 banner pager: its pages. Parsed by Gson. */
class ViewPagerSnippetType3Data(
    @Expose @SerializedName("items") override val items: List<ViewPagerSnippetType3ItemData>? = null,
) : BaseViewPagerSnippetData()
