package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context

/**
 * The spacing state of one sheet's list, built when the list is set up with the list's own
 * (themed) context; the sheet keeps it for the lifetime of its view.
 */
class BottomSheetSpacingHelper(
    val sheet: BaseGenericBottomSheet,
    val context: Context,
)
