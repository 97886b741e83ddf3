/*
 * Long-pressing a type 6 story only sets isTouchHeld. Returning true consumes the press.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class ZStoryType6LongClickListener(private val fragment: ZStoryFragmentType6) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.run {
            isTouchHeld = true
        }
        return true
    }
}
