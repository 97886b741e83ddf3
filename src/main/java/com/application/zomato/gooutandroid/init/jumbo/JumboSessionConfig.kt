package com.application.zomato.gooutandroid.init.jumbo

import android.content.Context
import com.zomato.commons.network.utils.NetworkUtils

/**
 * What Jumbo needs to stamp and queue events: the app context, the device id (null until it has
 * been generated; events are cached without it until then) and the analytics session. The
 * session id and the last pause / session start times are kept in preferences so that a restart
 * within the 30-minute window continues the same session.
 */
class JumboSessionConfig(context: Context) : com.library.zomato.jumbo2.JumboConfig {

    override val context: Context = context.applicationContext

    override var deviceId: String? = null

    private val prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun deviceId(): String = deviceId.orEmpty()

    override fun networkType(): String = NetworkUtils.getNetworkType(context)

    override val currentLocation get() = com.quavaren.location.LocationHelper.currentLocation

    override fun getSessionId(): String = prefs.getString(KEY_SESSION_ID, "").orEmpty()

    override fun setSessionId(sessionId: String) {
        prefs.edit().putString(KEY_SESSION_ID, sessionId).apply()
    }

    override fun getPauseTime(): Long = prefs.getLong(KEY_PAUSE_TIME, 0L)

    override fun setPauseTime(time: Long) {
        prefs.edit().putLong(KEY_PAUSE_TIME, time).apply()
    }

    override fun getLastSessionUpdateTime(): Long = prefs.getLong(KEY_LAST_SESSION_UPDATE, 0L)

    override fun setLastSessionUpdateTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_SESSION_UPDATE, time).apply()
    }

    companion object {
        private const val PREFS_NAME = "jumbo_session"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_PAUSE_TIME = "pause_time"
        private const val KEY_LAST_SESSION_UPDATE = "last_session_update_time"
    }
}
