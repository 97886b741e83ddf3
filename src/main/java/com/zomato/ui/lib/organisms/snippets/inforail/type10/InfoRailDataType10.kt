package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A rail of tabs, each with its own rail of cards under it; built by the curator. */
data class InfoRailDataType10(
    val items: List<InfoRailType10ItemData>? = null,
    override var bgColor: ColorData? = null,
) : UniversalRvData, BackgroundColorHolder
