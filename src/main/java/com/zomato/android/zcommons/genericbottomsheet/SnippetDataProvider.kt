/*
 * Supplies gradient colour data to a gradient item decoration from the sheet adapter's items.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.organisms.snippets.helper.GradientItemDecoration

class SnippetDataProvider(val sheet: BaseGenericBottomSheet) : GradientItemDecoration.GradientDataProvider {
    override fun getItemColorData(position: Int): GradientDataItem? {
        // Yields null for an out-of-range position, a missing adapter, or an item that is not a
        // GradientDataItem.
        return AndroidUtils.getOrNull(position, sheet.adapter?.items) as? GradientDataItem
    }
}
