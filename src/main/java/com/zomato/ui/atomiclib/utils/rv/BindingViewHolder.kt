package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import androidx.viewbinding.ViewBinding

/**
 * A row holding its [binding] and [viewModel]; on bind the view model gets the item and a data
 * binding is run at once.
 */
open class BindingViewHolder<B, VM>(
    view: View,
    val binding: B?,
    val viewModel: VM?,
) : RecyclerView.ViewHolder(view), DataBindable<Any?> {

    constructor(binding: B, viewModel: VM?) : this((binding as ViewBinding).root, binding, viewModel)

    // A data-aware renderer hands the item here; it binds as bind does.
    override fun setData(t: Any?) = bind(t)

    @Suppress("UNCHECKED_CAST")
    open fun bind(item: Any?) {
        (viewModel as? ItemBinder<Any?>)?.setItem(item)
        (binding as? ViewDataBinding)?.executePendingBindings()
    }
}
