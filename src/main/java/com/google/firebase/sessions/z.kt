package com.google.firebase.sessions

import com.google.firebase.FirebaseApp

/**
 * Firebase sessions' binder to its SessionLifecycleService, merged here by the shrinker.
 */
// It reads the library's internal state (the service class is internal to firebase-sessions) and nothing in the
// app builds it: the firebase-sessions jar runs its own copy, so no binding is done here.
class z(firebaseApp: FirebaseApp) {

    @JvmField
    val a: FirebaseApp = firebaseApp
}
