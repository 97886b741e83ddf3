package com.zomato.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.application.edition.commons.notification.NotificationBlockerFragment
import com.application.zomato.gooutandroid.AppConfigHolder
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.google.firebase.messaging.FcmTokenStandIn
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.notifications.services.ZomatoFirebaseMessagingService
import com.zomato.notifications.services.track.TrackNotificationJob
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.PushRoutes

/**
 * Pushes as FCM hands them to the app's messaging service (its server can't be had here): a data payload is
 * shown in its channel, its receipt reaches the server stand-in through the tracking job, and a tap opens the
 * payload's screen through DeeplinkActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    // The user let the app notify (Android 13 asks at run time).
    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun pushIsShownInItsChannelAndOpensItsScreen() {
        signIn("9000000401")
        receive(
            "track_id" to "t-401", "notification_id" to "401", "channel_id" to "alerts",
            "title" to "Your table is confirmed", "message" to "See you at 8 PM",
            "deeplink" to "edition://notification_settings",
        )
        val shown = shown(401)
        assertEquals("alerts", shown.channelId)
        assertEquals("Your table is confirmed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        runTrackingJobs()
        val receipt = waitFor { PushRoutes.tracked("t-401").firstOrNull() }
        assertEquals("received" to true, receipt.action to receipt.displayed)

        // The tap: the notification's PendingIntent opens DeeplinkActivity, which routes the payload's link.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == SingleActivity::class.java.name } }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        waitFor { single.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().firstOrNull() }
    }

    @Test
    fun pushWithNothingToShowIsOnlyCounted() {
        signIn("9000000402")
        receive("track_id" to "t-402", "notification_id" to "402", "channel_id" to "alerts", "deeplink" to "edition://home")
        runTrackingJobs()
        // No title and no text: the service takes it as invalid, so nothing is shown, and the receipt says so.
        val receipt = waitFor { PushRoutes.tracked("t-402").firstOrNull() }
        assertEquals(false, receipt.displayed)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(402))
    }

    @Test
    fun supportReplyIsShownInTheSupportChannel() {
        signIn("9000000403")
        // A unified-support (chat) message: the support parser takes it and posts it in its own channel.
        receive(
            "track_id" to "t-403", "notification_id" to "403", "title" to "Support", "message" to "We have replied",
            "deeplink" to "edition://unified-support/chat?conversation_id=c-403",
        )
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val chat = waitFor { manager.allNotifications.firstOrNull { it.channelId == "Unified-Support:${app.packageName}" } }
        assertNull(manager.getNotification(403))
        // Its tap hands the chat link to the app's link entry.
        val tap = shadowOf(chat.contentIntent).savedIntent
        assertEquals("edition://unified-support/chat?conversation_id=c-403", tap.dataString)
        assertEquals(DeeplinkActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
    }

    @Test
    fun eachPushsButtonActsOnItsOwnNotification() {
        signIn("9000000411")
        for (id in listOf("411", "412")) receive(
            "track_id" to "t-$id", "notification_id" to id, "channel_id" to "alerts", "title" to "Table $id",
            "message" to "Ready", "notif_action" to """{"primary_action_button":{"text":"Call"}}""",
        )
        // The second push's button is its own: tapping it acts on notification 412, not on 411.
        val button = shadowOf(shown(412).actions.first().actionIntent).savedIntent
        assertEquals(412, button.getIntExtra("notification_id", 0))
    }

    @Test
    fun newTokenStartsTheTokenSync() {
        val user = signIn("9000000405").user!!.id
        // Requests are taken at once; the worker runs on WorkManager's own threads, off the main one, as on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setTaskExecutor(SynchronousExecutor()).build())
        val work = WorkManager.getInstance(app)
        val service = Robolectric.buildService(ZomatoFirebaseMessagingService::class.java).create().get()
        // An empty token is not synced.
        service.onNewToken("")
        assertTrue(work.getWorkInfosForUniqueWork(FCMTokenSyncWorker.FIREBASE_TOKEN_SYNC_ONCE).get().isEmpty())

        // FCM (its stand-in) issues a new token and hands it to the service.
        val token = FcmTokenStandIn.newToken(app)
        service.onNewToken(token)
        val sync = work.getWorkInfosForUniqueWork(FCMTokenSyncWorker.FIREBASE_TOKEN_SYNC_ONCE).get().single()
        assertEquals(NetworkType.CONNECTED, sync.constraints.requiredNetworkType)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(sync.id)
        // The worker reads the token and registers it for the signed-in user (add_user_device).
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor { work.getWorkInfoById(sync.id).get()!!.state.takeIf { it.isFinished } })
        assertEquals(listOf(token), PushRoutes.tokensOf(user))
    }

    @Test
    fun pageAsksForNotificationsAndTheAnswerIsKept() {
        val user = signIn("9000000406").user!!.id
        val (page, sheet) = askFromPage()
        // The sheet's title is the one app-config gives the page's source.
        assertEquals("Turn on notifications to hear about bookings and offers near you", sheet.binding!!.title.text.toString())
        answer(sheet, PackageManager.PERMISSION_GRANTED)
        assertEquals(PushRoutes.BlockerAnswer(enableAll = true, mayAskAgain = true), keptAnswer(user))
        assertTrue(waitFor { shadowOf(page.webView).lastEvaluatedJavascript }.contains("success"))
    }

    @Test
    fun refusedPermissionIsKeptToo() {
        val user = signIn("9000000407").user!!.id
        answer(askFromPage().second, PackageManager.PERMISSION_DENIED)
        assertEquals(PushRoutes.BlockerAnswer(enableAll = false, mayAskAgain = false), keptAnswer(user))
    }

    /**
     * The answer the sheet sent as it closed. It goes out from an IO thread, and the sheet's removal (the main
     * looper's next turn) clears its view model, which cancels a request not yet sent: so it is awaited first.
     */
    private fun keptAnswer(user: String): PushRoutes.BlockerAnswer? =
        (1..400).firstNotNullOfOrNull { PushRoutes.blockerAnswerOf(user) ?: run { Thread.sleep(25); null } }

    /** Taps the sheet's allow button and answers the system's permission prompt with [result]. */
    private fun answer(sheet: NotificationBlockerFragment, result: Int) {
        sheet.binding!!.button.performClick()
        val activity = sheet.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    /** Home (which fetches app-config), then a web page whose script asks for the permission through the bridge. */
    private fun askFromPage(): Pair<WebViewFragment, NotificationBlockerFragment> {
        // The device has the app's notifications off.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        waitFor { AppConfigHolder.notificationBlockerConfig }
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://webview?url=https://help.example/alerts"))
        view.setClassName(app, DeeplinkActivity::class.java.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == SingleActivity::class.java.name } }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        val page = waitFor { single.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.takeIf { it.webView != null } }
        page.jsBridge!!.postMessage("""{"msgType":"call","bridgeName":"askPushPermission","callbackId":"1","params":{"source":"home","priority":"PRIORITY_TYPE_LOW"}}""")
        return page to waitFor { single.supportFragmentManager.findFragmentByTag(NotificationBlockerFragment.TAG) as NotificationBlockerFragment? }
    }

    /** Hands a data message to the app's messaging service the way FCM does. */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(ZomatoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("push@fcm.example").setData(mapOf(*data)).build())
    }

    private fun shown(id: Int): Notification =
        waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id) }

    /** Runs the tracking jobs the app scheduled, as the system would once a network is up. */
    private fun runTrackingJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        val jobs = waitFor { scheduler.allPendingJobs.takeIf { it.isNotEmpty() } }
        for (job in jobs) {
            scheduler.cancel(job.id)
            val params = JobParameters(null, null, job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null)
            Robolectric.buildService(TrackNotificationJob::class.java).create().get().onStartJob(params)
        }
    }
}
