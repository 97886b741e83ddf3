/*
 * The selecting counterpart: it rebinds only the radio state of the right-adapter row at position,
 * as selected, through a partial-update payload.
 */
package com.application.edition.commons.filters

import com.application.zomato.eduikit.filters.modal.ModalFilterRadioRenderer

class EnableItemRunnable(
    val sheet: ModalFilterBottomSheet,
    val position: Int
) : Runnable {

    override fun run() {
        val radioPayload = ModalFilterRadioRenderer.RadioButtonSelectedStatePayload(isSelected = true)
        sheet.rightAdapter.notifyItemChanged(position, radioPayload)
    }
}
