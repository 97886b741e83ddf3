/*
 * Rebuilds the pull-to-refresh header from the model's snippet data. It empties the container,
 * looks up the adapter's renderer for the snippet's class, creates and binds a view holder, and
 * adds its view at full width. It then schedules PreDrawScrollListener for the container's next
 * pre-draw.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import com.zomato.ui.atomiclib.utils.rv.adapter.factory.base.ViewTypeManager
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel

internal class PullToRefreshObserver(
    private val fragment: GenericListingFragment
) : (PullToRefreshModel?) -> Unit {
    override fun invoke(data: PullToRefreshModel?) {
        fragment.pullToRefreshContainer?.let {
            // Clearing first means that a null model, a snippet that is not UniversalRvData, or a
            // missing renderer leaves the container empty.
            it.removeAllViews()
            val renderData = data?.getSnippetData() as? UniversalRvData
            if (renderData != null) {
                fragment.adapter?.let { adapter ->
                    adapter.viewTypeManager
                            .run { getRenderer(getViewType(renderData::class.java)) }
                            ?.let { renderer ->
                                val viewHolder = renderer.createViewHolder(it)
                                renderer.bindViewHolder(renderData, viewHolder)
                                val view = viewHolder.itemView
                                view.layoutParams = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                                it.addView(view)

                                // Runs once before the next draw, after the added view has been
                                // laid out.
                                OneShotPreDrawListener.add(it, PreDrawScrollListener(it, fragment, renderData))
                            }
                }
            }
        }
    }
}
