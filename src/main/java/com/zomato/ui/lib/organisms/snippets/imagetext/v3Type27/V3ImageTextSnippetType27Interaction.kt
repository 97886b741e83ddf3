package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The host of a v3 image text type 27 card: runs the action of a tap on the card or its button. */
interface V3ImageTextSnippetType27Interaction {
    fun performAction(clickAction: ActionItemData?)
}
