/*
 * Runs a sheet button's tap through the sheet in a fixed order: tracking, the primary action, then
 * each secondary action in list order. Every action goes through
 * GenericFormBottomSheet.performAction with true as its second argument.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Click handler for a sheet button. Reports the button to the tracker, then performs the click
 * action and any secondary click actions.
 */
internal class SheetButtonClickListener(
    private val buttonData: ButtonData,
    private val sheet: GenericFormBottomSheet,
    private val clickAction: ActionItemData,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking runs only while the static field checked here is non-null, and it always
        // precedes any action.
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                buttonData,
                null,
            )
        }
        // The primary action goes first, so with secondaries [A, B] the calls are clickAction,
        // then A, then B.
        sheet.performAction(clickAction, true)
        val secondaryClickActions = buttonData.secondaryClickActions
        // CollectionHelper.isEmpty rejects an empty list, and the null check lets Kotlin
        // smart-cast the local for the loop.
        if (!CollectionHelper.isEmpty(secondaryClickActions) && secondaryClickActions != null) {
            for (action in secondaryClickActions) {
                sheet.performAction(action, true)
            }
        }
    }
}
