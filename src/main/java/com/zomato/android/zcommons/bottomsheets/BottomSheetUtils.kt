package com.zomato.android.zcommons.bottomsheets

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R

/**
 * Styles a bottom sheet that floats under a separate close button: the dialog's own sheet frame goes
 * transparent so the content draws its background and top padding, and both the close button and
 * the area around it dismiss the sheet.
 */
object BottomSheetUtils {

    @JvmStatic
    fun setupCrossButton(
        dialog: Dialog?,
        contentView: View?,
        crossButtonContainer: View?,
        crossButton: View?,
        contentBgColor: Int?,
        onCrossClick: () -> Unit,
    ) {
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        contentView?.let { content ->
            contentBgColor?.let { content.setBackgroundColor(it) }
            val topPadding = content.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            content.setPadding(content.paddingLeft, topPadding, content.paddingRight, content.paddingBottom)
        }
        crossButtonContainer?.visibility = View.VISIBLE
        crossButton?.visibility = View.VISIBLE
        crossButton?.contentDescription = "exit"
        crossButton?.setOnClickListener { onCrossClick() }
        crossButtonContainer?.setOnClickListener { onCrossClick() }
    }
}
