/*
 * Hides the keyboard when the IME search action fires, but only while the fragment's activity is
 * neither finishing nor destroyed. It returns true for every action, so the editor treats each
 * action as handled.
 */
package com.jalmevel.dining.gallery.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.android.zcommons.utils.KeyboardUtil

class GalleryEditorActionListener(
    val fragmentHost: EdGalleryFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            fragmentHost.activity?.let {
                if (it.isFinishing.not() && it.isDestroyed.not()) it else null
            }?.let { activity -> KeyboardUtil.hideKeyboard(activity) }
        }
        return true

    }

}
