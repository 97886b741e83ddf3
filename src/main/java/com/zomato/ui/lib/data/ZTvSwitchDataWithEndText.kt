package com.zomato.ui.lib.data

import com.zomato.ui.lib.data.config.SwitchColorConfig
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData

/**
 * A two-way switch over tabs (ZTvSwitchWithText): each side is a tab whose title it shows and
 * whose end button appears beside the switch while that side is selected.
 */
class ZTvSwitchDataWithEndText(
    selectedPosition: Int? = null,
    val tabs: List<TabRendererData>? = null,
    val switchColorConfig: SwitchColorConfig? = null,
) : ZTvSwitchData(selectedPosition)
