package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What every tab snippet type carries: its tabs, their config and the state the tab views keep
 * across rebinds (scroll offset, whether the child views were already built).
 */
interface BaseTabSnippet : UniversalRvData {
    val items: List<BaseTabSnippetItem>?
    var tabId: Int?
    var tabConfig: TabConfig?
    var bgColor: ColorData?
    var areChildViewsAlreadyCreated: Boolean?
    val titleData: TextData?
    val rightButton: ButtonData?
    var scrollX: Int?

    // Only some types draw a container over the right end of the tabs.
    val overlayContainerData: OverlayContainerData?
        get() = null
}
