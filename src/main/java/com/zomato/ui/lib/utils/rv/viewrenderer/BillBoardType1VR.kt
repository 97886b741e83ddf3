/*
 * Creates one BillBoardType1VH per row, sized to the list's width and its own content height. On
 * every bind it hands that view the whole ZViewPagerV2Data, so the view lays out the pages itself.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders ZViewPagerV2Data as a billboard carousel (BillBoardType1VH); [interaction] gets the
 * page clicks and selections.
 */
class BillBoardType1VR(
    private val interaction: BillBoardType1VH.BillBoardType1Interaction? = null,
) : BaseViewRenderer2<ZViewPagerV2Data, BillBoardType1VR.ViewHolder>(ZViewPagerV2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // The interaction is fixed when the view is created, so every holder this renderer makes
        // shares the same listener.
        val view = BillBoardType1VH(parent.context, pagerInteraction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: ZViewPagerV2Data, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        // A null holder skips the call, so nothing is drawn for it.
        holder?.billboard?.setData(item)
    }

    /**
     * Keeps the billboard as a typed field, so the bind step needs no cast of itemView.
     */
    class ViewHolder(val billboard: BillBoardType1VH) : RecyclerView.ViewHolder(billboard)
}
