package com.zomato.ui.lib.utils.autoscroll

import androidx.recyclerview.widget.RecyclerView

/**
 * The state of a list being stepped forward by a posted task: the list and the position it was
 * last scrolled to.
 */
open class AutoScrollHelper(val recyclerView: RecyclerView) {
    var currentPosition: Int = 0
}
