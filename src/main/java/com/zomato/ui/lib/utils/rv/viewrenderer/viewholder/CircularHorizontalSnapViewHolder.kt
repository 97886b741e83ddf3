/*
 * Holds a horizontal snap list whose items repeat in a loop through a CyclicAdapter. It scrolls on
 * its own through an AutoScroller built on the same recycler view and adapter. Binding jumps to
 * the adapter's starting position when no scroll state is saved. It then hands the data to the
 * auto scroller and re-registers the scroller on the lifecycle. Attaching to the window starts
 * scrolling, and detaching or touching the list stops it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.utils.autoscroll.AutoScroller
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.helper.SpacingItemDecoration

class CircularHorizontalSnapViewHolder(
    view: View,
    list: MutableList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    listHolder: ViewRendererListHolder<HorizontalListData>? = null,
    lifecycleOwner: LifecycleOwner?
) : BaseHorizontalListSnapViewHolder<BaseHorizontalSnapRvData>(view, list, listHolder) {

    private val adapter = CyclicAdapter(list)
    /**
     * Public so AutoScrollTouchListener can stop it. It shares its adapter with getAdapter and the
     * spacing decoration.
     */
    val autoScrollHelper = AutoScroller(
        rv = recyclerView,
        adapter = adapter,
        lifecycleOwner = lifecycleOwner
    )

    override fun bindData(data: BaseHorizontalSnapRvData) {
        // Data must be CircularHorizontalSnapRvData; the cast throws for any other
        // BaseHorizontalSnapRvData.
        val cyclicSnapData = data as CircularHorizontalSnapRvData
        super.bindData(cyclicSnapData)
        cyclicSnapData.apply {
            // A null scroll state means there is nothing to restore. The list jumps to the initial
            // position now, and the same target is posted to run again later on the main thread.
            if (cyclicSnapData.scrollData.scrollState == null) {
                val scrollPosition = adapter.getInitialPosition()
                recyclerView.scrollToPosition(scrollPosition)
                recyclerView.post(ScrollToPositionRunnable(layoutManager as? androidx.recyclerview.widget.LinearLayoutManager, scrollPosition))
            }
            updatePagingIndicator(cyclicSnapData)
            autoScrollHelper.apply {
                this.data = cyclicSnapData
                // The auto scroller restarts from the initial position on every bind, even when a
                // saved scroll state was kept above.
                scrollPosition = adapter.getInitialPosition()
                // re-register so the auto scroller is observed exactly once
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner?.lifecycle?.addObserver(this)
            }
        }
    }

    override fun getAdapter(): UniversalAdapter {
        return adapter
    }

    override fun notifyItemAt(position: Int, item: Any?) {
        val itemCount = adapter.items.size
        (0 until 500).forEach {
            // Every adapter index below 500 that maps to the same underlying item gets the update,
            // since the cyclic list repeats its items. Example: 3 items and position 4 give 4 % 3
            // = 1, so j is called for indices 1, 4, 7 and so on up to 499.
            if (it % itemCount == position % itemCount) {
                adapter.j(it, item)
            }
        }
    }

    override fun onAttachToWindow() {
        super.onAttachToWindow()
        autoScrollHelper.startAutoScroll()
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        autoScrollHelper.stopAutoScroll()
    }

    /**
     * Kotlin runs initializers in declaration order, and this block comes last, so adapter and
     * autoScrollHelper already exist here.
     */
    init {
        val spacingItemDecoration = SpacingItemDecoration(itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra), adapter)
        recyclerView.addItemDecoration(spacingItemDecoration)
        // Any touch on the list halts auto scrolling, and in this class only onAttachToWindow
        // starts it again.
        recyclerView?.setOnTouchListener(AutoScrollTouchListener(this@CircularHorizontalSnapViewHolder))
    }
}
