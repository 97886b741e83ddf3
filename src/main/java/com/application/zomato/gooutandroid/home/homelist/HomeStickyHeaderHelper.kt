/*
 * Tells the sticky helper that stickiness is always enabled and that rows holding either filter
 * data type are sticky positions.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2

class HomeStickyHeaderHelper(val owner: HomeListFragment) : StickyHelper.StickyListener {
    override fun isStickyEnabled(): Boolean {
        return true
    }

    /**
     * Both branches return the same dimension resource ID, so the result does not depend on the
     * item's type.
     */
    override fun getHeaderHeight(headerPosition: Int): Int {
        return when (owner.adapter.getItem(headerPosition) is EdFilterDataType2) {
            true -> R.dimen.sushi_spacing_femto
            else -> R.dimen.sushi_spacing_femto
        }
    }

    override fun isStickyPosition(position: Int): Boolean {
        // A row counts as sticky if its item is either a DTFilterData or an EdFilterDataType2.
        return owner.adapter.getItem(position) is DTFilterData || owner.adapter.getItem(position) is EdFilterDataType2
    }
}
