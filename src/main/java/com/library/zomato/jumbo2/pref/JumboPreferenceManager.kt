package com.library.zomato.jumbo2.pref

import android.content.Context
import com.library.zomato.jumbo2.Jumbo

/**
 * Gives Jumbo's helpers the app context for the "jumbo_prefs" preferences and the current
 * analytics session id. Both come from Jumbo.config, so the instance is only available once
 * Jumbo has been configured; asking earlier throws, like Jumbo's other senders.
 */
class JumboPreferenceManager private constructor(val context: Context) : PreferenceOwner {

    override fun context(): Context = context

    companion object {
        @Volatile
        private var instance: JumboPreferenceManager? = null

        @JvmStatic
        fun instance(): JumboPreferenceManager =
            instance ?: synchronized(this) {
                instance ?: JumboPreferenceManager(
                    checkNotNull(Jumbo.config) { "Jumbo is not configured" }.context
                ).also { instance = it }
            }

        @JvmStatic
        fun getInstance(): JumboPreferenceManager = instance()

        // Empty until Jumbo is configured and a session has started.
        @JvmStatic
        fun sessionId(): String = Jumbo.config?.getSessionId().orEmpty()

        @JvmStatic
        fun getSessionId(): String = sessionId()
    }
}
