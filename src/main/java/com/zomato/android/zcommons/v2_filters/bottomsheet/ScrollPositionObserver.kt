/*
 * Defers each requested scroll until after the list's next layout pass, so it acts on laid-out
 * items. A null position still schedules an action, and that action then does nothing.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class ScrollPositionObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.recyclerView?.let {
            ViewUtils2.dispatchAfterNextLayoutPass(it, ScrollToPositionAction(integer, fragment))
        }
    }
}
