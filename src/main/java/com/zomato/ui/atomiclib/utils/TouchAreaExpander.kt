/*
 * Runnable that grows a view's hit rect by padding on every side and installs it as the parent's
 * TouchDelegate.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

class TouchAreaExpander(private val view: ZIconFontTextView, private val padding:Int,private val parent: ViewGroup):Runnable {
    override fun run() {
        val delegateArea = Rect()
        view.getHitRect(delegateArea)
        delegateArea.top -= padding
        delegateArea.bottom += padding
        delegateArea.left -= padding
        delegateArea.right += padding
        // A parent keeps one TouchDelegate, so a later call replaces this one.
        parent.touchDelegate = TouchDelegate(delegateArea, view)
    }
}
