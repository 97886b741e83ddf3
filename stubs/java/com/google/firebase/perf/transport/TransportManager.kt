// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the uploader of finished traces; this stand-in has nowhere to send them.
package com.google.firebase.perf.transport

class TransportManager private constructor() {
    companion object {
        private val defaultInstance by lazy { TransportManager() }

        @JvmStatic
        fun getInstance(): TransportManager = defaultInstance
    }
}
