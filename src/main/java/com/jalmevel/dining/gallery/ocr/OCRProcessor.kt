/*
 * Runs ML Kit Latin text recognition on a bitmap and exposes it as one suspending call. The task's
 * success and failure callbacks each resume the coroutine, returning the recognised Text or
 * throwing the task's exception to the caller.
 */
package com.jalmevel.dining.gallery.ocr

import android.graphics.Bitmap
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object OCRProcessor {
    // Bridges the ML Kit task callbacks into a suspending call
    suspend fun extractTextBlocksFromImage(bitmap: Bitmap): Text = suspendCoroutine { continuation ->
        val options = TextRecognizerOptions.DEFAULT_OPTIONS
        val textRecognizer = TextRecognition.getClient(options)
        // Rotation 0 tells ML Kit the bitmap is already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        // Only the success callback is given the main-thread executor.
        textRecognizer.process(image).addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result -> continuation.resume(result) }.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // The exception is passed to the caller first and then also sent to the crash
                    // logger.
                    continuation.resumeWithException(e)
                    CrashLogger.logException(e)
                }
            })
    }
}
