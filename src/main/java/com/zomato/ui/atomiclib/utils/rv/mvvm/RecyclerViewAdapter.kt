package com.zomato.ui.atomiclib.utils.rv.mvvm

import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.ViewModelViewHolder

/**
 * The adapter of the data-bound lists: [data] holds the items, each item's [MvvmRecyclerItem.type]
 * is its view type, and subclasses create the holder for a type in [createItemViewHolder].
 */
abstract class RecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data: ArrayList<T> = ArrayList()

    /**
     * The holder for [type]; null draws the row as empty space.
     */
    open fun createItemViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemViewHolder(parent, viewType) ?: object : RecyclerView.ViewHolder(Space(parent.context)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (holder) {
            is ViewModelViewHolder<*, *> -> (holder as ViewModelViewHolder<Any?, *>).bind(item)
            is BindingViewHolder<*, *> -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = (data[position] as? MvvmRecyclerItem)?.type ?: 0

    /**
     * Replaces all items.
     */
    open fun setData(items: List<T>?) {
        data.clear()
        items?.let { data.addAll(it) }
        notifyDataSetChanged()
    }
}
