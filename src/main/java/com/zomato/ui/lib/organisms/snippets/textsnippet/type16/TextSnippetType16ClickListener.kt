/*
 * Callback through which a type-16 text snippet hands its ActionItemData to a listener.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface TextSnippetType16ClickListener {
    fun onTextSnippetType16Clicked(actionItemData: ActionItemData)
}
