package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * What a screen's list of generic snippets reports: deeplinks fired from a snippet (through
 * [DeeplinkInteraction]) and a tap on a title row's button.
 */
interface SnippetInteractionListener : DeeplinkInteraction {
    fun titleButtonClicked(item: TitleRvData)
}
