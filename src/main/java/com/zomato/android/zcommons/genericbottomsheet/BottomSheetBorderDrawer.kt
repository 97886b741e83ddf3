package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

/**
 * Places an item's border on the item itself: the decorated bounds include the side margins the
 * sheet gives the item, so the border is inset by those same margins.
 */
class BottomSheetBorderDrawer(sheet: BaseGenericBottomSheet) : SnippetBorderDecoration.BorderDrawer {
    private val margins = ItemMarginProvider(sheet)

    override fun getLeftMargin(position: Int): Int = margins.getLeftMargin(position)

    override fun getRightMargin(position: Int): Int = margins.getRightMargin(position)
}
