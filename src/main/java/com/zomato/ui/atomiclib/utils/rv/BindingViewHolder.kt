package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holding its [binding] and [viewModel]; on bind the view model gets the item and a data
 * binding is run at once.
 */
open class BindingViewHolder<B, VM>(
    view: View,
    val binding: B?,
    val viewModel: VM?,
) : RecyclerView.ViewHolder(view) {

    constructor(binding: B, viewModel: VM?) : this((binding as ViewBinding).root, binding, viewModel)

    @Suppress("UNCHECKED_CAST")
    open fun bind(item: Any?) {
        (viewModel as? ItemBinder<Any?>)?.setItem(item)
        (binding as? ViewDataBinding)?.executePendingBindings()
    }
}
