/*
 * Reports file read permission to the web layer as a JSON object with a "permission" property.
 * Only requests of type "file_read" are handled, and they are resolved through the host
 * BaseDActivity. A granted permission returns at once. Otherwise the bridge sets grant and deny
 * callbacks on the activity, launches its request launcher, and suspends until one callback
 * resumes it.
 */
package com.quavaren.webkit.bridges.permissions.file

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseDActivity
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FilePermissionBridge(private val activity: WeakReference<FragmentActivity>) : WebBridge<WebBridgeParams> {

    companion object {
        const val PERMISSION_GIVEN = "permission_given"
        const val PERMISSION_DENIED = "permission_denied"
    }

    override val name: String
        get() = "filePermission"

    override suspend fun call(params: WebBridgeParams?) =
        when ((params as FilePermissionBridgePayload?)?.type == "file_read") {
            true -> this.getFileStoragePermission()
            else -> null
        }

    /**
     * The suppression covers READ_MEDIA_IMAGES, a newer constant that is only used behind the
     * TIRAMISU SDK check.
     */
    @SuppressLint("InlinedApi")
    suspend fun getFileStoragePermission() : JsonObject? {
        // Returns null when the activity has been collected, or when the host cannot run the
        // permission callbacks.
        val currentActivity = this.activity.get() ?: return null
        val activity = currentActivity as? BaseDActivity ?: return null
        return when (
            activity?.let {
                if(Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        ) {
            PackageManager.PERMISSION_GRANTED -> {
                JsonObject().apply {
                    addProperty("permission", PERMISSION_GIVEN)
                }
            }
            else /* PackageManager.PERMISSION_DENIED */-> {
                // The coroutine stays suspended until the activity calls grantedAction or
                // deniedAction. Each of these replaces earlier callbacks and resumes with the
                // matching result.
                suspendCancellableCoroutine<JsonObject> { continuation ->
                    activity?.let { activity ->
                        activity.grantedAction = {
                            continuation.resume(JsonObject().apply {
                                addProperty("permission", PERMISSION_GIVEN)
                            })
                        }
                        activity.deniedAction = {
                            continuation.resume(JsonObject().apply {
                                addProperty("permission", PERMISSION_DENIED)
                            })
                        }

                        // On API 33 and above the request asks for READ_MEDIA_IMAGES. Older
                        // versions ask for READ_EXTERNAL_STORAGE.
                        if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.TIRAMISU) {
                            activity.requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            activity.requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }

                    }
                }
            }
        }

    }

}
