package com.application.zomato.gooutandroid.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge navigation bar for SingleActivity, as HomeWindowListener does for the home screen:
 * with gesture navigation (a left gesture inset) the bar stays transparent, otherwise it gets the
 * scrim colour so buttons stay readable.
 */
class SingleActivityInsetsListener(
    private val activity: Activity
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemGestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
        activity.window.navigationBarColor =
            if (systemGestures.left > 0) Color.TRANSPARENT else SingleActivity.SCRIM_COLOR
        // Insets are returned unconsumed, so the fragments still receive them.
        return insets
    }
}
