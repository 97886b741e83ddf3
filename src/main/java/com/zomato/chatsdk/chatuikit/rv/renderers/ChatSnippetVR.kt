/*
 * Renders the rows of a conversation list. A full bind fills the title, subtitle, picture, unread
 * count, delivery status, prefix subtitle and subtitle icon, and sets a click listener built from
 * the holder and the item. Partial binds take SnippetPayload values, each carrying one new field
 * value, and call only the matching binder, so the rest of the row stays as it is.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.compose.material3.carousel.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.rv.viewholders.ConversationClickListener
import com.zomato.chatsdk.chatuikit.rv.viewholders.ConversationViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ChatSnippetVR(private val listener: ConversationViewHolder.ChatItemListener? = null) :
    BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(ChatSnippetData::class.java) {

    /**
     * Each subclass carries a single changed field; several can be sent together in one payload
     * list.
     */
    sealed class SnippetPayload {
        class GroupPictureChange(val imageData: ImageData) : SnippetPayload()
        class UnreadCountChange(val unreadCount: Int) : SnippetPayload()
        class TitleChange(val title: TextData) : SnippetPayload()
        class SubtitleChange(val subtitle: TextData) : SnippetPayload()
        class PrefixSubtitleChange(val prefixSubtitle: TextData) : SnippetPayload()
        class SubtitleIconChange(val subtitleIcon: IconData) : SnippetPayload()
        class DeliveryStatusChange(val deliveryStatus: DeliveryStatus) : SnippetPayload()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ConversationViewHolder(ViewHolderInflater.inflate(R.layout.chat_snippet, parent, parent, "parent", false), listener)
    }

    override fun bindViewHolder(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)
        val item = data as ChatSnippetData
        val vh = holder as? ConversationViewHolder

        if (vh != null) {
            vh.bindTitle(item.title)
            vh.bindSubtitle(item.subtitle)
            vh.bindUserImage(item.groupPicture)
            vh.bindUnreadCount(item.unreadCount)
            vh.setDeliveryStatus(item.deliveryStatus)
            vh.bindPrefixSubtitle(item.prefixSubtitle)
            vh.bindSubtitleIcon(item.subtitleIcon)
            // The listener is made again on each full bind so it holds the current item; partial
            // binds leave it as it was.
            vh.itemView.setOnClickListener(ConversationClickListener(vh, item))
        }
    }

    override fun bindWithPayloads(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(data, holder, payloads)

        val vh = holder as? ConversationViewHolder
        // Payloads are applied in list order, so a later change to the same field overrides an
        // earlier one.
        payloads.forEach {
            // Payloads that are not SnippetPayload match no branch and are ignored.
            when (it) {
                is SnippetPayload.GroupPictureChange -> vh?.bindUserImage(it.imageData)
                is SnippetPayload.UnreadCountChange -> vh?.bindUnreadCount(it.unreadCount)
                is SnippetPayload.TitleChange -> vh?.bindTitle(it.title)
                is SnippetPayload.SubtitleChange -> vh?.bindSubtitle(it.subtitle)
                is SnippetPayload.PrefixSubtitleChange -> vh?.bindPrefixSubtitle(it.prefixSubtitle)
                is SnippetPayload.SubtitleIconChange -> vh?.bindSubtitleIcon(it.subtitleIcon)
                is SnippetPayload.DeliveryStatusChange -> vh?.setDeliveryStatus(it.deliveryStatus)
            }

        }

    }

}
