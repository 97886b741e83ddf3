/*
 * Observer that hands each emitted SheetSnippetData to CommonsUtils.applyRvPayloads as a one-item
 * list for the sheet's adapter.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zcommons.utils.SheetSnippetData

internal class BaseGenericBottomSheetSetLdObservers2(private val sheet: BaseGenericBottomSheet) : Function1<SheetSnippetData, Unit> {
    override fun invoke(data: SheetSnippetData): Unit {
        // Nothing happens while the adapter is null.
        sheet.adapter?.let { adapter -> CommonsUtils.applyRvPayloads(listOf(data), adapter) }
    }
}
