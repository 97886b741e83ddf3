/*
 * Binds each emitted ButtonData to the sheet's action button. It hides the progress view, resets
 * the click listener, fills in default style values, and then either shows the data or hides the
 * button when the emission is null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ActionButtonObserver(private val sheet: GenericFormBottomSheet) : Function1<ButtonData?, kotlin.Unit> {
    override fun invoke(data: ButtonData?) {
        val progress = sheet.progress

        // The progress view is hidden on every emission, even null.
        progress.setVisibility(View.GONE)
        sheet.getActionButton().setOnClickListener(FormClickListener(sheet, 3))
        if (data != null) {
            val s4 = data.size

            // A null size falls back to "large" and a null type to "solid". Both defaults are
            // written into the data object itself before binding.
            data.size = s4 ?: "large"
            val s5 = data.type
            data.type = s5 ?: "solid"
            val actionButton = sheet.getActionButton()
            ZButton.setButtonData(actionButton, data);

            // The button is enabled unless isActionDisabled is exactly 1, so a value of null or 0
            // keeps it enabled.
            sheet.getActionButton().setEnabled(data.isActionDisabled != 1)
        } else {
            sheet.getActionButton().setVisibility(View.GONE)
        }
    }
}
