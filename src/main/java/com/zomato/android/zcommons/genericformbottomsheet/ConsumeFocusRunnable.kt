/*
 * Runs later against the sheet's adapter. It sends a focus payload to each form field item that
 * contains the configured input field id, so those items get a partial rebind instead of a full
 * one.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldViewRendererType2

/**
 * Invalidate and rebind the item that requests focus with [FormFieldViewRendererType2.Payloads.FocusPayload]
 */
class ConsumeFocusRunnable(
    private val sheet: GenericFormBottomSheet,
    private val focusConfig: GenericFormBottomSheetData.ConsumeFocusConfig,
) : Runnable {

    override fun run() {
        sheet.apply {
            // The runnable may run after the sheet is gone, so it stops when the sheet is detached
            // or its activity is null, finishing or destroyed.
            if (!isAdded || activity?.isFinishing != false || activity?.isDestroyed != false) return
            adapter?.items?.forEachIndexed { index, item ->
                if (item is FormFieldDataType2) {
                    // The id comparison uses Kotlin's nullable equals, so a null configured id
                    // matches a field whose id is also null.
                    val field = item.inputFields?.find { it.id.equals(focusConfig.inputFieldId) }
                    if (field != null) {
                        adapter?.notifyItemChanged(index, FormFieldViewRendererType2.Payloads.FocusPayload(inputFieldId = focusConfig.inputFieldId))
                    }
                    // This labelled return only ends the current item's lambda, so the scan goes
                    // on and every form field item holding the id is notified.
                    return@forEachIndexed
                }
            }

        }
    }
}
