package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import androidx.databinding.ViewDataBinding

/**
 * A data-bound row: binds the item to its view model and then runs the binding at once, so the
 * row is drawn with the new values before it is laid out.
 */
open class ItemViewHolder<T, VM : ItemViewModel<T>>(
    view: View,
    val binding: ViewDataBinding?,
    viewModel: VM?,
) : ViewModelViewHolder<T?, VM>(view, viewModel), DataBindable<T> {

    constructor(view: View, viewModel: VM?) : this(view, null, viewModel)

    constructor(binding: ViewDataBinding, viewModel: VM?) : this(binding.root, binding, viewModel)

    override fun bind(item: T?) {
        super.bind(item)
        binding?.executePendingBindings()
    }

    // Renderers that bind through DataBindable reach the same bind.
    override fun setData(t: T?) = bind(t)
}
