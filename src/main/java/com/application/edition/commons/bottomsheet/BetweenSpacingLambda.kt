/*
 * Gives the spacing placed between list items, looked up by adapter index. DTFilterData rows get
 * the dimen_0 resource offset, and every other item gets the fixed betweenSpacing passed at
 * construction.
 */
package com.application.edition.commons.bottomsheet

import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class BetweenSpacingLambda(val adapter: UniversalAdapter, val betweenSpacing: Int) : (Int)->Int {
        override fun invoke(index: Int): Int {
            return when(adapter.getItem(index)) {
                is DTFilterData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                else -> betweenSpacing
            }
        }
    }
