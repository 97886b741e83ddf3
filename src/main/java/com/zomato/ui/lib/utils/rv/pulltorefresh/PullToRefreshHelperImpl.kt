/*
 * Attaches a drag-and-pull handler to a RecyclerView and completes a pull once it ends. On
 * release, the view is animated back to rest, and if the pull reached the threshold the
 * interaction is asked to refresh. Callers must set activityRef and pullRefreshData first, or
 * releases return early.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class PullToRefreshHelperImpl(val interaction: PullToRefreshInteraction) {
    var dragAndPullHandler: DragAndPullHandler? = null
    var activityRef: WeakReference<FragmentActivity>? = null
    var pullRefreshData: UniversalRvData? = null

    fun attachPTRToRecycleView(recyclerView: RecyclerView, threshold: Float) {
        // Both predicate lambdas always return true.
        val handler = DragAndPullHandler(threshold, 1f, 0f, { true }, { true })
        dragAndPullHandler = handler
        recyclerView.addOnLayoutChangeListener(PtrLayoutChangeListener(handler))
        handler.h?.let {
            recyclerView.addOnItemTouchListener(it)
        }
        // The listener receives the same threshold it later passes back as appBarOffset, so the
        // equality check in onPullReleased compares against it.
        dragAndPullHandler?.g = RvStateListener(this, recyclerView, threshold)
    }

    fun onPullReleased(view: View, appBarOffset: Float, pullOffset: Float) {
        // Each early return skips both the snap-back animation and the refresh request.
        val activity = activityRef?.get() ?: return
        val rv = (view as? RecyclerView) ?: return
        val adapter: UniversalAdapter = rv.adapter as? UniversalAdapter ?: return
        val pullRefreshData = this.pullRefreshData ?: return
        view.animate()?.translationY(0f)?.let {
            it.interpolator = DecelerateInterpolator()
            it.duration = 300
            it.start()
        }
        // Refresh only when the pull reached the full threshold
        if (pullOffset == appBarOffset) {
            // For example, with a threshold of 200, a release at offset 200 refreshes, while a
            // release at 150 only animates back.
            interaction.onPullRefresh(activity, pullRefreshData, adapter)
        }
        dragAndPullHandler?.f = 0f
    }

}
