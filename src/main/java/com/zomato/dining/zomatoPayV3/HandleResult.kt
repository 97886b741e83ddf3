/*
 * Curates a cart page response into view state. The amount-input snippet is curated on its own,
 * then the page items are curated, and the input, loading flag and item list are published in that
 * order.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import kotlin.collections.listOf

internal suspend fun ZomatoPayV3CartViewModelImpl.handleResult(data: ZomatoPayV3CartPageResponse){
    val inputAmountSnippet = data.inputAmountSnippet
    if (inputAmountSnippet != null) {
        val inputAmountItem = listOf(inputAmountSnippet)
        val inputAmountItems = cartCurator.curate(inputAmountItem , data.extraData )
        // The safe cast yields null when the first curated item is not an InputTextDataType4.
        data.inputAmountData = CollectionHelper.getItemAt(0, inputAmountItems) as? InputTextDataType4
    }
    // This runs even when there is no snippet, so it publishes whatever inputAmountData the
    // response already held.
    inputTextLD.value = data.inputAmountData
    val items = cartCurator.curate(data.items, data.extraData)
    loadingStateLD.value = false
    // second value is true unless the amount input is editable
    rvItemsLD.value = items to ( if( data.inputAmountData?.isEditable == true) false else true )
}
