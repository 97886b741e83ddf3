/*
 * Routes an emitted value to one of several screens, picked by the integer type given at
 * construction. Type 0 treats the value as an action item and hands it to
 * CommonsMapUtils.handleClickAction together with the form activity and its current tag. Any type
 * other than 0 and 1 reads a GenericRefreshData payload from a bus event and passes it to the gift
 * card fragment's view model.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment

/**
 * The owner is cast to a concrete screen class chosen by type, so an owner that does not match its
 * type throws ClassCastException on the first emission, not at construction.
 */
class ActionRefreshObserver<T>(val owner: T, val type: Int) : Observer2<Any> {
    companion object {
        private const val DEFAULT = 0
        private const val LOCATION_FRAGMENT = 1
    }

    override fun onChanged(ts: Any) {
        when (type) {
            DEFAULT -> {
                val actionItemData = ts as ActionItemData
                val activity = owner as BaseGenericFormActivity
                CommonsMapUtils.handleClickAction(
                    activity.currentTag,
                    actionItemData,
                    activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
            LOCATION_FRAGMENT -> {
                ts as ActionItemData
                (owner as LocationSearchFragment).context
                throw NullPointerException()
            }

            else -> {
                val busEvent = ts as BusEvent
                val fragment = owner as GiftCardCustomisationFragment
                // The safe cast turns a missing payload, or one of another class, into null, and
                // the event is then ignored.
                val genericRefreshData: GenericRefreshData? = busEvent.payload as? GenericRefreshData
                genericRefreshData?.let {
                    fragment.apply {
                        // The scroll flag is set only when a refresh payload is present, just
                        // before the view model receives it.
                        shouldScrollToSelected = true
                        viewModel?.handleRefreshData(it)
                    }
                }
            }
        }
    }
}
