/*
 * Renders a section header row in the chat list: the header text is bound in a grey colour, and
 * the item's flag picks the row's top padding.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.compose.material3.carousel.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatSectionHeaderViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ChatSectionHeaderVR : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(ChatSectionHeaderData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder =
            ChatSectionHeaderViewHolder(ViewHolderInflater.inflate(R.layout.chat_section_header, parent, parent, "parent", false))

        return viewHolder
    }

    override fun bindViewHolder(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)

        val item = (data as ChatSectionHeaderData)
        val vh = (holder as? ChatSectionHeaderViewHolder)

        vh?.apply {
            bindTextSimple(headerText, ZTextData.build(22,item.dateTextData, colorRes = R.color.sushi_grey_700))
            // Both branches set the top padding, because a recycled holder would otherwise keep
            // the padding of the item it showed before.
            if(item.shouldAddTopMargin) {
                itemView.setPaddingRes(top = R.dimen.sushi_spacing_base)
            } else {
                itemView.setPaddingRes(top = R.dimen.dimen_0)
            }
        }
    }
}
