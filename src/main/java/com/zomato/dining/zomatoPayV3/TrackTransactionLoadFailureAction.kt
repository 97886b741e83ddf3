/*
 * Sends the "gold_special_transaction_page_load_failed" custom event, with the source in custom
 * field 3 and the order id in field 4, and without a restaurant id.
 */
package com.zomato.dining.zomatoPayV3

import com.library.zomato.jumbo2.tables.CustomEventData

internal class TrackTransactionLoadFailureAction(
    private val source: String?,
    private val orderId: String?
) : () -> Unit {
    override fun invoke() {
        CustomEventData.builder().apply {
            eventName = "gold_special_transaction_page_load_failed"
            setCustomField(3, source)
            setCustomField(4, orderId)
        }.send()
    }
}
