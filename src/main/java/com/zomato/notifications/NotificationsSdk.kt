/*
 * Process-wide state for the notifications kit: the app Context, a channel-info parser and the
 * injected init params, all assigned from outside this object. The tag and tracker accessors read
 * through config on every call, so they follow later reassignment.
 */
package com.zomato.notifications

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zomato.notifications.init.NotificationPermissionTracker
import com.zomato.notifications.init.NotificationsInitParams
import com.zomato.notifications.notification.parser.ChannelInfoHolder

object NotificationsSdk {

    /**
     * The JvmName renames the generated getter so it doesn't clash on the JVM with the explicit
     * getAppContext() below; the other JvmName uses here do the same.
     */
    @SuppressLint("StaticFieldLeak")
    @get:JvmName("appContextOrNull")
    var appContext: Context? = null

    fun getAppContext(): Context? = appContext

    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    @SuppressLint("StaticFieldLeak")
    var parser : ChannelInfoHolder ?= null

    @get:JvmName("configOrNull")
    internal var config: NotificationsInitParams? = null

    /**
     * Falls back to an empty string while config is unset.
     */
    @get:JvmName("networkTagOrEmpty")
    val networkTag: String
        get() = config?.networkTag ?: ""

    fun getNetworkTag(): String = networkTag

    @get:JvmName("trackerOrNull")
    val tracker: NotificationPermissionTracker?
        get() = config?.tracker

    fun getTracker(): NotificationPermissionTracker? = tracker

    internal fun getConfig(): NotificationsInitParams? = config
}
