package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holds one chat bubble; bubble is the part of the row that takes the message (often the row
 * itself).
 */
open class BubbleViewHolder<T : BaseBubbleData>(
    itemView: View,
    val bubble: DataBindable<T>?
) : RecyclerView.ViewHolder(itemView) {

    open fun bind(data: T) {
        bubble?.setData(data)
    }
}
