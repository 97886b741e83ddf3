/*
 * Sends the "gold_special_res_page_card_tap" custom event when invoked, filling custom fields 2
 * and 5 and setting nothing in fields 3 and 4.
 */
package com.zomato.dining.zomatoPayV3

import com.library.zomato.jumbo2.tables.CustomEventData

internal class TrackResPageCardTapAction(
    private val resId: String?,
    private val resCityId: String?,
    private val subscriptionId: String?
) : () -> Unit {
    override fun invoke() {
        CustomEventData.builder().apply {
            eventName = "gold_special_res_page_card_tap"
            this.resId = this@TrackResPageCardTapAction.resId // res id
            setCustomField(2, resCityId) // city id
            setCustomField(5, subscriptionId) // sub id
        }.send()
    }
}
