package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that stands for the list's own state rather than an item: loading, a plain state
 * (such as empty or error), or a state the user can tap (a retry). Subclasses draw each one.
 */
abstract class BaseStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindLoader()

    abstract fun bindState(data: Any?)

    abstract fun bindClickableState(data: Any?, postResolutionAction: String?)
}
