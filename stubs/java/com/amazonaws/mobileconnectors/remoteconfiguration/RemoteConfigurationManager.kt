// Stand-in for AWS remote configuration (com.amazonaws.mobileconnectors.remoteconfiguration, not on this registry). No configuration service is reachable, so the managers only
// hold the bundled default configuration.
package com.amazonaws.mobileconnectors.remoteconfiguration

import android.content.Context
import org.json.JSONObject

class RemoteConfigurationManager private constructor(val appId: String, val defaultConfiguration: JSONObject?) {
    private val attributes = Attributes()

    fun openAttributes(): Attributes = attributes

    class Builder(private val context: Context, private val appId: String) {
        private var defaultConfiguration: JSONObject? = null

        fun withDefaultConfiguration(configuration: JSONObject): Builder = apply { defaultConfiguration = configuration }

        /** Returns the manager already made for the app id, or makes it. */
        fun createOrGet(): RemoteConfigurationManager = synchronized(managers) {
            managers.getOrPut(appId) { RemoteConfigurationManager(appId, defaultConfiguration) }
        }
    }

    companion object {
        private val managers = HashMap<String, RemoteConfigurationManager>()

        @JvmStatic
        fun forAppId(context: Context, appId: String): Builder = Builder(context, appId)

        @JvmStatic
        fun getInstance(appId: String): RemoteConfigurationManager? = synchronized(managers) { managers[appId] }
    }
}
