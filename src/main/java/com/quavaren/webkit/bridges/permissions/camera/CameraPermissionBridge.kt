/*
 * Reports the camera permission state to the web layer as a JSON object whose "permission"
 * property is either PERMISSION_GIVEN or PERMISSION_DENIED. When the permission is already granted
 * it answers at once. Otherwise it asks through the host BaseDActivity and suspends until that
 * activity calls back.
 */
package com.quavaren.webkit.bridges.permissions.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseDActivity
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CameraPermissionBridge(private val activity: WeakReference<FragmentActivity>) : WebBridge<WebBridgeParams> {

    companion object {
        const val PERMISSION_GIVEN = "permission_given"
        const val PERMISSION_DENIED = "permission_denied"
    }

    override val name: String
        get() = "cameraPermission"

    /**
     * The params are ignored. The activity from the weak reference is cast to Activity before the
     * check, so it must still be alive at this point.
     */
    override suspend fun call(params: WebBridgeParams?) =
        when ( ContextCompat.checkSelfPermission ( activity.get() as Activity, Manifest.permission.CAMERA) ) {
            PackageManager.PERMISSION_GRANTED -> {
                JsonObject().apply {
                    addProperty("permission", PERMISSION_GIVEN)
                }
            }
            // Only a BaseDActivity can ask; any other host returns null rather than waiting forever.
            else /* PackageManager.PERMISSION_DENIED */-> if (activity.get() !is BaseDActivity) null else {
                 // Suspends the caller until one of the two callbacks stored on the activity
                 // resumes it with the matching JSON result.
                 suspendCancellableCoroutine<JsonObject> {continuation ->
                     activity.get().let {activity ->
                         if (activity is BaseDActivity) {
                             // Assigning these callbacks replaces any that an earlier request left
                             // on the activity.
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
                             // Launches only after both callbacks are set, so the permission
                             // result always finds a handler waiting.
                             activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                         }
                     }
                 }
             }
    }
}
