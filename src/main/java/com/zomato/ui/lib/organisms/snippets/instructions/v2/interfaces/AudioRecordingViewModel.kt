package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

/**
 * Keeps the audio instruction a delivery-instructions view records: the view hands it the latest
 * audio data (for example after the upload URL is known). It is also the recorder its pills drive.
 */
interface AudioRecordingViewModel : RecorderViewModel {
    fun setAudioData(audioData: LocationAudioData?)
}
