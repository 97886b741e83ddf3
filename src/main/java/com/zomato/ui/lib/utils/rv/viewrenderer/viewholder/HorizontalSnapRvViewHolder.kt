/*
 * Binds a horizontal snapping rail of HorizontalSnapRvData, reusing the base snap-list holder for
 * layout and binding and supplying only the adapter it draws items through.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData

class HorizontalSnapRvViewHolder(itemView: View,
    list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    holderConfig: ViewRendererListHolder<HorizontalListData>? = null) :
    BaseHorizontalListSnapViewHolder<HorizontalSnapRvData>(itemView, list, holderConfig) {

    /**
     * Built once from the same renderer list handed to the base, so the renderers the caller
     * registered are the ones that draw the rail's items.
     */
    private val mAdapter: UniversalAdapter = UniversalAdapter(list)

    /**
     * Returns the same instance on every call.
     */
    override fun getAdapter(): UniversalAdapter {
        return mAdapter
    }

    override fun bindData(data: HorizontalSnapRvData) {
        // The snap rail has no fields beyond the base rail's, so the base bind draws all of it.
        super.bindData(data)
    }
}
