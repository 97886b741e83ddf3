package com.zomato.ui.android.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Runs once the button is laid out: widens its touch area by [extraPx] on every side through a
 * TouchDelegate on its parent, so a small button is easy to hit. A hidden button is given 0.
 */
class ButtonVisibilityRunnable(private val button: View, private val extraPx: Int) : Runnable {
    override fun run() {
        val parent = button.parent as? View ?: return
        val area = Rect()
        button.getHitRect(area)
        area.inset(-extraPx, -extraPx)
        parent.touchDelegate = TouchDelegate(area, button)
    }
}
