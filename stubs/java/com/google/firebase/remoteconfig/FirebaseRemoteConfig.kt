// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): keeps the settings and in-app defaults it is given and never fetches from a server, so the
// active values are the defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    private val defaults = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> if (value != null) this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** The active value of [key]: its in-app default, or "" when it has none (as the real client answers). */
    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    /** Nothing was fetched, so there is never a newer config to activate. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Nothing is fetched, so no update ever reaches [listener]. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    companion object {
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
