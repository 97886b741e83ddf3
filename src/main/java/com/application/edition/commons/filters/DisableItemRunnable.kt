/*
 * Marks the right-adapter row at position as unselected through a payload, so only its radio state
 * is rebound rather than the whole row.
 */
package com.application.edition.commons.filters

import com.application.zomato.eduikit.filters.modal.ModalFilterRadioRenderer

class DisableItemRunnable(
    val sheet: ModalFilterBottomSheet,
    val position: Int
) : Runnable {

    override fun run() {
        val radioPayload = ModalFilterRadioRenderer.RadioButtonSelectedStatePayload(false)
        sheet.rightAdapter.notifyItemChanged(position, radioPayload)
    }
}
