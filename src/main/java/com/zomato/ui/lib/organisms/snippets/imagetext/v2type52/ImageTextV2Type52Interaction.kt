package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callback for a tap on a v2 image text snippet of type 52, given the snippet's click action.
 */
interface ImageTextV2Type52Interaction {
    fun onZV2ImageTextType52Click(actionItemData: ActionItemData?)
}
