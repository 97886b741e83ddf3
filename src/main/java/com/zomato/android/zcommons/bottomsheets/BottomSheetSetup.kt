package com.zomato.android.zcommons.bottomsheets

import android.app.Dialog
import android.view.View

/** The cross-button styling for sheets that pass their own close button. */
fun setupCrossButton(
    dialog: Dialog?,
    contentView: View?,
    crossButtonContainer: View?,
    crossButton: View?,
    contentBgColor: Int?,
    onCrossClick: () -> Unit,
) = BottomSheetUtils.setupCrossButton(dialog, contentView, crossButtonContainer, crossButton, contentBgColor, onCrossClick)

/**
 * The same styling for sheets whose close button sits inside [crossButtonContainer]; taps anywhere
 * on the container close the sheet.
 */
fun setupDialogPaddings(
    dialog: Dialog?,
    contentView: View?,
    crossButtonContainer: View?,
    onCrossClick: () -> Unit,
) = BottomSheetUtils.setupCrossButton(dialog, contentView, crossButtonContainer, null, null, onCrossClick)
