/*
 * Hands out recorder and player state as writable LiveData and duration text as read-only
 * LiveData, alongside playback, delete, caption and cleanup commands.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface InstructionsCallback {

    fun getRecorderState(): MutableLiveData<Int>

    fun getPlayerState(): MutableLiveData<Int>

    fun getDurationText(): LiveData<String>

    fun reset()

    fun release()

    fun togglePlayback()

    fun deleteAudio()

    fun updateCaption(caption: String)
}
