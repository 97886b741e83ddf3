package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.BaseAnimData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/**
 * A ticker row that cycles through image-and-text items (ticker_snippet_type_1); currentItemIndex
 * keeps the item shown across rebinds.
 */
data class BottomImageSubtitleRendererData(
    val items: ArrayList<ResBottomContainer>? = null,
    val paddingLayoutConfigData: LayoutConfigData? = null,
) : UniversalRvData, ViewSwitcherData {

    val bottomImageSubtitle: List<ResBottomContainer>?
        get() = items

    var currentItemIndex: Int = 0

    /** The ticker keeps no pause state of its own. */
    override val baseAnimData: BaseAnimData? = null
}
