package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A horizontal row of snippets shown inside a vertical list. The list is kept in step with the
 * row's adapter as items are inserted or removed, so a later full bind shows the same items.
 */
data class HorizontalContainerData(
    val horizontalListItems: MutableList<UniversalRvData>? = mutableListOf(),
) : UniversalRvData
