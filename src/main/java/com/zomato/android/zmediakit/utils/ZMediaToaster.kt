package com.zomato.android.zmediakit.utils

import android.app.Activity
import android.widget.Toast

/** Short toasts of the media picker, shown only while the activity is alive. */
object ZMediaToaster {

    @JvmStatic
    fun showToast(activity: Activity?, message: String?) {
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
    }
}
