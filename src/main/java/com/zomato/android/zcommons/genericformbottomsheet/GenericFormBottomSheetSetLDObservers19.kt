/*
 * Observer that shows the tab snippet view bound to the search tab's snippet when it is a
 * TabSnippetType5Data, and hides the view otherwise.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.zomato.android.zcommons.search.data.SearchTabData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data

internal class GenericFormBottomSheetSetLDObservers19(
        private val sheet: GenericFormBottomSheet
) : Function1<SearchTabData?, Unit> {
    
    override fun invoke(searchTabData: SearchTabData?) {
        searchTabData?.tabSnippet?.snippetData?.takeIf { it is TabSnippetType5Data }?.let { snippetData ->
            sheet.tabSnippetView?.visibility = View.VISIBLE
            sheet.tabSnippetView?.setData(snippetData as? TabSnippetType5Data)
        } ?: run {
            sheet.tabSnippetView?.visibility = View.GONE
        }
    }
}
