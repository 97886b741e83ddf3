// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the real-time update listener, which this stand-in never calls since it receives no updates.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
