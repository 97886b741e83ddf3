package com.application.edition.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Finding what a user taps on a shown screen. */
object ShownViews {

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
