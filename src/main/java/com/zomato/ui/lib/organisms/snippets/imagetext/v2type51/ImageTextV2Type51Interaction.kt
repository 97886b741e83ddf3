/*
 * Declares the callback a type-51 image-text snippet uses to report taps.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ImageTextV2Type51Interaction {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
