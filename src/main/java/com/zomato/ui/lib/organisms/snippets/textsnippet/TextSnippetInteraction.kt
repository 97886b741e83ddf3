package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Callbacks from a type 3 text snippet: a tap on the snippet, and a tap on its right icon with the
 * icon's action and how the click happened.
 */
interface TextSnippetInteraction {
    fun onTextSnippetType3Click(data: TextSnippetType3Data)

    fun onTextSnippetType3RightIconClick(data: ActionItemData, clickEvent: ActionClickEvent)
}
