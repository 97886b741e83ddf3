package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData

/**
 * Horizontal snapping list holder backed by one UniversalAdapter built over the constructor list.
 */
class HorizontalSnapRvViewHolder(view: View,
    list: List<Any>,
    listener: ViewRendererListHolder? = null) :
    BaseHorizontalListSnapViewHolder(view, list, listener) {

    private val mAdapter: UniversalAdapter = UniversalAdapter(list)

    override fun getAdapter(): UniversalAdapter {
        return mAdapter
    }

    override fun bindData(data: BaseHorizontalSnapRvData) {
        // Throws ClassCastException unless the data is a HorizontalSnapRvData.
        val horizontalListData = data as HorizontalSnapRvData
        super.bindData(horizontalListData)
        bindDataToView(horizontalListData)
    }
}
