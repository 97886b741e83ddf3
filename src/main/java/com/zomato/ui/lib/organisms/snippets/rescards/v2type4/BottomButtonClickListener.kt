/*
 * Turns a tap on a card's bottom button into a tracked click and a callback to the card's bottom
 * container listener, carrying the action item fixed at construction.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

class BottomButtonClickListener(
    val buttonData: ButtonData,
    val card: ZV2RestaurantCardType4,
    val actionItemData: ActionItemData?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val actionItem = actionItemData
        // Tracking only runs once a tracking provider has been set up
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(buttonData)
        }
        // With no listener on the card, only tracking happens; a null action item is passed on as
        // is.
        card.bottomContainerListener?.onBottomButtonClicked(actionItem)
    }
}
