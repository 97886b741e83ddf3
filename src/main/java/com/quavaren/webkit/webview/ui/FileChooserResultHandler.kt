/*
 * Takes the content picker's result and resolves the WebView file callback stored on the fragment,
 * then clears it so the next chooser starts fresh.
 */
package com.quavaren.webkit.webview.ui

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FileChooserResultHandler(private val fragment: WebViewFragment) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        // The cast throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        val activityResult = result as ActivityResult
        val data = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            // Only the single data Uri is read; an OK result that carries no Uri resolves the
            // callback with null.
            val uri = data.data
            val results = uri?.let { arrayOf(it) }
            fragment.filePathCallback?.onReceiveValue(results)
        } else {
            fragment.filePathCallback?.onReceiveValue(null)
        }
        // The callback is cleared in both branches so it is never resolved twice.
        fragment.filePathCallback = null
    }
}
