/*
 * Posts each list update to the content container, which applies it to the universal adapter. A
 * null container or update does nothing.
 */
package com.zomato.dining.search.view

import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData

class UniversalListObserver(private val fragment: DiningSearchV14Fragment) :
    (UniversalListUpdateData?) -> Unit {
    override fun invoke(p1: UniversalListUpdateData?) {
        fragment.contentContainer?.post { p1?.updateAdapter(fragment.universalAdapter) }
    }
}
