package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the type 13 card: the card itself and its bottom button, each sending its click action. */
interface ZV3ImageTextSnippetType13Interaction {
    fun onZV3ImageTextSnippetType13Click(data: ActionItemData?)

    fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?)
}
