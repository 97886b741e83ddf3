package com.zomato.dining.search.view

import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.dining.tab.TabAction

class SearchTabHeaderObserver(private val fragment: DiningSearchV14Fragment) :
    (SearchHeaderData?) -> Unit {
    /**
     * The header data is ignored; any emission triggers the parent's action, but only if the
     * parent implements TabAction.
     */
    override fun invoke(it: SearchHeaderData?) {
        (fragment.parentFragment as? TabAction)?.perform()
    }
}
