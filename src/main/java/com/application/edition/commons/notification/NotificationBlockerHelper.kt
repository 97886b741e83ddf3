/*
 * Decides whether to show the notification permission sheet and shows it when needed. showBlocker
 * skips the sheet when the permission is already held. Otherwise it picks a rule from the
 * blocker's priority: high priority always shows, and other priorities are throttled by the stored
 * last-shown date. A null blocker shows only once, after at least two app visits. Preferences keep
 * the throttle date and a shown flag across launches, and every path that skips the sheet calls
 * onProceed at once.
 */
package com.application.edition.commons.notification

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseDActivity
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.zomato.commons.helpers.BasePreferencesManager
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class NotificationBlockerHelper(
    private val daysBetweenShows: Int = 15
) {

    companion object {
        const val UNSET = 0
        /**
         * Formats today as ddMMyyyy and parses it back, so both dates sit at midnight and only
         * whole days count. With no stored date it saves today and returns true. A stored date
         * that fails to parse returns false.
         */
        private fun shouldShow(lastSeenStr: String?, expiryInDays: Int): Boolean {
            val sdf: DateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
            val nowStr = sdf.format(Date())
            val today: Date? = sdf.parse(nowStr)

            return if (lastSeenStr.isNullOrEmpty()) {
                BasePreferencesManager.putString("notification_soft_blocker_shown_date", nowStr)
                true
            } else {
                val lastSeenDate: Date = (try { sdf.parse(lastSeenStr) } catch (e: ParseException) { null }) ?: return false
                if (today == null) return false
                // Whole days between the last shown date and today
                val diff: Long = abs(lastSeenDate.time - today.time)
                // For example, a gap of 16 days gives 16 > 15 and shows the sheet, while 15 days
                // does not: the gap must exceed expiryInDays. Each true result saves today, which
                // restarts the count.
                val daysRemaining = diff / (1000 * 60 * 60 * 24)
                val shouldShow = daysRemaining > expiryInDays
                if (shouldShow) BasePreferencesManager.putString("notification_soft_blocker_shown_date", nowStr)
                shouldShow
            }
        }
    }

    // The click-action handler opens the blocker under this name.
    fun show(
        activityRef: WeakReference<out FragmentActivity?>,
        state: ShowNotificationBlocker?,
        callback: NotificationBlockerListener?
    ) = showBlocker(activityRef, state, callback)

    fun showBlocker(
        activityRef: WeakReference<out FragmentActivity?>,
        state: ShowNotificationBlocker?,
        callback: NotificationBlockerListener?
    ) {
        if ((activityRef.get() as? BaseDActivity)?.hasNotificationPermission() == true) {
            callback?.onProceed()
            return
        }

        val appVisits = BasePreferencesManager.getInt("current_app_count", 0)
        val notificationBlockerShown = BasePreferencesManager.getBoolean("notification_blocker_shown", false)
        val shouldShow = state?.let {
            when (it.priority) {
                ShowNotificationBlocker.Priority.PRIORITY_TYPE_HIGH -> true
                ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW -> {
                    val lastShownDate = BasePreferencesManager.getString("notification_soft_blocker_shown_date", null)
                    shouldShow(lastShownDate, daysBetweenShows)
                }
                else -> {
                    val lastShownDate = BasePreferencesManager.getString("notification_soft_blocker_shown_date", null)
                    shouldShow(lastShownDate, daysBetweenShows)
                }
            }
        } ?: (appVisits >= 2 && !notificationBlockerShown)

        if (!shouldShow) {
            callback?.onProceed()
            return
        }

        // Set for every sheet shown, whatever its priority, so the rule for a null blocker will
        // not show it again afterwards.
        BasePreferencesManager.putBoolean("notification_blocker_shown", true)

        activityRef.get()?.supportFragmentManager?.let { fragmentManager ->
            val fragment = NotificationBlockerFragment().also { frag ->
                val bundle = Bundle().apply {
                    putSerializable(NotificationBlockerFragment.BLOCKER_DATA_KEY, state)
                }
                frag.callback = callback
                frag.arguments = bundle
            }
            // The activity is checked again because the weak reference may have cleared or the
            // activity may be finishing. In that case the sheet is not shown and the callback is
            // not called.
            activityRef.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                fragment.show(fragmentManager, NotificationBlockerFragment.TAG)
            }
        }
    }
}
