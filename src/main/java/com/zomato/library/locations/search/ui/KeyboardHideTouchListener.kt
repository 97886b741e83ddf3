/*
 * Hides the soft keyboard from the fragment's activity on every touch, then returns false so the
 * view still handles the touch as usual.
 */
package com.zomato.library.locations.search.ui

import android.view.MotionEvent
import android.view.View
import com.zomato.commons.helpers.ActivityUtils2

class KeyboardHideTouchListener(val fragment: LocationSearchFragment): View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        ActivityUtils2.hideKeyboardFromActivity(fragment.activity)
        return false
    }

}
