package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging's registration token, which FCM's server issues through Google Play
 * services (absent on this host, so FirebaseMessaging's token task never completes): the device's token is
 * made here and kept in the app's own preferences, as FCM keeps the one it issued. [token] gives
 * FirebaseMessaging's own token wherever Play services is installed. [newToken] replaces the kept token, as FCM
 * does when it rotates one; FCM then hands the new token to the app's messaging service (onNewToken).
 */
object FcmTokenStandIn {

    private const val PREFS = "fcm_token_stand_in"
    private const val KEY = "token"

    /** The device's current token, made on first use. */
    @JvmStatic
    fun token(context: Context): Task<String> {
        val available = runCatching {
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }.getOrDefault(false)
        if (available) return FirebaseMessaging.getInstance().token
        return Tasks.forResult(prefs(context).getString(KEY, null) ?: newToken(context))
    }

    /** A new token for this device, kept from now on. */
    @JvmStatic
    fun newToken(context: Context): String {
        val token = "stand-in:" + UUID.randomUUID()
        prefs(context).edit().putString(KEY, token).apply()
        return token
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
