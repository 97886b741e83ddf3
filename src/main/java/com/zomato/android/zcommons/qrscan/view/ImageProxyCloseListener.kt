package com.zomato.android.zcommons.qrscan.view

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Closes the camera frame once the task finishes, whether it succeeded or failed.
 */
class ImageProxyCloseListener(private val imageProxy: ImageProxy) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        imageProxy.close()
    }
}
