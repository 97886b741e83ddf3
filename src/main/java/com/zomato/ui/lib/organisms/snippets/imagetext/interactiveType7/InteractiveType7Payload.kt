package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Adapter payloads for an interactive snippet of type 7: [Reset] puts its selection back to the
 * given value, [DonationUpdate] applies a donation add/remove action to it.
 */
sealed class InteractiveType7Payload {
    data class Reset(val value: Int) : InteractiveType7Payload()

    data class DonationUpdate(val clickAction: ActionItemData?) : InteractiveType7Payload()
}
