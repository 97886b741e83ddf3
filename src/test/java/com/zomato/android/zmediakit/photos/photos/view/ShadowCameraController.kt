package com.zomato.android.zmediakit.photos.photos.view

import androidx.camera.core.ImageCapture
import androidx.camera.view.CameraController
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The camera this host lacks: a picture taken is not shot but kept ([pending]) with where it was to be
 * written, so a test can write the file as the capture would and hand it to the code's own callback.
 */
@Implements(CameraController::class)
class ShadowCameraController {

    class Capture(val options: ImageCapture.OutputFileOptions, val executor: Executor, val callback: ImageCapture.OnImageSavedCallback)

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        pending = Capture(options, executor, callback)
    }

    companion object {
        @JvmStatic
        var pending: Capture? = null
    }
}
