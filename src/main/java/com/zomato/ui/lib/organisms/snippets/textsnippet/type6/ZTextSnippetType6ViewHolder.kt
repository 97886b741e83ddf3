/*
 * Holds references to a RecyclerView row's views, looked up by ID from the given view. It also
 * holds a Type10ClickListener for reporting clicks with TextSnippetType10Data. The icon and text
 * views are nullable, so a layout without them gives null. container and leftContainer have
 * non-null types, so construction fails if the layout lacks them.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

open class ZTextSnippetType6ViewHolder(view: View, val interaction : Type10ClickListener?) : RecyclerView.ViewHolder(view) {

    val rootView = view
    val leftIcon: ZIconFontTextView? = view.findViewById(R.id.iftv_left)
    val title: ZTextView? = view.findViewById(R.id.tv_title)
    val subtitle: ZTextView? = view.findViewById(R.id.tv_subtitle)
    val subtitle2: ZTextView? = view.findViewById(R.id.tv_subtitle2)
    val rightIcon: ZIconFontTextView? = view.findViewById(R.id.iftv_right)
    val container: ConstraintLayout = view.findViewById(R.id.ll_container)
    val leftContainer: LinearLayout = view.findViewById(R.id.ll_left_container)

    /**
     * The holder only stores this listener; the callback takes a TextSnippetType10Data.
     */
    interface Type10ClickListener {
        fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
