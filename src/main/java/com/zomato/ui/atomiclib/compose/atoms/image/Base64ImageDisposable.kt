/*
 * Holds the cleanup that ends a base64 bitmap decode: dispose cancels the decoding job and clears
 * the shared bitmap state.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class Base64ImageDisposable(
    private val job: Job,
    private val bitmap: MutableState<Bitmap?>
): DisposableEffectResult {
    override fun dispose() {
        job.cancel()
        bitmap.value = null
    }
}
