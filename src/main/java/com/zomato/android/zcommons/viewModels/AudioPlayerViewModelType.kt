package com.zomato.android.zcommons.viewModels

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent

/**
 * What an audio clip's view drives and observes: play/pause, seeking (it is the seek bar's
 * listener), a new file, deleting it, and the clip's duration, time label and playback state.
 */
interface AudioPlayerViewModelType : SeekBar.OnSeekBarChangeListener {
    fun togglePlayback()

    fun release()

    fun reset()

    fun updateCaption(filePath: String)

    fun deleteAudio()

    fun getDuration(): SingleLiveEvent<Int>

    fun getPlayerState(): LiveData<String>

    fun getRecorderState(): LiveData<Int>

    fun getDurationText(): LiveData<String>
}
