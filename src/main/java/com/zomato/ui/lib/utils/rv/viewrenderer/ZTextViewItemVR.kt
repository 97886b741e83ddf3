/*
 * Inflates the item_res_text_generic layout into a ZTextViewItemViewHolder and fills it from
 * ZTextViewItemRendererData on each full bind. Unlike the other renderers here, it builds on
 * BaseViewRenderer2 with a dedicated holder type.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/**
 * Renders ZTextViewItemRendererData rows (a title, a subtitle, a right icon and an optional
 * pointer triangle) with ZTextViewItemViewHolder; taps go to interaction.
 */
class ZTextViewItemVR(
    val interaction: ZTextViewItemViewHolder.ClickListener? = null,
) : BaseViewRenderer2<ZTextViewItemRendererData, ZTextViewItemViewHolder>(ZTextViewItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ZTextViewItemViewHolder {
        // The parent is passed so the layout's root params are resolved against it, and
        // attachToRoot is false because the list adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_res_text_generic, parent, false)
        return ZTextViewItemViewHolder(view, interaction)
    }

    override fun bindViewHolder(item: ZTextViewItemRendererData, holder: ZTextViewItemViewHolder?) {
        super.bindViewHolder(item, holder)
        // The base bind runs first, then the holder's own setData. A null holder skips the data
        // step without an error.
        holder?.setData(item)
    }
}
