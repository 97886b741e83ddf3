/*
 * Inserts each map entry into the fragment's adapter, passing key and value to insertItem; HashMap
 * gives no key order.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

@Suppress("NAME_SHADOWING")
class ViewModelDataObserver(private val fragment: DiningSearchV14Fragment) :
    (HashMap<Int , UniversalRvData>?) -> Unit {
    override fun invoke(p1: HashMap<Int , UniversalRvData>?) {
        p1?.let {
            p1.entries.forEach {
                fragment.getAdapter().insertItem(it.key, it.value)
            }
        }
    }
}
