// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): a failed fetch or update, with its cause code.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String, val code: Code = Code.UNKNOWN) : Exception(message) {
    enum class Code {
        UNKNOWN,
        CONFIG_UPDATE_STREAM_ERROR,
        CONFIG_UPDATE_MESSAGE_INVALID,
        CONFIG_UPDATE_NOT_FETCHED,
        CONFIG_UPDATE_UNAVAILABLE,
    }
}
