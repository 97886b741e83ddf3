package com.zomato.dining.search.view

import com.zomato.dining.tab.TabAction
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SearchTabHeaderObserver(private val fragment: DiningSearchV14Fragment) :
    (List<UniversalRvData>?) -> Unit {
    /**
     * The tab header rows (what searchTabHeaderSnippets carries) are ignored; any emission triggers the parent's action, but only if the
     * parent implements TabAction.
     */
    override fun invoke(it: List<UniversalRvData>?) {
        (fragment.parentFragment as? TabAction)?.perform()
    }
}
