/*
 * Dependency bundle for the notifications kit, built by constructor injection. The @Named
 * qualifiers tell the injector which String and Boolean bindings to use, since bare primitive
 * types would otherwise be ambiguous.
 */
package com.zomato.notifications.init

import com.zomato.notifications.notification.channels.NotificationChannelManager
import com.zomato.notifications.workers.fcmtokensync.FcmTokenSyncNetworkCallProvider
import javax.inject.Inject
import javax.inject.Named

internal class NotificationsInitParams @Inject constructor(
    @Named("notification_kit_network_tag") val networkTag: String,
    val notificationsConfig: NotificationsConfig,
    val channelManager: NotificationChannelManager,
    val tracker: NotificationPermissionTracker,
    @Named("notification_trampoline_disabled") val trampolineDisabled : Boolean,
    val fcmTokenSyncNetworkCallProvider: FcmTokenSyncNetworkCallProvider
)
