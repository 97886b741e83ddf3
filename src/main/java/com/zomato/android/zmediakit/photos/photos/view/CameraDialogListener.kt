/*
 * Handles the two answers of the confirmation dialog that CameraActivity shows after capture.
 * Confirm shows the progress container and either hands the captured media uris to a background
 * PhotoSaveTask or returns them to the activity at once. Cancel deletes the captured files and
 * closes the activity without returning a result.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import android.os.AsyncTask
import android.view.View
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.tasks.PhotoSaveTask
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import java.io.File

class CameraDialogListener(val activity: CameraActivity) : ConfirmationDialog.Listener {

    override fun onConfirm(zCustomDialog: ConfirmationDialog) {
        MediaKitInit.communicator
        activity.progressContainer?.visibility = View.VISIBLE
        zCustomDialog.dismiss()
        // If there is no view model, the flow still ends, with an empty result list.
        activity.viewModel?.let {
            // In this branch the result is left to PhotoSaveTask, and returnResult is not called
            // here.
            if(it.shouldProcessMedia) {
                PhotoSaveTask(it.mediaUris, activity.cameraHelper, activity.applicationContext).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )
            } else {
                // A null mediaUris still returns an empty list rather than nothing.
                val paths = it.mediaUris ?: ArrayList()
                activity.returnResult(paths)
            }
        } ?: activity.returnResult(ArrayList())
    }

    override fun onCancel(zCustomDialog: ConfirmationDialog) {
        activity.viewModel?.let {
            // A bad uri or a path-less uri (the !! throws) is logged and stops deleting the rest,
            // but the dialog is still dismissed and the activity finished.
            try {
                it.mediaUris?.forEach { pathString ->
                    val uri = Uri.parse(pathString)
                    val file = File(uri.path!!)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                e.logException()
            }
        }
        zCustomDialog.dismiss()
        activity.finish()
    }
}
