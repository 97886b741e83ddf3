package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView

/**
 * type picks the casts: 0 means the fragment is a ResPageV2Fragment with ImageData, anything else
 * means a DeliveryInstructionsView with ButtonData. A mismatch throws ClassCastException at click
 * time.
 */
class ClickHandler(val fragment: Any, val data: BaseTrackingData, val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {

        when(type) {
             0 -> {
                 (fragment as ResPageV2Fragment).handleClickAction((data as ImageData).clickAction, fragment.activity, null, null)
                 // Click tracking is skipped while v.a is unset
                 if (v.a != null) {
                     UIKitDataTrackerProviderImpl.trackClick(data)
                 }
             }
            else -> {
                // Only kind 0 is built in the tree (ResPageV2HeaderObserver); the instructions-view
                // kind has no builder and the view wires its own bottom-button listener, so it is neutral.
            }
        }
    }

}
