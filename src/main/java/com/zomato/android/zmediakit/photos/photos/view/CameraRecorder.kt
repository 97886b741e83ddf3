/*
 * Wraps a CameraX LifecycleCameraController, bound to the given lifecycle owner and preview view,
 * to take photos and record videos into files the caller chooses. Both kinds of capture report on
 * one single-thread executor through a MutableLiveData of (code, uri) pairs: 0 with the file uri
 * on success, 1 with null on failure. An optional secondary overlay gives photos a shutter blink,
 * timed by a main-looper handler that exists only when that overlay does. release shuts the
 * executor and drops the controller and handler.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.application.zomato.eduikit.viewpager.basegallery.GalleryScrollRunnable
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.ui.atomiclib.init.getDrawable
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraRecorder @JvmOverloads constructor(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView?,
    val overlayView: ImageView? = null,
    val secondaryOverlayView: ImageView? = null
) {
    companion object CaptureCompanion {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * This single thread receives the photo-save callbacks and video events one at a time, off the
     * main thread.
     */
    val executor: ExecutorService
    /**
     * It is nullable so release can drop it; takePhoto, recordVideo and setFlashMode then do
     * nothing.
     */
    var cameraController: LifecycleCameraController?
    var overlayBlinker: OverlayBlinker? = null
    /**
     * Created in init only when secondaryOverlayView is set; it ends the shutter blink.
     */
    var handler: Handler? = null

    /**
     * Sets overlayView to a green or red overlay according to overlayValid, then schedules
     * blinkTask.
     */
    inner class OverlayBlinker : Runnable {
        var overlayValid = false
        val handler = Handler(Looper.getMainLooper())
        val blinkTask = androidx.work.impl.workers.a_2(this@CameraRecorder, 2)

        override fun run() {
            if (overlayValid) {
                overlayView?.setImageDrawable(getDrawable(R.drawable.camera_overlay_green))
            } else {
                overlayView?.setImageDrawable(getDrawable(R.drawable.camera_overlay_red))
            }
            // blinkTask, not this runnable, is posted 500 ms later on the main looper.
            handler.postDelayed(blinkTask, 500)
        }
    }

    init {
        executor = Executors.newSingleThreadExecutor()
        cameraController = LifecycleCameraController(context)
        cameraController?.apply {
            // Binding to the lifecycle lets CameraX open and close the camera with the owner;
            // setting the controller on the preview view shows the live feed.
            bindToLifecycle(lifecycleOwner)
            previewView?.setController(this)
        }

        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the camera provider future completes.
        cameraProviderFuture.addListener(GalleryScrollRunnable(this, 2), ContextCompat.getMainExecutor(context))

        if (secondaryOverlayView != null) {
            handler = Handler(Looper.getMainLooper())
        }
    }

    fun takePhoto(imageFile: File, captureResponse: MutableLiveData<Pair<Int, Uri?>>) {
        val metadata = ImageCapture.Metadata()
        // The saved photo is not mirrored.
        metadata.setReversedHorizontal(false)

        val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).setMetadata(metadata).build()

        // Shutter blink: the overlay covers the preview for 100 ms, and INVISIBLE keeps the
        // preview's layout size meanwhile.
        if(secondaryOverlayView != null) {
            secondaryOverlayView.visibility = View.VISIBLE
            previewView?.visibility = View.INVISIBLE
            handler?.postDelayed({
                // The shutter blink ends: the live preview comes back over the captured frame.
                secondaryOverlayView.visibility = View.GONE
                previewView?.visibility = View.VISIBLE
            }, 100)
        }

        // With no controller nothing is captured and nothing is posted, so the observer never
        // hears back.
        cameraController?.let {
            val callback = PhotoCaptureCallback(
                    imageFile,
                    this,
                    captureResponse
            )
            it.takePicture(outputOptions, executor, callback)
        }
    }

    class PhotoCaptureCallback(
        val file: File,
        val recorder: CameraRecorder,
        val captureResponse: MutableLiveData<Pair<Int, Uri?>>
    ) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            val integer = 0
            // The uri comes from the file handed in, not from outputFileResults.
            val pair = Pair<Int, Uri?>(integer, Uri.fromFile(file))
            // postValue is needed because this runs on the executor thread. LiveData delivers the
            // value on the main thread, and a second post before delivery keeps only the latest.
            captureResponse.postValue(pair)
        }

        override fun onError(exception: ImageCaptureException) {
            MediaKitInit.communicator.logError("Photo capture failed: ${exception.message}", exception)
            val integer = 1
            val pair = Pair<Int, Uri?>(integer, null)
            captureResponse.postValue(pair)
        }
    }

    /** The recording under way (CameraX 1.5 video API); null when none is. */
    private var recording: Recording? = null

    @SuppressLint("MissingPermission")
    // The same recording under the name the capture button's click uses.
    fun startRecording(videoFile: File, captureResponse: MutableLiveData<Pair<Int, Uri?>>) = recordVideo(videoFile, captureResponse)

    fun recordVideo(videoFile: File, captureResponse: MutableLiveData<Pair<Int, Uri?>>) {
        // recording is cleared only when Finalize arrives, so starting again between stopRecording
        // and that event also throws.
        if (recording != null) {
            throw Exception("Already Recording!")
        }
        // After release there is no controller, so nothing starts and nothing is posted.
        val controller = cameraController ?: return
        val outputOptions = FileOutputOptions.Builder(videoFile).build()
        // The callers hold the microphone permission before they start recording.
        recording = controller.startRecording(outputOptions, AudioConfig.create(true), executor) { event ->
            // Only the final event carries the outcome: (0, file uri) when saved, (1, null) on error.
            if (event is VideoRecordEvent.Finalize) {
                // Cleared before the post, so isRecording is already false when observers receive
                // the outcome.
                recording = null
                captureResponse.postValue(if (event.hasError()) Pair(1, null) else Pair(0, Uri.fromFile(videoFile)))
            }
        }
    }

    /**
     * Stays true from start until the Finalize event, including the time after stopRecording
     * returns.
     */
    val isRecording: Boolean
        get() = recording != null

    /** Ends the recording under way; its outcome arrives through recordVideo's captureResponse. */
    fun stopRecording() {
        // Does nothing when no recording is under way.
        recording?.stop()
    }

    fun release() {
        // Already queued work may finish, but new tasks are refused; clearing the controller makes
        // the capture methods return before they reach the executor.
        executor.shutdown()
        overlayBlinker = null
        // The null token removes every pending callback, including a blink end not yet run.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        cameraController = null
    }

    fun setFlashMode(flashMode: Int) {
        // This sets the flash for photo capture only.
        cameraController?.setImageCaptureFlashMode(flashMode)
    }
}
