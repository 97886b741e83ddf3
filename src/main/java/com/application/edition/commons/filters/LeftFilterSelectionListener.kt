/*
 * Handles a tap on a section in the left list: it moves the sheet's selected section index,
 * rebuilds the right list from that section's filters and the current selection, and moves the
 * highlight and rounded corners to the matching left row.
 */
package com.application.edition.commons.filters

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewData
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewVR
import java.lang.ref.WeakReference

class LeftFilterSelectionListener(
    private val sheet: ModalFilterBottomSheet,
    activityRef: WeakReference<FragmentActivity?>
) : BaseInteractionHandler(activityRef) {

    override fun onFilterSelected(id: String) {
        // id is a section's title text. indexOfFirst gives -1, not 0, when no title matches. This
        // is set first because updateSearchBarVisibility reads it.
        sheet.viewModel.selectedCount = sheet.modalFilter?.filter_sections?.indexOfFirst {
            it.title?.text == id
        } ?: 0
        sheet.updateSearchBarVisibility()
        val selectedFilter = sheet.modalFilter?.filter_sections?.find { it.title?.text == id }

        sheet.rightAdapter.replaceItems(
            FilterItemBuilder.buildFilterItems(
                selectedFilter?.filters,
                sheet.viewModel.selectedFilters,
                selectedFilter?.selection_type,
                ""
            )
        )

        // Every row is notified, so the row that was highlighted before is switched off too.
        sheet.leftAdapter.items.forEachIndexed { index, item ->
            val isSelected = (item as? ModalFilterLeftViewData)?.identity?.id == id
            sheet.leftAdapter.notifyItemChanged(index, ModalFilterLeftViewVR.BGColorPayload(isSelected))
            if (isSelected) {
                sheet.applyCornerRadius(index)
            }
        }
    }

}
