package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The host of v3 type 81 cards; their click dispatchers report the bottom button's action. */
interface V3ImageTextSnippetInteraction {
    fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?)
}
