package androidx.mediarouter.media

import android.app.Activity
import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.NotificationTracking

/**
 * Runnable the shrinker merged for unrelated posts; [b] picks the branch and [a] must be the type it
 * casts to: 1 a BrowsingActivity whose browser came back without data, any other kind a
 * NotificationTracking row to send.
 */
class j_2(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            1 -> {
                // The user left the browser without a redirect: the payment ends cancelled.
                val activity = a as BrowsingActivity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            else -> {
                val row = a as NotificationTracking
                // Sent to the same table Jumbo uses for notification rows; a failure is reported,
                // not thrown, since this runs on Jumbo's queue.
                try {
                    Jumbo.sendEventNow("notification_tracking", JumboHelper.notificationTrackingToJson(row), "", false)
                } catch (e: Throwable) {
                    Jumbo.reportException(e)
                }
            }
        }
    }
}
