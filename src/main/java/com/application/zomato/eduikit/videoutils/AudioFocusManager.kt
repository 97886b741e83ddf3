package com.application.zomato.eduikit.videoutils

import android.content.Context
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

/**
 * Holds audio focus while a list video plays with sound, so other apps duck or pause; the same
 * request is given back when the video is muted again.
 */
class AudioFocusManager {

    private var focusRequest: AudioFocusRequestCompat? = null

    // Nothing to react to: the video's own volume state drives requesting and abandoning.
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    fun requestAudioFocus(context: Context?): Boolean {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        val request = focusRequest ?: AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
            .also { focusRequest = it }
        return AudioManagerCompat.requestAudioFocus(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonAudioFocus(context: Context?) {
        val request = focusRequest ?: return
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, request)
        focusRequest = null
    }
}
