/*
 * Renders a participant row (avatar, name, subtitle and online state) in a
 * ParticipantInfoViewHolder inflated from layout_item_participant_info. A full bind stores the
 * item on the holder and fills every view from it. A ParticipantInfoUpdate payload changes only
 * the online state and subtitle through setParticipantState, without reloading the avatar or name.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ParticipantInfoViewHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setData

class ParticipantInfoItemVR(private val listener: ParticipantInfoViewHolder.Listener? = null) :
    BaseViewRenderer2<ParticipantInfoItemData, ParticipantInfoViewHolder>(
        ParticipantInfoItemData::class.java
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder is built with the renderer's listener, so rows created here deliver
        // listener callbacks.
        return ParticipantInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_participant_info, parent, false),
            listener
        )
    }

    override fun bindViewHolder(item: ParticipantInfoItemData, holder: ParticipantInfoViewHolder?) {
        super.bindViewHolder(item, holder)

        holder?.apply {
            itemData = item
            // The subtitle is passed as null here because the subtitle view is filled separately
            // below from item.subtitle. Payload updates instead pass the subtitle through this
            // method.
            setParticipantState(item.isOnline, null)

            // The avatar comes from the owner picture in the item's userData.
            avatarView.loadImageData(item.userData.ownerPicture)

            // Only the text of ownerName is kept; it is rebuilt with ZTextData.build rather than
            // bound as given.
            nameView.setData(
                ZTextData.build(
                    14,
                    text = item.userData.ownerName?.text
                )
            )

            // The subtitle TextData is passed whole, with sushi_grey_600 as its text color.
            subtitleView.setData(
                ZTextData.build(
                    13,
                    item.subtitle,
                    textColor = R.color.sushi_grey_600
                )
            )
        }
    }

    sealed class ParticipantInfoPayload {
        /**
         * Carries both values because setParticipantState takes them together; the subtitle may be
         * null.
         */
        class ParticipantInfoUpdate(
            val online: Boolean,
            val subtitle: TextData?
        ) : ParticipantInfoPayload()
    }

    override fun bindWithPayloads(
        item: ParticipantInfoItemData,
        holder: ParticipantInfoViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled in order. Other payload types are ignored, and a null holder makes
        // the update a no-op.
        payloads.forEach {
            when(it) {
                is ParticipantInfoPayload.ParticipantInfoUpdate -> {
                    holder?.setParticipantState(
                        isOnline = it.online,
                        subtitle = it.subtitle
                    )
                }
            }
        }
    }
}
