package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The host of v3 type 24 cards: told of taps on the card, its two buttons and its bottom strip. */
interface V3ImageTextListener {
    fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?)
    fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?)
}
