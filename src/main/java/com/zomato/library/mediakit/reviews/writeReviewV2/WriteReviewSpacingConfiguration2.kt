/*
 * Answers, per adapter position, whether the item there is an RvDataHelper; any other item,
 * including null, gives false.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

internal class WriteReviewSpacingConfiguration2(private val adapter: UniversalAdapter) :
    Function1<Int, Boolean> {

    override fun invoke(position: Int): Boolean =
        adapter.getItem(position) is RvDataHelper
}
