/*
 * Applies taps in the right list to viewModel.selectedFilters. A check box adds or removes its own
 * id, and a radio tap selects one id while deselecting every other radio row in the list. Each
 * row's index then goes to EnableItemRunnable or DisableItemRunnable, posted to run later on the
 * right RecyclerView.
 */
package com.application.edition.commons.filters

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioData
import java.lang.ref.WeakReference

class RightFilterSelectionListener(
    private val sheet: ModalFilterBottomSheet,
    activityRef: WeakReference<FragmentActivity?>
) : BaseInteractionHandler(activityRef) {

    override fun onModalFilterCheckChanged(data: ModalFilterCheckBoxData?, selected: Boolean) {
        // A row without an id changes nothing.
        data?.identity?.id?.let { id ->
            if (selected) sheet.viewModel.selectedFilters.add(id)
            else sheet.viewModel.selectedFilters.remove(id)
        }
    }

    override fun onItemClicked(id: String) {
        // Walks every row of rightAdapter, so single choice holds only across the rows currently
        // in the list. Rows that are not radio rows also take the else branch and get a
        // DisableItemRunnable posted.
        sheet.rightAdapter.items.forEachIndexed { index, item ->
            if ((item as? ModalFilterRadioData)?.identity?.id == id) {
                item.identity?.id?.let { x ->
                    sheet.viewModel.selectedFilters.add(x)
                }
                item.isSelected = true
                sheet.binding?.suggestionsRecyclerView?.post(
                    EnableItemRunnable(
                        sheet,
                        index
                    )
                )
            }
            else {
                (item as? ModalFilterRadioData)?.identity?.id?.let { x ->
                    sheet.viewModel.selectedFilters.remove(x)
                }
                (item as? ModalFilterRadioData)?.isSelected = false
                sheet.binding?.suggestionsRecyclerView?.post(
                    DisableItemRunnable(
                        sheet,
                        index
                    )
                )
            }
        }
    }
}
