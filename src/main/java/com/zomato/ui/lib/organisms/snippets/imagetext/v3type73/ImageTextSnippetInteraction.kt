/*
 * Callback through which the snippet view reports action clicks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ImageTextSnippetInteraction {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
