/*
 * Reacts to an auto-scroll config by finding the adapter item whose id equals the config's snippet
 * id. Once the recycler view is ready, it expands that snippet and scrolls to its position.
 * Nothing happens when the adapter, its items, the config or its snippet id is null.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class AutoScrollObserver(
    private val sheet: BaseGenericBottomSheet,
) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        // A null value passes this cast, but a value of any other type throws.
        val autoScrollConfig = data as GenericBottomSheetData.AutoScrollConfig?
        val adapter = sheet.adapter
        if (adapter != null) {
            val items = adapter.items
            if (items != null) {
                // Expand and scroll to the snippet whose id matches the configured one
                for (item in items) {
                    if (item is IdentifiableData && autoScrollConfig != null) {
                        val snippetId = autoScrollConfig.snippetId
                        if (snippetId != null && snippetId == item.id) {
                            // indexOf gives the position of the first equal item, so snippet id b
                            // in items [a, b, c] yields 1; the bounds check below also rules out
                            // -1.
                            val index = sheet.adapter?.items?.indexOf(item)
                            if (index != null && index >= 0 && index < (sheet.adapter?.items?.size ?: 0)) {
                                // The matched item must also be UniversalRvData or this cast
                                // throws; the expand action is queued before the scroll action.
                                val expandAction = BaseGenericBottomSheetUpdateExpandableSnippetState1(
                                    sheet, item as UniversalRvData, autoScrollConfig, index
                                )
                                ViewUtils2.whenReady(sheet.recyclerView) { expandAction(sheet.recyclerView) }
                            }
                            if (index != null && index >= 0 && index < (sheet.adapter?.items?.size ?: 0)) {
                                val scrollAction = ScrollToIndexAction(sheet, index)
                                ViewUtils2.whenReady(sheet.recyclerView) { scrollAction(sheet.recyclerView) }
                            }
                        }
                    }
                }
            }
        }
    }
}
