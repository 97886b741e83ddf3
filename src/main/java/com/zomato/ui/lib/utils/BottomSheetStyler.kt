package com.zomato.ui.lib.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The common look of the app's bottom sheets: a transparent sheet frame, content with rounded top
 * corners, and a cross button (above the content) that closes the sheet.
 */
object BottomSheetStyler {

    @JvmStatic
    fun setupBottomSheetContent(
        dialog: Dialog?,
        dataContainer: View?,
        crossButtonContainer: View?,
        crossButton: View?,
        onDismiss: () -> Unit,
    ) {
        // The frame the sheet sits in is cleared once shown, so only the rounded content and the
        // cross above it are drawn.
        (dialog as? BottomSheetDialog)?.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
        }
        dataContainer?.let { container ->
            val radius = container.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra).toFloat()
            container.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Extending the rect below the view by the radius leaves the bottom corners square.
                    outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
                }
            }
            container.clipToOutline = true
        }
        crossButtonContainer?.visibility = View.VISIBLE
        crossButton?.setOnClickListener { onDismiss() }
    }

    @JvmStatic
    fun setupCrossButton(
        dialog: Dialog?,
        dataContainer: View?,
        crossButtonContainer: View?,
        crossButton: View?,
        onDismiss: () -> Unit,
    ) = setupBottomSheetContent(dialog, dataContainer, crossButtonContainer, crossButton, onDismiss)
}
