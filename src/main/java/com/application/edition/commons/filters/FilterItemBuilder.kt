/*
 * Turns a section's filter items into rows for the sheet's right pane, keeping only items whose
 * title contains the search query, ignoring case. Multi-select sections get checkbox rows and all
 * others get radio rows. Each row carries the filter id as its identity and starts selected when
 * that id is in the current selection.
 */
package com.application.edition.commons.filters

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterData

object FilterItemBuilder {

    @JvmStatic
    fun buildFilterItems(
        items: List<FilterData.FilterItem>?,
        currentSelection: Set<String>?,
        selectionType: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType?,
        searchQuery: String
    ): ArrayList<UniversalRvData> {

        val list = ArrayList<UniversalRvData>()
        // A null item list yields no rows, and items without title text are always dropped. An
        // empty query keeps every titled item, while "veg" keeps both "Non-Veg" and "Vegan".
        val filtered = items.orEmpty().filter { it.title?.text?.contains(searchQuery, true) == true }

        filtered.forEach { filter ->
            val title = filter.title?.toZTextData(23)
            // Any selection type other than multi-select, including null, produces radio rows.
            when (selectionType) {
                FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_SELECT -> {
                    // A null current selection leaves every row unselected.
                    val model = ModalFilterCheckBoxData(
                        title = title,
                        isSelected = currentSelection?.contains(filter.id) == true
                    )
                    model.identity = EdIdentificationData(filter.id)
                    list.add(model)
                }
                else -> {
                    val model = ModalFilterRadioData(
                        title = title,
                        isSelected = currentSelection?.contains(filter.id) == true
                    )
                    model.identity = EdIdentificationData(filter.id)
                    list.add(model)
                }
            }
        }
        return list
    }
}
