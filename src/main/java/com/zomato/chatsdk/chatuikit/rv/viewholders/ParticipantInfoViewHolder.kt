package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setData

/**
 * One participant row: avatar with an online dot, name and a subtitle (role or last seen).
 */
class ParticipantInfoViewHolder(
    itemView: View,
    val listener: Listener?
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onParticipantClicked(data: ParticipantInfoItemData?)
    }

    var itemData: ParticipantInfoItemData? = null

    val avatarView: ZRoundedImageView = itemView.findViewById(R.id.participant_avatar)
    val onlineIndicator: View = itemView.findViewById(R.id.participant_online_indicator)
    val nameView: ZTextView = itemView.findViewById(R.id.participant_name)
    val subtitleView: ZTextView = itemView.findViewById(R.id.participant_subtitle)

    init {
        itemView.setOnClickListener { listener?.onParticipantClicked(itemData) }
    }

    /**
     * A null subtitle leaves the current subtitle as it is; the online dot always follows [isOnline].
     */
    fun setParticipantState(isOnline: Boolean, subtitle: TextData?) {
        onlineIndicator.visibility = if (isOnline) View.VISIBLE else View.GONE
        if (subtitle != null) {
            subtitleView.setData(ZTextData.build(13, subtitle))
        }
    }
}
