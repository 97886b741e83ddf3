/*
 * Waits for the view's first layout with a non-zero size, then stops listening. It then installs a
 * FocusTouchListener, built from the scale detector and recorder, on the recorder's preview view,
 * which must be non-null by then.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver

class ZoomGestureAttacher(
    val view: View,
    val manager: CameraRecorder,
    val detector: ScaleGestureDetector
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            manager.previewView!!.setOnTouchListener(FocusTouchListener(detector, manager))
        }
    }

}
