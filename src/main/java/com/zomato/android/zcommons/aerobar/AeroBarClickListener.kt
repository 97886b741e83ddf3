/*
 * Declares the aerobar's tap callbacks and one click handler that routes a view click by type.
 * Type 0 runs the aerobar button action for an AeroBarView; any other type treats the target as a
 * dining location fragment and runs its location icon click. The companion's invoke lets callers
 * build that handler as if they were constructing the interface.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View
import com.zomato.android.zcommons.tabbed.location.LocationIconClickListener
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

interface AeroBarClickListener : AeroBarClickListener2 {
    fun onRightActionTap(aerobarData: AeroBarData?)

    fun onBodyTap(aerobarData: AeroBarData?)
    fun onLeftActionTap(aerobarData: AeroBarData?)
    fun onRightContainerTap(aerobarData: AeroBarData?)

    class ClickHandler (
        private val target: Any,
        private val trackingData: BaseTrackingData,
        private val extra: Any?,
        private val clickType: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                TYPE_ACTION_CLICK -> {
                    // The casts fix what each type needs. For type 0, target must be an
                    // AeroBarView, trackingData an AeroBarData and extra a listener or null; any
                    // other pairing throws ClassCastException.
                    val aeroBarView = target as AeroBarView
                    AeroBarView.onButtonClick(aeroBarView.context, trackingData as AeroBarData, extra as AeroBarClickListener2?, aeroBarView.multiCardInteraction)
                }

                else -> {
                    val dining = target as DiningLocationFragment
                    // A location icon tap: tracked, then its action run, as the location icon listener does.
                    LocationIconClickListener(dining, trackingData as IconData, extra as ActionItemData).onClick(v)
                }

            }
        }
    }

    companion object {
        const val TYPE_ACTION_CLICK = 0

        // Callers build the click handler through the listener's name, as AeroBarClickListener(...).
        operator fun invoke(target: Any, trackingData: BaseTrackingData, extra: Any?, clickType: Int): View.OnClickListener =
            ClickHandler(target, trackingData, extra, clickType)
    }
}
