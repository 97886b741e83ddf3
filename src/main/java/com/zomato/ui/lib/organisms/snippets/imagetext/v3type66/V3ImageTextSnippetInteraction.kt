package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Called for cell, button and right-icon taps, each passing its own action.
 */
interface V3ImageTextSnippetInteraction {
    /**
     * Interaction for v3 image text snippet type 66
     * @param actionItemData The action item data to be performed on interaction
     */
    fun onV3ImageTextSnippetType66Click(actionItemData: ActionItemData?)
}
