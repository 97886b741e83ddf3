package androidx.camera.core

import android.net.Uri
import android.content.ContentValues
import android.os.Build
import com.zomato.library.locations.search.ui.LocationSearchFragment
import java.io.File
import java.io.IOException
import java.util.concurrent.RejectedExecutionException

/**
 * `$type` 0 saves the image file; any other value refreshes one item in the location list.
 */
class ImageSaveRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        when (`$type`) {
            0 -> saveImage()
            else -> refreshLocationItem()
        }
    }

    private fun refreshLocationItem() {
        val companion = LocationSearchFragment.Companion
        val adapter = extra as LocationSearchFragment
        val posObj = inner as Int?
        if (posObj != null) {
            val i2 = posObj.toInt()
            val locationRVAdapter = adapter.adapter
            if (locationRVAdapter != null) {
                locationRVAdapter.i(i2)
            }
        }
    }

    private fun saveImage() {
        val imageSaver = inner as androidx.camera.core.ImageSaver
        val c = imageSaver.c
        val file = extra as File
        val contentUri = c.c
        val contentResolver = c.b
        val contentValues = c.d
        var str: String? = null
        var saveError: ImageSaver.SaveError? = null
        var ex: Exception? = null
        var uri: Uri? = null
        try {
            // The MediaStore path is taken only when the URI, resolver and values are all present.
            // Otherwise the file is written to a destination file or renamed.
            if (contentUri != null && contentResolver != null && contentValues != null) {
                try {
                    // A copy is made so the caller's values never gain the pending flag.
                    val maybeContent =
                        ContentValues(contentValues)
                    // MediaStore's is_pending column exists from API 29. Setting it marks the new
                    // row as pending while the image bytes are copied in.
                    if (Build.VERSION.SDK_INT >= 29) {
                        maybeContent.put(
                            "is_pending", 1
                        )
                    }
                    uri = contentResolver.insert(
                        contentUri,
                        maybeContent
                    )
                    if (uri != null) {
                        if (imageSaver.b(
                                file,
                                uri
                            )
                        ) {
                            saveError = null
                            str = null
                        } else {
                            saveError = ImageSaver.SaveError.FILE_IO_FAILED
                            str = "Failed to save to URI."
                        }
                        // This runs for the inserted URI whether or not the copy succeeded.
                        imageSaver.d(uri)
                    } else {
                        saveError = ImageSaver.SaveError.FILE_IO_FAILED
                        str = "Failed to insert URI."
                    }
                } catch (e: IOException) {
                    ex = e
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    str = "Failed to write destination file."
                } catch (e2: IllegalArgumentException) {
                    ex = e2
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    str = "Failed to write destination file."
                }
            } else {
                try {
                    val destinationFile = c.e
                    if (destinationFile != null) {
                        androidx.camera.core.ImageSaver.a(
                            file,
                            destinationFile
                        )
                    } else {
                        // If neither destination is set, nothing is written and no error is
                        // recorded, so the success path still runs.
                        val outputFile = c.a
                        if (outputFile != null) {
                            // An existing output file is deleted first, because renameTo may fail
                            // when the target already exists.
                            if (outputFile.exists()) {
                                outputFile.delete()
                            }
                            if (!file.renameTo(outputFile)) {
                                saveError = ImageSaver.SaveError.FILE_IO_FAILED
                                str = "Failed to rename file."
                            }
                        }
                    }
                } catch (e: IOException) {
                    ex = e
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    str = "Failed to write destination file."
                } catch (e2: IllegalArgumentException) {
                    ex = e2
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    str = "Failed to write destination file."
                }
            }
        } finally {
            // The temporary file is removed whether saving succeeded or not
            file.delete()
        }
        // Exactly one outcome is reported: the error callback, or the media-scan task. ex stays
        // null when a step failed by returning a value rather than by throwing.
        if (saveError != null) {
            imageSaver.c(
                saveError,
                str,
                ex
            )
        } else {
            try {
                imageSaver.d.execute(
                    MediaScanRunnable(
                        0,
                        imageSaver,
                        uri
                    )
                )
            } catch (e3: RejectedExecutionException) {
                // If the executor rejects the task, the rejection is only logged and no success
                // callback fires.
                x0.b(
                    "ImageSaver"
                )
            }
        }
    }
}
