package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemData

/**
 * One page of a type 3 banner pager: the common page fields and a button. Also used alone as an
 * error card. Parsed by Gson; every field may be absent.
 */
class ViewPagerSnippetType3ItemData(
    @Expose @SerializedName("button") val button: ButtonData? = null,
) : BaseViewPagerItemData()
