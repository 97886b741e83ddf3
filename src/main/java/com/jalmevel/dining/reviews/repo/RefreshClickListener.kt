package com.jalmevel.dining.reviews.repo

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

// The overlay's retry button: a tap runs the given refresh.
class RefreshClickListener(private val onRefresh: () -> Unit) : ActionListener {
    override fun onClick(v: View?) {
        onRefresh()
    }
}
