/*
 * Callback the snippet view uses to report its button's click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface V2ImageTextSnippetInteraction {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
