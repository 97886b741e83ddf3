package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Decoration of the money sheet's snippets: each item's own corner radii and background colour;
 * items that carry none, or positions out of range, get none.
 */
class MoneyBottomSheetInteractionProvider(
    private val adapter: UniversalAdapter,
    private val sheet: ZMoneyBottomSheet,
) : SnippetHelper.DecorationProvider {

    override fun getTopRadius(position: Int): Float? =
        (adapter.items.getOrNull(position) as? CornerRadiusHolder)?.topRadius

    override fun getBottomRadius(position: Int): Float? =
        (adapter.items.getOrNull(position) as? CornerRadiusHolder)?.bottomRadius

    // Colours need the sheet's context, so a detached sheet gets none.
    override fun getBgColor(position: Int): Int? {
        val color = (adapter.items.getOrNull(position) as? BackgroundColorHolder)?.bgColor ?: return null
        val context = sheet.context ?: return null
        return ViewUtils2.resolveColor(context, color)
    }
}
