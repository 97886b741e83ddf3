package com.application.edition.login.ui.fragment

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/**
 * Puts a tab snippet into a page's item list: the tab takes its index among the page's tabs as
 * its id (tab clicks are reported by that id), then its row is added.
 */
object TabSnippetUtils {

    fun setupTabSnippetUi(index: Int, tab: BaseTabSnippet, itemList: MutableList<UniversalRvData>, row: UniversalRvData) {
        tab.tabId = index
        itemList.add(row)
    }
}
