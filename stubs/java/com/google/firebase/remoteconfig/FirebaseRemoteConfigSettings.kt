// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the fetch settings, which this stand-in only keeps.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        private var fetchTimeoutInSeconds = 60L
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply { fetchTimeoutInSeconds = duration }

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder =
            apply { minimumFetchIntervalInSeconds = duration }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}
