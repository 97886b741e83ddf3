package com.application.edition.commons.communicator

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.DistrictApp
import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * The app side of the edition screens: runs their click actions and serves the app config they
 * read.
 */
interface EditionCommunicator {
    /** Notification blocker texts of the app config, by source key. */
    val notificationBlockerDataMap: Map<String, AppConfigResponse.NotificationBlockerData>?

    /** The running app, whose feature flags the edition screens read; null before it started. */
    fun getApp(): DistrictApp?

    /**
     * Runs [data] from the screen of [activityRef]; [callback] hears how an action that completes
     * later (an API call) ended, and [adapterRef] is the list an action may change.
     */
    fun handleAction(
        activityRef: WeakReference<out FragmentActivity?>,
        data: ActionItemData?,
        callback: ResultCallback? = null,
        adapterRef: WeakReference<UniversalAdapter>? = null,
    )

    fun handleActionItem(activityRef: WeakReference<out FragmentActivity?>, data: ActionItemData?, callback: ResultCallback?) =
        handleAction(activityRef, data, callback)

    fun handleClickAction(activityRef: WeakReference<out FragmentActivity?>, data: ActionItemData?) =
        handleAction(activityRef, data)
}
