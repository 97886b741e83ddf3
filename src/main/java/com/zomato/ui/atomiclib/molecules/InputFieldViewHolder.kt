package com.zomato.ui.atomiclib.molecules

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of an input row: the row's text input field (added to the row when its layout has
 * none) and the watcher the current bind attached to it.
 */
class InputFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val zInputField: ZTextInputField = findInputField(view) ?: ZTextInputField(view.context).also {
        (view as? ViewGroup)?.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    lateinit var textWatcher: TextWatcher

    private companion object {
        fun findInputField(view: View): ZTextInputField? {
            if (view is ZTextInputField) return view
            val group = view as? ViewGroup ?: return null
            for (i in 0 until group.childCount) {
                findInputField(group.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
