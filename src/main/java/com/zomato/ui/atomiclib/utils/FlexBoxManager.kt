/*
 * A flexbox layout manager that records the RecyclerView's parent on attach and turns off
 * horizontal scrolling when its content fits within that parent's width.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxManager : FlexboxLayoutManager {

    var parentView : View? = null
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes)



    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The cast needs the RecyclerView to have a View parent when it is attached.
        this.parentView = view.parent as View
    }
    override fun canScrollHorizontally(): Boolean {
          // False only when k() holds and q does not exceed the parent's width; true otherwise
        return !(isMainAxisDirectionHorizontal() && width <= parentView?.width ?: 0)
    }
}
