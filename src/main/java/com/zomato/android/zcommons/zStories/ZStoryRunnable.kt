/*
 * Runs one of two deferred UI steps chosen by kind. Kind 0 treats target as a RecyclerView, makes
 * it visible and, only if its adapter is a UniversalAdapter, hands it the payload list. Any other
 * kind treats target as a ZPayDiningStatusFragment and payload as a FrameLayout overlay. While the
 * fragment is added and its activity is neither finishing nor destroyed, it starts a 500 ms
 * animator on the overlay and hides the status view's progress.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ZStoryRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val recyclerView = target as RecyclerView
                // The list is passed on untyped, as the adapter receives it
                @Suppress("UNCHECKED_CAST")
                val items = payload as List<Nothing>
                recyclerView.visibility = View.VISIBLE
                val universalAdapter = recyclerView.adapter as? UniversalAdapter
                universalAdapter?.setItems(items)
            }
            else -> {
                val fragment = (target as ZPayDiningStatusFragment)
                val overlayView = payload as FrameLayout
                if (fragment.isAdded) {
                    fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                        AnimatorUtil.createAnimator(overlayView, 500L, true).start()
                        fragment.statusView?.hideProgress()
                    }
                }
            }
        }
    }
}
