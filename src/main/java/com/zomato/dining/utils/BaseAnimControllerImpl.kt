package com.zomato.dining.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The search page's list animations: where a sticky row sits, and the walk over the rows on
 * screen that starts each row's entry animation.
 */
class BaseAnimControllerImpl {

    /** A sticky row keeps clear of its list's top padding. */
    fun getStickyTopOffset(child: View): Float = ((child.parent as? View)?.paddingTop ?: 0).toFloat()

    /**
     * Walks the rows on screen from the first to the last: [onStart] gets each position before its
     * view (found through [getView], when laid out) goes to [forEachVisibleItem], and [next] gets
     * it after. An empty list or one without a linear layout has nothing to walk; [view] names
     * the container being animated and gates the walk.
     */
    suspend fun animateContainer(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        view: View?,
        onStart: (Int) -> Unit,
        next: (Int) -> Unit,
        getView: (Int) -> View?,
        forEachVisibleItem: ((View) -> Unit)?,
    ) {
        if (view == null || adapter.itemCount == 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last < first) return
        for (position in first..last) {
            onStart(position)
            getView(position)?.let { forEachVisibleItem?.invoke(it) }
            next(position)
        }
    }
}
