/*
 * Sends a "PackagesCartModifyQuantity" custom event for the restaurant, putting the order JSON
 * string in custom field 2 and the change type in field 3, each time it is invoked.
 */
package com.zomato.dining.zomatoPayV3

import com.library.zomato.jumbo2.tables.CustomEventData

internal class TrackOrderItemModifyQuantityAction(
    private val resId: String?,
    private val orderJson: String?,
    private val type: String?
) : () -> Unit {
    override fun invoke() {
        CustomEventData.builder().apply {
            eventName = "PackagesCartModifyQuantity"
            this.resId = this@TrackOrderItemModifyQuantityAction.resId
            setCustomField(2, orderJson)
            setCustomField(3, type)
        }.send()
    }
}
