package com.application.edition.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Finding what a user taps on a shown screen. */
object ShownViews {

    /** Scrolls every list on the screen to its last row, as a user does to reach a row below the fold. */
    fun scrollListsToEnd(root: View) {
        if (root is RecyclerView) root.adapter?.let { if (it.itemCount > 0) root.scrollToPosition(it.itemCount - 1) }
        if (root is ViewGroup) (0 until root.childCount).forEach { scrollListsToEnd(root.getChildAt(it)) }
    }

    /** The view a tap on the shown [text] reaches: the text's nearest ancestor with a click listener. */
    fun clickableWithText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) {
            var view: View? = root
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            return view
        }
        if (root !is ViewGroup) return null
        return (0 until root.childCount).firstNotNullOfOrNull { clickableWithText(root.getChildAt(it), text) }
    }
}
