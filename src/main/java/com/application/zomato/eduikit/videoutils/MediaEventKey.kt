package com.application.zomato.eduikit.videoutils

import com.zomato.commons.events.EventKey

// Bus key for media controls (the volume toggles post under it); MEDIA_ENDED is the separate key
// for a video that has played to its end.
object MediaEventKey : EventKey {
    @JvmField
    val MEDIA_ENDED: EventKey = MediaEndedKey

    override fun getKey(): String {
        return MediaEventKey::class.java.canonicalName
    }

    private object MediaEndedKey : EventKey {
        override fun getKey(): String {
            return MediaEndedKey::class.java.canonicalName
        }
    }
}
