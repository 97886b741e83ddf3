/*
 * For each non-null init model, builds the show-more filters page and gives it the sheet's view
 * model. It then adds the page over the filter container with scale animations and a back-stack
 * entry.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel

internal class ShowMoreInitObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (ShowMoreV2FiltersInitModel?) -> Unit {
    override fun invoke(model: ShowMoreV2FiltersInitModel?) {
        if (model != null) {
            // Only proceed while the fragment is attached to a live activity
            val activeFragment = if (fragment.isAdded) fragment else null
            val activity = activeFragment?.activity
            // Nothing happens, and nothing is queued for later, in any of these cases: the sheet
            // is detached, its activity is finishing or destroyed, or filterContainer is null.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                fragment.filterContainer?.let { filterContainer ->
                    filterContainer.visibility = View.VISIBLE
                    val showMoreFragment = fragment.createShowMoreFragment(model).apply {
                        // The page gets the same view model instance as the sheet, so both read
                        // and update one shared state.
                        viewModel = fragment.viewModel
                    }
                    fragment.childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.scale_up, R.anim.scale_down, R.anim.reverse_scale_up, R.anim.reverse_scale_down)
                        .add(filterContainer.id, showMoreFragment, "ShowMoreV2FiltersFragment")
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }
}
