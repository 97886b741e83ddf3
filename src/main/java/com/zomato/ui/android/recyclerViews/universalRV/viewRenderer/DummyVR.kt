/*
 * Renders a blank spacer row in the universal list. onCreateViewHolder builds a bare full-width
 * View whose height comes from a dimension resource. onBindViewHolder changes that height and sets
 * a background colour, but only when the bound item is a DummySpaceItem.
 */
package com.zomato.ui.android.recyclerViews.universalRV.viewRenderer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.recyclerViews.universalRV.models.DummySpaceItem
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class DummyVR : BaseViewRenderer2<UniversalRvData, ItemViewHolder<*, *>>(UniversalRvData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder<*, *> {
        val view = View(parent.context)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset(
                R.dimen.nitro_dummy_bottom_space))

        // No view model is passed, so all per-item changes happen in onBindViewHolder below.
        return ItemViewHolder<Any?, ItemViewModel<Any?>>(view, null)
    }

    override fun onBindViewHolder(data: UniversalRvData, holder: ItemViewHolder<*, *>?) {

        // Any other UniversalRvData keeps the height and background it was created with.
        if (data is DummySpaceItem) {

            holder?.itemView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                data.height)
            // data.backgroundColor is used as a colour resource id, resolved against the item
            // view's own context.
            holder?.itemView?.let { itemView ->
                itemView.setBackgroundColor(
                    ResourceUtils.getColorCompat(
                        itemView.context,
                        data.backgroundColor
                    )
                )
            }
        }
    }
}
