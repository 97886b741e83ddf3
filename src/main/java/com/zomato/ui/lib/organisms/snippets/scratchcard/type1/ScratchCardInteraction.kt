package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on a scratch card's button and on the card; each passes the card's data too. */
interface ScratchCardInteraction {
    fun onButtonClick(buttonData: ButtonData?, data: ScratchCardSnippetDataType1?)
    fun onScratchCardClick(clickAction: ActionItemData?, data: ScratchCardSnippetDataType1?)
}
