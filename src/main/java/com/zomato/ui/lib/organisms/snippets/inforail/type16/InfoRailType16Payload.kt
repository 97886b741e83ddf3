package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Adapter payload that fills a type 16 info rail with the items loaded for its selection (titles,
 * rails, galleries ...). shouldExpand opens the rail to show them.
 */
data class InfoRailType16Payload(
    val items: List<UniversalRvData>?,
    val shouldExpand: Boolean = false,
)
