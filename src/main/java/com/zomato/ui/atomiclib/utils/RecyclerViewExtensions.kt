package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import java.util.WeakHashMap

// Moves the list to [position] at once, without animation.
fun RecyclerView.jumpToPosition(position: Int) = ViewUtilsImpl.jumpToPosition(this, position)

/**
 * A scroll listener that tells rows whose data asks for it (CompletelyVisibleScrollListener) when
 * they become completely visible in a linear list and when they stop being so, through a
 * CompletelyVisiblePayload. One listener may serve several lists; it keeps each list's state apart.
 */
fun getRvCompletelyVisibleDetectorScrollListener(): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        private val visibleByList = WeakHashMap<RecyclerView, Set<Int>>()

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapter = recyclerView.adapter as? UniversalAdapter ?: return
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager.findLastCompletelyVisibleItemPosition()
            val nowVisible = if (first == RecyclerView.NO_POSITION || last < first) emptySet() else (first..last).toSet()
            val wasVisible = visibleByList[recyclerView].orEmpty()
            visibleByList[recyclerView] = nowVisible
            (nowVisible - wasVisible).forEach { notify(adapter, it, true) }
            (wasVisible - nowVisible).forEach { notify(adapter, it, false) }
        }

        private fun notify(adapter: UniversalAdapter, position: Int, visible: Boolean) {
            if (adapter.getItemOrNull(position) is CompletelyVisibleScrollListener) {
                adapter.notifyItemChanged(position, CompletelyVisiblePayload(visible))
            }
        }
    }
