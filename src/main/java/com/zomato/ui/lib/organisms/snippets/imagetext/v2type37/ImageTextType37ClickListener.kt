package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks from a v2 image text snippet of type 37: a tap on the snippet, given its click action,
 * and a tap on its right button, given the snippet's data and the button's click action.
 */
interface ImageTextType37ClickListener {
    fun onV2ImageTextSnippetType37SnippetClicked(actionItemData: ActionItemData?)

    fun onV2ImageTextSnippetType37RightButtonClicked(
        v2ImageTextSnippetData: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?,
    )
}
