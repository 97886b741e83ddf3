package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Lets a snippet ask its host to open a deeplink string, which may be null.
 */
interface DeeplinkInteraction : SnippetInteraction {
    fun fireDeeplink(deeplink: String?)

    // Taps on a title row's title and images; hosts that don't act on them keep these no-ops.
    fun onTitleClicked(data: TitleRvData?) {}

    fun onTopImageClicked(data: TitleRvData?) {}

    fun onBottomImageClicked(data: TitleRvData?) {}
}
