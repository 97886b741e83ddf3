/*
 * Click listener built on IntervalClickListener that passes each handled click to an optional
 * ActionListener, and skips the call when that listener is null.
 */
package com.zomato.android.zcommons.nocontentview

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.utils.IntervalClickListener

class DebouncedClickListener(interval: Long, private val listener: ActionListener?) : IntervalClickListener(interval) {

    override fun handleClick(v: View) {
        listener?.onClick(v)
    }
}
