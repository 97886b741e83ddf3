package androidx.camera.core

import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import androidx.media3.exoplayer.DecoderCounters
import com.zomato.android.zmediakit.photos.photos.view.MediaScanCallback
import com.zomato.ui.atomiclib.init.logInfo

class MediaScanRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        when (`$type`) {
            0 -> scanSavedImage()
            else -> dispatchDecoderCounters()
        }
    }

    private fun scanSavedImage() {
        val imageSaver = inner as ImageSaver
        val outputResult: ImageCapture.OutputFileResults
        outputResult = ImageCapture.OutputFileResults()
        // A null extra means no MediaStore URI was produced, as on the file-path save.
        outputResult.a = extra as Uri?
        val savedCallback =
            imageSaver.e.a
        var outputUri = outputResult.a
        if (outputUri == null) {
            // Without a saved URI the captured file itself is reported
            outputUri = Uri.fromFile(savedCallback.outputFile)
        }
        logInfo(
            "CameraXPreview",
            "Photo capture succeeded: $outputUri"
        )
        val ss: Array<String?> = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                outputUri!!.toFile().extension
            ) )
        // scanFile is asynchronous; its outcome reaches MediaScanCallback later.
        MediaScannerConnection.scanFile(
            savedCallback.captureContext.context,
            arrayOf(
                outputUri.toFile()
                    .absolutePath
            ),
            ss,
            MediaScanCallback()
        )
        // The completer receives 0 and the URI right after the scan is requested, without waiting
        // for the scan to finish.
        savedCallback.completer.i(
            Pair(0, outputUri))
    }

    private fun dispatchDecoderCounters() {
        val dispatcher = inner as androidx.media3.exoplayer.audio.q.a_2
        val counters = extra as DecoderCounters
        synchronized(counters) {
        }
        val mostLikelyEncoding = dispatcher.b
        val i = androidx.media3.common.util.F.a
        mostLikelyEncoding.D0(counters)
    }
}
