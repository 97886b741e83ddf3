/*
 * Binds a horizontal snippet list whose RecyclerView doubles as a video container. At construction
 * it sets the container's player selector and adds spacing, border and delimiter decorations. Each
 * bind then clears the item animator and pads the list on all four sides. When the view is a
 * DTContainer, the bind also applies the video limit carried by EdHorizontalRvData. Lifecycle
 * changes pushed to this holder are forwarded to the list's adapter, and getItems returns the same
 * renderer list that was given to the constructor.
 */
package com.application.zomato.eduikit.base.hlvh

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.base.lifecycle.LifecycleDispatcher
import com.application.zomato.eduikit.custom.SnippetDelimiterDecoration
import com.application.zomato.eduikit.videoutils.DTContainer
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.video.toro.ItemFilter
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

open class EdHorizontalListViewHolder(
    itemView: View,
    private val snippetList: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    listener: ViewRendererListHolder<HorizontalListData>? = null,
    private val listener2: HorizontalListVR.HorizontalRvInteractionListener? = null
) : HorizontalListViewHolder(
    itemView,
    snippetList,
    listener,
    listener2
), LifecycleAware {

    init {
        // The adapter is passed as a lambda, so the helpers read whatever adapter the list holds
        // when they run rather than the one present at construction.
        val spacingHelper = getSpacingDecoration( { adapter },  DEFAULT_VALUE)
        val spacingDecorationHelper = createDecorationHelper( DEFAULT_VALUE,recyclerView,{ adapter })

        val aeroBar = BorderItemDecoration(SnippetBorderProvider(DEFAULT_VALUE,recyclerView,{adapter}))
        // The delimiter is built only when the RecyclerView and its context are non-null;
        // otherwise no delimiter decoration is added below.
        val delimiterHelper = recyclerView?.context?.let {
            SnippetDelimiterDecoration(
                it
            )
        }

        val container = recyclerView as Container
        // Videos in the list play by the default (mostly visible) player selector.
        container.setPlayerSelector(ItemFilter.DEFAULT_PLAYER_SELECTOR)
        // Decorations apply in the order they are added: the spacing helper, the second spacing
        // helper, the border, and the delimiter last.
        container.addItemDecoration(spacingHelper)
        container.addItemDecoration(spacingDecorationHelper)
        container.addItemDecoration(aeroBar)

        delimiterHelper?.let { container.addItemDecoration(it) }
    }

    override fun bindData(horizontalRvData: HorizontalRvData) {
        super.bindData(horizontalRvData)
        // Cleared on every bind, after super.bindData, so any animator left on the list is removed
        // each time data changes.
        recyclerView.itemAnimator = null
        val padding = femtoSpacing
        recyclerView.setPadding(padding, padding, padding, padding)

        val container = recyclerView as? DTContainer
        if (container != null) {
            val data = (horizontalRvData as? EdHorizontalRvData)
            // Data that is not an EdHorizontalRvData falls back to a limit of 1 video, which is
            // also the field's own default.
            container.setVideoSelectorLimit(data?.videoSelectorVideosLimit ?: 1)
        }
    }

    override fun getItems(): MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>> = snippetList

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onLifecycleStateChanged(currentState: Lifecycle.State) {
        // The adapter receives every state change, so the child view holders can follow the
        // lifecycle through LifecycleDispatcher.
        LifecycleDispatcher.dispatchState(adapter, currentState)
    }
}
