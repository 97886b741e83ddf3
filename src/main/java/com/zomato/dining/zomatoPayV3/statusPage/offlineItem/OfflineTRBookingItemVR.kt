/*
 * Renders offline booking rows and wires each row to open its status page. The renderer inflates
 * offline_dining_booking into an OfflineTRBookingViewHolder. On bind, it fills the four text
 * fields and attaches a BookingErrorClickListener. That listener is built from fixed request
 * params plus the booking id, and from the row's serialized page data parsed back into
 * ZPayDiningStatusPageData.
 */
package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.dining.utils.setViewWidthRatio
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class OfflineTRBookingItemVR(layout: Int = 1) :
    BaseViewRenderer2<OfflineTRBookingItemData, OfflineTRBookingViewHolder>(
        OfflineTRBookingItemData::class.java,
    ) {

    /**
     * The default is 1. Only the value 2 changes anything, by applying a width ratio in
     * createViewHolder.
     */
    val layoutVariant: Int = layout

    public override fun createViewHolder(parent: ViewGroup): OfflineTRBookingViewHolder {
        val viewHolder = OfflineTRBookingViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offline_dining_booking, parent, false)
        )

        if (layoutVariant == 2) {
            ViewUtils2.setViewWidthRatio(viewHolder.itemView, 1.0f, layoutVariant)
        }
        return viewHolder
    }

    override fun bindViewHolder(data: OfflineTRBookingItemData, holder: OfflineTRBookingViewHolder?) {
        super.bindViewHolder(data, holder)
        // super runs even when holder is null; only the binding below is skipped.
        if (holder == null) return

        holder.title.setText(data.resName)
        holder.subtitle.setText(data.address)
        holder.rightTitle.setText(data.time)
        holder.rightSubtitle.setText(data.date)

        // A new listener is built on every bind, and data.data is deserialized each time, so a
        // recycled row always points at its current booking. The service type, booking source and
        // source are fixed, and only order_id varies per row.
        val clickListener = BookingErrorClickListener(
            extraParamMap = HashMap<String, String>().apply {
                put("service_type", ZPayDiningStatusInitModel.ServiceType.DINING.toString())
                put("booking_source", "BookingSourceZomato")
                put("source", "offline")
                put("order_id", data.bookingId)
            },
            statusPageData = BaseGsonParser.deserialize(ZPayDiningStatusPageData::class.java, data.data, "DiningSdk"),
            viewHolder = holder,
            bookingItem = data
        )

        holder.itemView.setOnClickListener(clickListener)
    }
}
