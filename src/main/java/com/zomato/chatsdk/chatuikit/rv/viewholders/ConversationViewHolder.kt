/*
 * Holds the views of one conversation row, each looked up once by id when the holder is made.
 * Small bind methods each fill one part, so a caller sets the row piece by piece. The holder sets
 * no click handler itself; ConversationClickListener reads listener from it to report a tap with
 * the shown item.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setData

/**
 * One conversation in the chat list: group picture, title, the last message (with its sender
 * prefix, icon and delivery ticks) and the unread count.
 */
class ConversationViewHolder(
    itemView: View,
    val listener: ChatItemListener?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The only callback a row reports: a tap, carrying the tapped conversation's data.
     */
    interface ChatItemListener {
        fun onChatItemClicked(data: ChatSnippetData)
    }

    /**
     * These are non-null types, so the inflated layout must contain every one of these ids; a
     * missing one fails when the holder is built.
     */
    val userImage: ZRoundedImageView = itemView.findViewById(R.id.conversation_image)
    val titleView: ZTextView = itemView.findViewById(R.id.conversation_title)
    val prefixSubtitleView: ZTextView = itemView.findViewById(R.id.conversation_prefix_subtitle)
    val subtitleIconView: ZIconFontTextView = itemView.findViewById(R.id.conversation_subtitle_icon)
    val subtitleView: ZTextView = itemView.findViewById(R.id.conversation_subtitle)
    val deliveryStatusView: ZIconFontTextView = itemView.findViewById(R.id.conversation_delivery_status)
    val unreadCountView: ZTextView = itemView.findViewById(R.id.conversation_unread_count)

    /**
     * Title, prefix and subtitle are all built through ZTextData.build. Prefix and subtitle share
     * one style value, while the title uses another.
     */
    fun bindTitle(title: TextData?) = titleView.setData(ZTextData.build(24, title))

    fun bindSubtitle(subtitle: TextData?) = subtitleView.setData(ZTextData.build(13, subtitle))

    fun bindPrefixSubtitle(prefixSubtitle: TextData?) =
        prefixSubtitleView.setData(ZTextData.build(13, prefixSubtitle))

    fun bindSubtitleIcon(icon: IconData?) = subtitleIconView.setData(icon)

    fun bindUserImage(imageData: ImageData?) = ViewUtils2.setImageData(userImage, imageData)

    // No count (0 or less) hides the badge
    fun bindUnreadCount(unreadCount: Int) {
        // For example, 3 shows the badge with "3", and 0 hides it. The text is set even when
        // hidden, so -1 leaves "-1" in a view that is gone.
        unreadCountView.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        unreadCountView.text = unreadCount.toString()
    }

    /**
     * A null status hides the ticks entirely. Any other status shows the icon-font text it
     * carries.
     */
    fun setDeliveryStatus(status: DeliveryStatus?) {
        if (status == null) {
            deliveryStatusView.visibility = View.GONE
            return
        }
        deliveryStatusView.visibility = View.VISIBLE
        deliveryStatusView.setText(status.deliveryIcon)
    }
}
