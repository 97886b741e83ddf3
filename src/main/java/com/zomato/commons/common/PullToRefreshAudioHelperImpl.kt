package com.zomato.commons.common

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.commons.helpers.ResourceUtils

/**
 * The short sound a list screen plays when a refresh the user pulled has finished. The screen adds
 * it as a lifecycle observer, so the sound only plays while that screen is in front.
 */
class PullToRefreshAudioHelperImpl : DefaultLifecycleObserver {

    private var isInForeground = false

    override fun onResume(owner: LifecycleOwner) {
        isInForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isInForeground = false
    }

    /**
     * Plays the system click effect, only while the screen is in front and the ringer is in normal
     * mode: a phone on silent or vibrate stays quiet.
     */
    fun startAudioIfNecessary() {
        if (!isInForeground) return
        val context: Context = ResourceUtils.getAppContext() ?: return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) return
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
