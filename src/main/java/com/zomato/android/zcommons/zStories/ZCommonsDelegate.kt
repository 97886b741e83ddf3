package com.zomato.android.zcommons.zStories

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A tap on a story's action view: the tap is tracked with the story's tracking data, then the
 * action runs through the app's click handling in the view's screen.
 */
object ZCommonsDelegate {

    @JvmStatic
    fun onActionClickItem(actionItemData: ActionItemData?, view: View?, trackingData: UiTrackingData?) {
        v.a?.trackTapWithDefaults(trackingData)
        val context = view?.context ?: return
        val activity = ViewUtils2.findActivity(context)?.takeIf { !it.isFinishing && !it.isDestroyed }
        CommunicatorHolder.communicator.handleClickAction(actionItemData, activity = activity, context = context)
    }
}
