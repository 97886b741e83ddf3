/*
 * Serves as the body of a Compose DisposableEffect that decodes a base64 image into a Bitmap. It
 * launches the decoding on the IO dispatcher in the given scope and writes the result into the
 * shared bitmap state. It returns a Base64ImageDisposable, so leaving the effect cancels the work
 * and clears the image.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class Base64ImageEffect(
    private val scope: CoroutineScope,
    private val base64String: String,
    private val bitmap: MutableState<Bitmap?>
): (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        val job = scope.launch(Dispatchers.IO) {
            // If the decoded bytes are not a readable image, decodeByteArray returns null and the
            // bitmap state stays empty.
            val decoded = Base64.decode(base64String, Base64.DEFAULT)
            bitmap.value = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        }
        return Base64ImageDisposable(job, bitmap)
    }
}
