package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks of the V4 rating chip.
 */
interface V4RatingItemInteractions {
    // Listener a screen sets on the chip: a tap hands it the chip's click action.
    interface Interaction {
        fun onActionClick(clickAction: ActionItemData)
    }
}
