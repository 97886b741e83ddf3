package com.zomato.android.zcommons.genericbottomsheet

import com.application.zomato.district.R
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHighlightDecoration

/**
 * The sheet's highlight strip size for rows whose highlight config gives no width: the same accent
 * width the list's other highlight strips use.
 */
class HighlightTextConfigProvider(
    private val sheet: BaseGenericBottomSheet,
) : SnippetHighlightDecoration.HighlightTextConfig {
    override fun getHighlightWidth(): Int =
        sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_5) ?: 0
}
