/*
 * Callback contract for a click on the type-40 image-text snippet, passing its possibly null
 * action data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ImageTextInteraction {
    fun onV3ImageTextSnippetType40Click(actionItemData: ActionItemData?)
}
