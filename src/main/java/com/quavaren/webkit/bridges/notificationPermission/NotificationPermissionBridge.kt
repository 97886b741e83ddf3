/*
 * Implements the askPushPermission bridge. It shows the notification blocker on the main thread
 * and suspends until the listener resumes the coroutine with a status object, which becomes the
 * bridge's result.
 */
package com.quavaren.webkit.bridges.notificationPermission

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NotificationPermissionBridge(private val activityRef: WeakReference<FragmentActivity>) :
    WebBridge<NotificationPermissionBridgeParams> {
    companion object {}
    override val name = "askPushPermission"
    override suspend fun call(params: NotificationPermissionBridgeParams?): JsonObject? {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val daysThreshold =
                    CommunicatorRegistry.getAppContext()?.getApp()?.getFeatureConfig()
                        ?.daysDifferenceForSoftNotificationBlocker?.toInt() ?: 15
                NotificationBlockerHelper(
                    daysBetweenShows = daysThreshold
                ).showBlocker(
                    activityRef,
                    ShowNotificationBlocker(
                        params?.source ?: "", params?.priority
                            ?: ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW
                    ),
                    NotificationBlockerCallback(continuation)
                )
            }
        }
    }
}
