/*
 * Binds AttachmentIconData items in a list to AttachmentIconView cells. One interaction passed to
 * the renderer is shared by every cell created. Each bind hands the item to the cell's setData.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconView
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws one cell of the attachment grid; taps go to the interaction.
 */
class AttachmentIconRenderer(private val interaction: AttachmentIconView.Interaction? = null) :
    BaseViewRenderer2<AttachmentIconData, AttachmentIconRenderer.ViewHolder>(AttachmentIconData::class.java) {

    class ViewHolder(val view: AttachmentIconView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * Each new cell gets the renderer's interaction, so taps on any cell reach the same
         * handler.
         */
        val view = AttachmentIconView(parent.context, interaction = interaction)
        /**
         * The cell fills its column width while its height wraps the content.
         */
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: AttachmentIconData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        // A null holder is skipped without any error.
        holder?.view?.setData(item)
    }
}
