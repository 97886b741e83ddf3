/*
 * Renders HorizontalSnapRvData items as horizontal snapping lists by handing the shared renderer
 * list, the listeners, the holder config and the data class to BaseHorizontalListSnapVR. The base
 * class matches items by that data class, and this class only supplies the concrete view holder.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalSnapRvViewHolder

class HorizontalSnapVR(
    val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    listener: HorizontalListVR.HorizontalRvInteractionListener? = null,
    snapListener: BaseHorizontalListSnapVR.SnapListener? = null,
    holderConfig: ViewRendererListHolder<HorizontalListData>? = null
) : BaseHorizontalListSnapVR<HorizontalSnapRvData>(
    list = list,
    listener = listener,
    snapListener = snapListener,
    holderConfig = holderConfig,
    dataType = HorizontalSnapRvData::class.java
) {
    /**
     * Each new holder gets the same renderer list this renderer was built with, so its nested
     * adapter can draw the same item types. The holder's own config is left null.
     */
    override fun createViewHolder(parent: View): BaseHorizontalListSnapViewHolder<HorizontalSnapRvData> {
        return HorizontalSnapRvViewHolder(
            itemView = parent,
            list = list,
            holderConfig = null
        )
    }
}
