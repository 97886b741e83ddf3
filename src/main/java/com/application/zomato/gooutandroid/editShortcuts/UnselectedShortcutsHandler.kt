package com.application.zomato.gooutandroid.editShortcuts

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.lang.ref.WeakReference

/**
 * Taps in the full shortcuts list of the edit-shortcuts screen. A pill tapped there toggles its
 * selection just as in the selected row; other actions go through the base handler with the
 * activity held weakly.
 */
class UnselectedShortcutsHandler(
    private val edittagsFragment: EditShortcutsFragment,
    activityRef: WeakReference<out FragmentActivity?>,
) : BaseInteractionHandler(activityRef) {

    override fun onShortcutPillClicked(data: ShortcutsPillData?) {
        with(edittagsFragment) {
            viewModel.updateShortcutSelection(data)
            // Both lists are rebuilt from the same sections, so they show one state.
            viewModel.updateSelectedShortcuts(viewModel.sections)
            viewModel.buildDisplaySections(viewModel.sections)
            // The selected row goes back to its start once it is laid out with the change.
            ViewUtils.runOnRecyclerViewLayout(binding.selectedShortcutsRecyclerView) {
                ViewUtils.scrollRecyclerViewSafely(binding.selectedShortcutsRecyclerView, 0)
            }
            // The selection may now match the saved one, so the save button is re-evaluated.
            updateActionButton()
        }
    }
}
