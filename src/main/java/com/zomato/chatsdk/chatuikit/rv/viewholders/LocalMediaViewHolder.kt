package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

/**
 * A holder of one picked local media item; taps on the item reach [listener].
 */
abstract class LocalMediaViewHolder(
    itemView: View,
    val listener: Listener?
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onLocalMediaClicked(data: LocalMediaItemData)

        /** The item's cross icon: the item is to be dropped from the picked media. */
        fun onLocalMediaRemoved(data: LocalMediaItemData) {}
    }
}
