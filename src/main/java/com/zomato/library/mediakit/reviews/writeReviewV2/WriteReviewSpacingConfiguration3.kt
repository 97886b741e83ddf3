/*
 * Position predicate: true only when the adapter item at that position is an RvDataHelper
 * instance, otherwise false.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

internal class WriteReviewSpacingConfiguration3(private val adapter: UniversalAdapter) :
    Function1<Int, Boolean> {

    override fun invoke(position: Int): Boolean =
        adapter.getItem(position) is RvDataHelper
}
