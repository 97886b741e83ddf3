/*
 * Handles taps on a card's right block: it tracks the click against the card data's right block,
 * then hands the non-null action item given at construction to the card's bottom container
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData

class RightBlockClickListener(
    val cardData: V2RestaurantCardDataType4,
    val card: ZV2RestaurantCardType4,
    val actionItemData: ActionItemData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Tracking only runs once a tracking provider has been set up
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(cardData.rightBlock)
        }
        // When the card has no listener, the tap ends after tracking.
        card.bottomContainerListener?.onRightBlockClicked(actionItemData)
    }
}
