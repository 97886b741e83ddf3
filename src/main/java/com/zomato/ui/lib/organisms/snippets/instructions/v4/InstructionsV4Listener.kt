/*
 * Extends the delivery instruction listener with two callbacks that report pill events together
 * with the owning InstructionsV4Data.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView

interface InstructionsV4Listener : DeliveryInstructionsView.InstructionListener {
    fun onCheckboxInstructionPillClicked (
        itemData: InstructionsV4Data,
        checkBoxData: ImageTextCheckBox3Data,
        id: String,
        clickEvent: ActionClickEvent
    )

    /**
     * Carries whether the bottom button should show, along with the item, an id, the text and the
     * click event.
     */
    fun onAudioInstructionUpdated(
        shouldShowBottomButton: Boolean,
        itemData: InstructionsV4Data,
        id: String,
        text: String,
        clickEvent: ActionClickEvent
    )

}
