/*
 * Provides the RecyclerView renderer for ZFilterContainerWrapperData items, drawing each one with
 * an empty spacer layout. It overrides only view creation and binds no data.
 */
package com.zomato.android.zcommons.v2_filters.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ZFilterContainerWrapperVR : BaseViewRenderer2<ZFilterContainerWrapperData, RecyclerView.ViewHolder>(ZFilterContainerWrapperData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // Passing false keeps the view detached, because the RecyclerView attaches it itself.
        val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.layout_empty_space, parent, false)
        return BaseViewHolder(view!!)
    }
}
