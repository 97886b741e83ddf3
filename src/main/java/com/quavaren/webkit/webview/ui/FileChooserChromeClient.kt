/*
 * Answers a page's file input by launching the system content picker through the fragment's
 * genericResultLauncher. The WebView's filePathCallback is stored on the fragment, and
 * FileChooserResultHandler reads, resolves and clears it there.
 */
package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Resolving an earlier pending callback with null ends that request, so only one callback
        // is ever stored.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val acceptTypes = fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.toTypedArray()
        val mimeType = if (!acceptTypes.isNullOrEmpty()) acceptTypes[0] else "*/*"
        intent.type = mimeType
        if (acceptTypes != null && acceptTypes.size > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        }
        val chooserIntent = Intent.createChooser(intent, "Select File")
        fragment.genericResultLauncher.launch(chooserIntent)
        // Returning true tells WebView that the app will invoke filePathCallback itself.
        return true
    }
}
