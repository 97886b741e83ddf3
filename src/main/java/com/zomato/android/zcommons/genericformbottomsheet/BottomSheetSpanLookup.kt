/*
 * Gives the grid layout manager the list item at a position by reading the sheet's adapter, or
 * null when the sheet has no adapter.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class BottomSheetSpanLookup (private val sheet: GenericFormBottomSheet) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getItemAt(position: Int): UniversalRvData? = sheet.adapter?.getItemOrNull(position)

}
