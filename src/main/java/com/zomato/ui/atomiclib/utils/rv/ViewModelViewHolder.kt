package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row whose [viewModel] (any binder of the row's items) is handed each item on bind.
 */
open class ViewModelViewHolder<T, VM : ItemBinder<T>>(
    view: View,
    val viewModel: VM?,
) : RecyclerView.ViewHolder(view) {
    open fun bind(item: T) {
        viewModel?.setItem(item)
    }
}
