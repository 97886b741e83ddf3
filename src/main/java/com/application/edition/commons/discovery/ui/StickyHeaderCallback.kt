/*
 * Tells the sticky-header helper when headers may stick, which adapter positions are headers and
 * how tall each one is, using the fragment's binding and adapter.
 */
package com.application.edition.commons.discovery.ui

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl

class StickyHeaderCallback(private val fragment: DiscoveryFragment) : StickyHelper.StickyListener {
    /**
     * A null binding or bottom snippet gives null, which never equals COLLAPSED, so stickiness is
     * off.
     */
    override fun isStickyEnabled(): Boolean =
        fragment.binding?.bottomSnippet?.appBarState == AppBarStateManagerImpl.AppBarState.COLLAPSED

    override fun isStickyPosition(itemPosition: Int): Boolean =
        fragment.adapter.getItem(itemPosition) is DTFilterData ||
                fragment.adapter.getItem(itemPosition) is DTTabSnippetDataType1

    /**
     * Returns a dimension resource id: extra spacing for EdFilterDataType2 items and femto spacing
     * for every other item.
     */
    override fun getHeaderHeight(headerPosition: Int): Int =
        if (fragment.adapter.getItem(headerPosition) is EdFilterDataType2)
            R.dimen.sushi_spacing_extra
        else R.dimen.sushi_spacing_femto
}
