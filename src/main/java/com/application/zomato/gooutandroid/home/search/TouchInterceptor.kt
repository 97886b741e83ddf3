/*
 * One touch listener serves two uses, chosen by kind. A kind of 0 hides the keyboard of the search
 * list fragment's activity, and any other value stops the snippet scroll view's parent from
 * intercepting the gesture. It never consumes the event.
 */
package com.application.zomato.gooutandroid.home.search

import android.view.MotionEvent
import android.view.View
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView

class TouchInterceptor(
    private val owner: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                ActivityUtils2.hideKeyboardFromActivity(((owner) as SearchListFragment).activity)
            }

            else -> {
                ((owner) as V3ImageTextSnippetView).scrollView.parent
                    .requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }
}
