package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zmediakit.photos.photos.view.CameraMode

/**
 * The camera screen's state, kept across rotation: what has been captured so far, the current mode
 * and the limits the opening screen set.
 */
class CameraActivityViewModal : ViewModel() {

    /** Uris (as text) of the photos and videos captured so far, oldest first. */
    val paths: ArrayList<String> = ArrayList()

    /** Republished after every change to [paths], so the preview strip rebuilds. */
    val pathsListLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /** The camera's answer to a capture: (0, file uri) when it worked, (1, null) when it failed. */
    val resultMutableLiveData: MutableLiveData<Pair<Int, Uri?>> = MutableLiveData()

    val modeLiveData: MutableLiveData<CameraMode> = MutableLiveData()

    var isRecording: Boolean = false

    /** Seconds of the recording under way, counted by the screen's timer. */
    var recordedSeconds: Int = 0

    var minRecordingSeconds: Int = DEFAULT_MIN_RECORDING_SECONDS
    var maxRecordingSeconds: Int = DEFAULT_MAX_RECORDING_SECONDS

    var maxNumberImages: Int = DEFAULT_MAX_NUMBER_IMAGES
    var limit: Int = DEFAULT_MAX_NUMBER_IMAGES

    var shouldCopyToGallery: Boolean = false

    /** Whether captured media is saved (and copied to the gallery) before it is returned. */
    val shouldProcessMedia: Boolean
        get() = shouldCopyToGallery

    /** The captured media as the result hands it back. */
    val mediaUris: ArrayList<String>?
        get() = paths.takeIf { it.isNotEmpty() }

    // The names the capture and confirm clicks read the same state by.
    val photoPaths: ArrayList<String>
        get() = paths
    val selectedMediaPaths: ArrayList<String>
        get() = paths
    val selectedMediaList: ArrayList<String>
        get() = paths
    val shouldProcessPhotos: Boolean
        get() = shouldProcessMedia

    // How many may be captured in this session, and the total limit the toast names.
    val maxCount: Int
        get() = limit
    val maxMediaCount: Int
        get() = limit
    val displayMaxCount: Int
        get() = maxNumberImages
    val mediaLimitCount: Int
        get() = maxNumberImages

    // Where a finished capture or recording reports (its result code and uri).
    val capturedMediaLiveData: MutableLiveData<Pair<Int, Uri?>>
        get() = resultMutableLiveData
    val recordingResultLiveData: MutableLiveData<Pair<Int, Uri?>>
        get() = resultMutableLiveData
    var recordingTimeElapsed: Int
        get() = recordedSeconds
        set(value) {
            recordedSeconds = value
        }

    fun setCameraMode(mode: CameraMode) {
        if (modeLiveData.value != mode) modeLiveData.value = mode
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CameraActivityViewModal() as T
    }

    companion object {
        const val DEFAULT_MIN_RECORDING_SECONDS = 1
        const val DEFAULT_MAX_RECORDING_SECONDS = 30
        const val DEFAULT_MAX_NUMBER_IMAGES = 10
    }
}
