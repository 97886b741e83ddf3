package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws one media file of a chat (image, video, document) as a full-width media cell; opening,
 * caching and downloading are asked of the callback.
 */
class ChatRenderer(private val callback: ChatMediaMolecule.MediaCallback? = null) :
    BaseViewRenderer2<ChatGenericMediaData, ChatRenderer.ViewHolder>(ChatGenericMediaData::class.java) {

    class ViewHolder(val molecule: ChatMediaMolecule) : RecyclerView.ViewHolder(molecule)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val molecule = ChatMediaMolecule(parent.context, interaction = callback)
        molecule.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(molecule)
    }

    override fun bindViewHolder(item: ChatGenericMediaData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.molecule?.setData(item)
    }
}
