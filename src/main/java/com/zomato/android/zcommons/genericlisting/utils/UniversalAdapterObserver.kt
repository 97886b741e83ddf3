/*
 * Forwards list-diff callbacks to a possibly null UniversalAdapter as RecyclerView notifications,
 * and turns changes to counter snippets into targeted payload updates. When the adapter is null,
 * every callback does nothing.
 */
package com.zomato.android.zcommons.genericlisting.utils

import androidx.recyclerview.widget.ListUpdateCallback

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR

class UniversalAdapterObserver(val adapter: UniversalAdapter?) : ListUpdateCallback {

    override fun onInserted(i2: Int, i3: Int) {
        adapter?.notifyItemRangeInserted(i2, i3)
    }

    override fun onRemoved(i2: Int, i3: Int) {
        adapter?.notifyItemRangeRemoved(i2, i3)
    }

    override fun onChanged(i2: Int, i3: Int, payload: Any?) {

        // i3 is the number of changed items starting at i2
        (i2 until i2 + i3).forEach { position ->

            val data = adapter?.getItem(position) ?: return

            // Counter rows get an UpdateCounterData payload for their own position. Any other item
            // re-notifies the whole range from i2 to i2+i3 with the original payload.
            when (data) {
                is CounterSnippetDataType1 -> adapter?.notifyItemChanged(position, CounterSnippetType1VR.Payload.UpdateCounterData(data))
                else -> adapter?.notifyItemRangeChanged(i2, i3, payload)
            }

        }
    }

    /**
     * Forwarded as a move of the item at i2 to position i3.
     */
    override fun onMoved(i2: Int, i3: Int) {
        adapter?.notifyItemMoved(i2, i3)
    }
}
