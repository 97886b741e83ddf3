/*
 * Filters the sheet's param list as the user types in the search bar. The full list is held in
 * items. Typing narrows the adapter to checkbox and radio rows whose text contains the query.
 * Clearing the text restores the full list with the selected section rebuilt on top. sectionShown
 * is set to true while text is typed and to false once it is cleared.
 */
package com.zomato.dining.search.filters

import android.widget.FrameLayout
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class DiningSearchBarListener(
    val fragment: DiningFilterFragment,
    val items: ArrayList<UniversalRvData>
) : VSearchBar.OnSearchBarListener {

    override fun onActionSelected(data: ActionItemData?) {

    }

    override fun onClearRequested() {
    }

    override fun onRightContainerBound(
        rightContainerLayout: FrameLayout,
        rightContainerConfig: SearchBarRightContainerData
    ) {
        super.onRightContainerBound(
            rightContainerLayout,
            rightContainerConfig
        )
    }

    override fun onTextCleared(clearedText: String) {
        fragment.sectionShown = false
        // The selected section is rebuilt from the current container's model ID and the full list
        // is appended after it. addAll writes into the returned list.
        val selectedSectionItem = fragment.buildSelectedSection(fragment.selectedContainer?.modelID)
        if (selectedSectionItem.isEmpty()) {
            fragment.paramDataAdapter.replaceItems(items)
        } else {
            selectedSectionItem.addAll(items)
            fragment.paramDataAdapter.replaceItems(selectedSectionItem)
        }
    }

    override fun onTextChanged(text: String) {
        fragment.sectionShown = true

        // A row matches when its text contains the query, ignoring case, so "caf" keeps a "Cafe"
        // row. Headers and other row types never match.
        val filter = items.filter {
            (it is FilterCheckBoxItemRenderer.Data && it.paramData?.textData?.text?.contains(
                other = text,
                ignoreCase = true
            ) ?: false)
                    || (it is FilterRadioButtonItemRenderer.Data && it.paramData?.textData?.text?.contains(
                other = text,
                ignoreCase = true
            ) ?: false)
        }

        if (filter.isEmpty()) {
            fragment.paramDataAdapter.clearItems()
        } else {
            fragment.paramDataAdapter.replaceItems(filter)
        }
    }
}
