package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A rail of InfoRailType3 cards, visibleCards of them across one screen. Built by the curators. */
data class InfoRailType3RendererData(
    val visibleCards: Float? = null,
    val items: List<InfoRailType3>? = null,
) : UniversalRvData, Serializable
