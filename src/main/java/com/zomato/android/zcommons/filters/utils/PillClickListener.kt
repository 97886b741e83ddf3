/*
 * Routes a tap on a filter pill. clickCallback always fires first, then exactly one branch is
 * picked from the item's fields in a fixed priority order. For example, an item with both a
 * bottomSheet and a parentModelID only reaches onBottomSheetPillClicked.
 */
package com.zomato.android.zcommons.filters.utils

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView

class PillClickListener(
    // Both callbacks are told whether the tap was a real click (always true from onClick).
    private val clickCallback: ((Boolean) -> Unit)?,
    private val filterItem: FilterObject.FilterItem,
    private val pillListener: PillView.PillClickListener?,
    private val fallbackCallback: ((Boolean) -> Unit)?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        this.filterItem.run {
            clickCallback?.invoke(true)
            when {
                bottomSheet != null -> {
                    pillListener?.onBottomSheetPillClicked(bottomSheet!!)
                }

                parentModelID.isNullOrEmpty().not() -> {
                    pillListener?.onFilterPillClicked(parentModelID!!, this)
                }

                v2ParentModalID.isNullOrEmpty().not() -> {
                    pillListener?.onV2ModalFilterPillClicked(v2ParentModalID!!, this)
                }

                // A pill with no key that gets this far triggers nothing beyond clickCallback,
                // even if it is applied or has a clickAction.
                key.isNullOrEmpty() -> {
                    // do-nothing for empty keys
                }

                isApplied -> {
                    pillListener?.onAppliedPillClicked(this)
                }

                clickAction != null -> {
                    pillListener?.onPillClickListener(clickAction, this)
                }

                else -> {
                    // invoke returns Unit, which is never null, so onSuggestedPillClicked runs
                    // only when fallbackCallback itself is null.
                    fallbackCallback?.invoke(true)
                        ?: pillListener?.onSuggestedPillClicked(this)
                }
            }
        }
    }
}
