package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The host of v4 type 11 cards; their click dispatchers report the card's click action. */
interface V4ImageTextSnippetType11Interaction {
    fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?)
}
