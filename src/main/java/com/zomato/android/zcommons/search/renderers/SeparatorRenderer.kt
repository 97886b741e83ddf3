/*
 * Draws a plain coloured bar between list items. createViewHolder makes a bare full-width View,
 * and bindViewHolder paints it and adjusts its height from Data. Both fallback values are resolved
 * once when the renderer is created and reused for every bind.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.SnippetViewUtils

class SeparatorRenderer : BaseViewRenderer2<SeparatorRenderer.Data, RecyclerView.ViewHolder>(
        Data::class.java
) {

    /**
     * Used when getColorFromData returns null for the data's colour.
     */
    val separatorColor = ResourceUtils.getColor(R.color.sushi_home_seperator_color)
    /**
     * This is the same pico spacing the new view starts with, so a Data without a height keeps the
     * created size.
     */
    val defaultHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    data class Data(
        val colorData : ColorData? = null,
        val height: Int? = null
    ) : UniversalRvData

    class SeparatorViewHolder(view : View) : RecyclerView.ViewHolder(view)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SeparatorViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
        })
    }

    override fun bindViewHolder(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?:return
        holder.itemView.apply {
            setBackgroundColor(ViewUtils2.getColorFromData(context,data.colorData) ?: separatorColor)
            // For example, Data(height = null) on a fresh view gives defaultHeight, which equals
            // the current layout height, so setHeight is skipped. A different given height resizes
            // the view, and a recycled view is resized again only when the next value differs.
            val heightToUse = data.height ?:defaultHeight
            if(heightToUse != layoutParams.height){
                SnippetViewUtils.setHeight(this,heightToUse)
            }
        }

    }

}
