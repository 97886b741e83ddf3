package com.zomato.android.zcommons.webview.ui

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat

/**
 * The web view's chrome client: a page asking for the camera or microphone gets only what the
 * app itself already holds; it is denied when the fragment is gone or nothing is held.
 */
class WebViewChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return
        val context = fragment.context
        if (context == null || !fragment.isAdded) {
            request.deny()
            return
        }
        val granted = request.resources.filter { resource ->
            val permission = when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
            permission != null &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }
}
