/*
 * Receives a page's rows together with an optional button shown with them.
 */
package com.zomato.reviewsFeed.obp

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface ObpItemsListener {
    fun setItemsWithButton(items: List<UniversalRvData?>, buttonData: ButtonData?)
}
