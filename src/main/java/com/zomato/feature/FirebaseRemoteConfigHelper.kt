/*
 * Wraps Firebase Remote Config for the app, creating the instance lazily on first access.
 * initialize applies config settings and then installs defaults built from an XML resource merged
 * with the flag list. When realtime updates are enabled, it also registers a
 * RemoteConfigUpdateListener that activates new values.
 */
package com.zomato.feature

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.firebase.remoteconfig.ktx.remoteConfig

class FirebaseRemoteConfigHelper(
    val xmlResId: Int,
    val defValues: List<FlagNameValue<*>>,
    val context: Context,
    val enableDebug: Boolean,
    val enableRealtimeUpdates: Boolean
) {

    private val remoteConfigLazy = lazy {
        Firebase.remoteConfig
    }

    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    fun initialize() {
        val config = remoteConfig
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .build()
        )

        // Each value becomes text, so FlagNameValue("x", true) maps to "x" -> "true". If two flags
        // share a name, the later one wins.
        val defaultValuesAsMap =
            defValues.associateBy({ it.name }) { it.value.toString() }

        // Defaults from the XML resource, overridden by the values of the flag list
        val finalDefaultValues = DefaultsXmlParser.getDefaultsFromXml(
            context,
            xmlResId
        ).toMutableMap().apply {
            // putAll runs after the XML defaults are loaded, so a flag from the list overrides an
            // XML entry with the same key.
            putAll(defaultValuesAsMap)
        }
        config.setDefaultsAsync(finalDefaultValues)

        if (enableRealtimeUpdates) {
            config.addOnConfigUpdateListener(RemoteConfigUpdateListener(this))
        }
    }

    companion object {
        const val defaultCode = 0;
    }
}
