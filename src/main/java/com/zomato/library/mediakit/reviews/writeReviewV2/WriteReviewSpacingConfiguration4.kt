/*
 * Reports for a given adapter position whether its item is an RvDataHelper; every other item, null
 * included, yields false.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

internal class WriteReviewSpacingConfiguration4(private val adapter: UniversalAdapter) :
    Function1<Int, Boolean> {

    override fun invoke(position: Int): Boolean =
        adapter.getItem(position) is RvDataHelper
}
