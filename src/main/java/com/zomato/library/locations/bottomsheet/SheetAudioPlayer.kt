package com.zomato.library.locations.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback

/**
 * The instructions block's player on a sheet: the commons audio player view model ([player]) seen
 * through the block's interface. Its playback state is the block's recorder state and its seek
 * position the player state (GUESS: the block reads the player state as progress).
 */
class SheetAudioPlayer(private val player: AudioPlayerViewModel) : InstructionsCallback {
    override fun getRecorderState(): MutableLiveData<Int> = player.playbackState

    override fun getPlayerState(): MutableLiveData<Int> = player.position

    override fun getDurationText(): LiveData<String> = player.getDurationText()

    override fun reset() = player.reset()

    override fun release() = player.release()

    override fun togglePlayback() = player.togglePlayback()

    override fun deleteAudio() = player.deleteAudio()

    // The caption is the clip's file path or url, which the player loads.
    override fun updateCaption(caption: String) = player.updateCaption(caption)
}
