package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callback for an action inside a delivery-instructions snippet (one of its buttons or rows),
 * given the snippet's data and the tapped item's action.
 */
interface InstructionActionListener {
    fun onInstructionActionClick(data: CartDeliveryInstructionData?, actionItemData: ActionItemData?)
}
