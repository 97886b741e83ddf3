package com.zomato.chatsdk.chatuikit.helpers

import com.application.zomato.district.R

/**
 * State of an outgoing message; deliveryIcon is the icon font string shown beside its time.
 */
enum class DeliveryStatus(val deliveryIcon: Int) {
    QUEUED(R.string.icon_font_single_tick),
    SENDING(R.string.icon_font_single_tick),
    ATTEMPTED(R.string.icon_font_single_tick),
    FAILED(R.string.icon_font_info_line),
    DELIVERED(R.string.icon_font_double_tick),
    READ(R.string.icon_font_double_tick)
}
