/*
 * Hides the soft keyboard from the fragment's activity on any touch of the attached view, then
 * returns false so the view still receives the touch.
 */
package com.quavaren.locationsearch

import android.view.MotionEvent
import android.view.View
import com.zomato.commons.helpers.ActivityUtils

internal class KeyboardHideTouchListener(
    private val fragment: SearchLocationFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return fragment.activity.let {
            ActivityUtils.hideKeyboardFromActivity(it)
        }.run { false }
    }
}
