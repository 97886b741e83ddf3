// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the watcher of the app's foreground state.
package com.google.firebase.perf.application

class AppStateMonitor private constructor() {
    companion object {
        private val defaultInstance by lazy { AppStateMonitor() }

        @JvmStatic
        fun getInstance(): AppStateMonitor = defaultInstance
    }
}
