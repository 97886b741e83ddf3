/*
 * Acts as both a window-insets listener and a Play services failure listener. On each insets pass
 * it makes the navigation bar transparent when the left system-gesture inset is nonzero, uses the
 * shared scrim color otherwise, and returns the insets unchanged. On failure it starts the
 * resolution flow for resolvable errors and records every other exception with the chat tracker.
 */
package com.application.zomato.gooutandroid.home.ui

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class HomeWindowListener(
    private val activity: AppCompatActivity
) : OnApplyWindowInsetsListener, OnFailureListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The cast requires the listener to be built with a HomeActivity, and HomeActivity passes
        // itself.
        val homeActivity = activity as HomeActivity

        val systemGestures = insets.getInsets(
            WindowInsetsCompat.Type.systemGestures()
        )

        if (systemGestures.left > 0) {
            homeActivity.window.navigationBarColor = Color.TRANSPARENT
        } else {
            homeActivity.window.navigationBarColor =
                SingleActivity.SCRIM_COLOR
        }

        return insets
    }

    override fun onFailure(exception: Exception) {
        val baseActivity = activity as BaseAppCompactActivity

        if (exception is ResolvableApiException) {
            try {
                // If starting the resolution throws, that exception is recorded in place of the
                // original.
                exception.startResolutionForResult(
                    baseActivity,
                    2
                )
            } catch (e: Exception) {
                ChatTracker.recordException(e, true)
            }
        } else {
            ChatTracker.recordException(exception, true)
        }
    }
}
