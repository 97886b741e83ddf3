package com.library.zomato.jumbo2

import android.content.Context
import com.quavaren.snippetregistrykt.protos.LocationData

/**
 * What Jumbo needs from the app to stamp and queue events: the app context, the device id (null
 * until generated; events are cached without it until then), the network type and the analytics
 * session. The app implements it and sets it as Jumbo.config at start.
 */
interface JumboConfig {

    val context: Context

    var deviceId: String?

    fun deviceId(): String

    fun networkType(): String

    // The app's current location, read as each event is stamped.
    val currentLocation: LocationData

    fun getSessionId(): String

    fun setSessionId(sessionId: String)

    fun getPauseTime(): Long

    fun setPauseTime(time: Long)

    fun getLastSessionUpdateTime(): Long

    fun setLastSessionUpdateTime(time: Long)
}
