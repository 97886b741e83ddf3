/*
 * Callbacks the delivery instruction sheet sends to its host: a bottom-button tap, and a dismiss
 * that reports whether the user interacted.
 */
package com.zomato.library.locations.address.bottomsheet

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Listener

interface LocationDeliveryInstructionBottomSheetListener : InstructionsV4Listener {
    fun onLocationDeliveryInstructionBottomSheetBottomButtonClicked(
        data: LocationDeliveryInstructionBottomSheetData?,
        button: ButtonData
    )

    fun onLocationDeliveryInstructionBottomSheetDismiss(
        data: LocationDeliveryInstructionBottomSheetData?,
        hasInteracted: Boolean
    )
}
