/*
 * Gives the default Firebase Remote Config instance as a zero-argument function.
 */
package com.zomato.feature

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object ZomatoFeatureDelegateRemoteConfig : Function0<FirebaseRemoteConfig> {
    override fun invoke(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
