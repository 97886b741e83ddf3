package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The day header between chat messages ("Today", "12 March"): one centred text.
 */
class ChatSectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerText: ZTextView = itemView.findViewById(R.id.chat_section_header_text)
}
