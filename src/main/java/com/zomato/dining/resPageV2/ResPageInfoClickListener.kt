/*
 * Routes taps on the bottom info container of ResPageV2Fragment. Data is typed Serializable and
 * narrowed to BottomContainerData inside the handler.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView
import java.io.Serializable

/**
 * The parameter order differs from the sibling listeners: target, then data, then type.
 */
class ResPageInfoClickListener(
    val target: Any?,
    val data: Serializable?,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val uiTrackerProvider = UIKitDataTrackerProviderImpl
        when (type) {
            0 -> {
                // The cast to a nullable type lets null data through as a null action and null
                // tracking data rather than a crash. After that cast, data is smart-cast, so
                // bottomInfoContainer is read directly.
                val (clickAction, fragment, trackingData) =
                    Triple(
                        ((data as BottomContainerData?)?.bottomInfoContainer?.clickAction),
                        target as ResPageV2Fragment,
                        data?.bottomInfoContainer,
                    )
                // handleClickAction receives the action even when it is null; tracking follows
                // only when v.a is non-null.
                fragment.handleClickAction(clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        uiTrackerProvider,
                        trackingData,
                        null,
                        14,
                    )
                }
            }
            else -> {
                // No caller builds the instructions-view kind; DeliveryInstructionsView sets its own
                // right-icon listener (interaction.onRightIconClicked), so this kind is neutral.
            }
        }
    }
}
