/*
 * Styles a dialog's bottom sheet for these screens. It clears the sheet container's background,
 * paints the content view with the primary background colour and gives it top padding. It also
 * shows the overlay and the exit icon, and sends taps on either of them to one callback. Each
 * view-specific step uses a safe call, so it is skipped when its target is null.
 * `setupCrossButton` only forwards to `setupBottomSheetContent`.
 */
package com.zomato.ui.lib.utils

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2

object BottomSheetStyler {

    @JvmStatic
    fun setupBottomSheetContent(
        dialog: Dialog?,
        contentView: View?,
        overlayView: View?,
        exitIcon: ZIconFontTextView?,
        clickAction: () -> Unit
    ) {
        // The lookup yields null when the dialog is null or has no view with this id, and the
        // transparency step below is then skipped.
        val bottomSheetInternal = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheetInternal?.apply {
            // A transparent container lets the content view's own background, set next, be the
            // only visible fill.
            setBackgroundColor(ThemeUtils.getColor(context, R.color.color_transparent))
        }

        contentView?.apply {
            setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        }

        ViewUtils2.setPadding(contentView, top = getDimensionSize(R.dimen.sushi_spacing_base))
        overlayView?.visibility = View.VISIBLE
        exitIcon?.visibility = View.VISIBLE

        exitIcon?.contentDescription = "exit"
        // The exit icon and the overlay share one `clickAction`, so the caller alone decides what
        // closing means; each call replaces any listener set before.
        exitIcon?.setOnClickListener { clickAction.invoke() }
        overlayView?.setOnClickListener { clickAction.invoke() }
    }

    /** The same styling, under the name the payment sheets call it by. */
    @JvmStatic
    fun setupCrossButton(
        dialog: Dialog?,
        contentView: View?,
        overlayView: View?,
        exitIcon: ZIconFontTextView?,
        clickAction: () -> Unit
    ) = setupBottomSheetContent(dialog, contentView, overlayView, exitIcon, clickAction)
}
