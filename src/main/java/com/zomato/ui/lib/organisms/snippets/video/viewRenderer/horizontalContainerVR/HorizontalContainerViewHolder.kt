/*
 * Holds one horizontal row: a NestedContainer found by R.id.rv and a UniversalAdapter built from
 * the renderer list given. At construction the container gets the shared video player selector,
 * the cache manager and a spacing decoration. The adapter is only created here;
 * HorizontalContainerViewRenderer.bindViewHolder attaches it along with a layout manager.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.video.toro.DefaultCacheManager
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.NestedContainer
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils

class HorizontalContainerViewHolder(
    view: View,
    list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>
) : RecyclerView.ViewHolder(view) {

    val adapter: UniversalAdapter = UniversalAdapter(list)
    /**
     * Assigned to a non-null type, so a layout without R.id.rv fails here when the holder is
     * built.
     */
    val container: NestedContainer = view.findViewById(R.id.rv)

    init {
        container.run {
            playerSelector = VideoUtils.playerSelector
            cacheManager = DefaultCacheManager
            // Spacing comes from items that carry their own configuration.
            addItemDecoration(SpacingItemDecoration(object :
                SpacingItemDecoration.SpacingProvider {
                override fun getSpacingConfiguration(
                    position: Int,
                    view: View,
                    parent: RecyclerView
                ): SpacingConfiguration? = getOrNull(position, this@HorizontalContainerViewHolder.adapter.items) as? SpacingConfiguration
            }))
        }
    }
}
