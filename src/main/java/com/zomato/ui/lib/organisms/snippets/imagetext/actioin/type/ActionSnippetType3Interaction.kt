/*
 * Declares the callback an ActionSnippetType3View uses to report a button tap with that button's
 * click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

interface ActionSnippetType3Interaction : SnippetInteraction {
    fun onActionSnippetType3ButtonClick(action: ActionItemData?)
}
