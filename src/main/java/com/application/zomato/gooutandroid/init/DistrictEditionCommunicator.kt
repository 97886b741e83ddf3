/*
 * Bridges edition screens to the app: their click actions go to the injected EdClickActionHandler,
 * while the blocker texts and the app instance are read from app-wide holders each time they are
 * asked for.
 */
package com.application.zomato.gooutandroid.init

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.communicator.EditionCommunicator
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.AppConfigHolder
import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * Runs the edition screens' click actions through the app's [EdClickActionHandler] and serves the
 * notification blocker texts of the last app config.
 */
class DistrictEditionCommunicator(private val clickActionHandler: EdClickActionHandler) : EditionCommunicator {

    /**
     * A getter, not a stored value, so each read sees whatever AppConfigHolder holds at that
     * moment.
     */
    override val notificationBlockerDataMap: Map<String, AppConfigResponse.NotificationBlockerData>?
        get() = AppConfigHolder.notificationBlockerConfig

    /**
     * The safe cast yields null when the application context is not a DistrictApp.
     */
    override fun getApp(): DistrictApp? = DistrictApp.applicationContext as? DistrictApp

    override fun handleAction(
        activityRef: WeakReference<out FragmentActivity?>,
        data: ActionItemData?,
        callback: ResultCallback?,
        adapterRef: WeakReference<UniversalAdapter>?,
    ) {
        // If the activity has already been collected, the action is dropped, since the handler
        // needs a live activity.
        val activity = activityRef.get() ?: return
        // Rewrapped in a new WeakReference, which drops the out-projection without holding the
        // activity strongly.
        clickActionHandler.handleClickAction(WeakReference(activity), data, callback, adapterRef)
    }
}
