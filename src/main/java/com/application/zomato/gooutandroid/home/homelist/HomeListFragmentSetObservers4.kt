/*
 * Suspend callback that applies generic header data to the toolbar snippet and then to the search
 * bar. Each step runs only while the binding exists. Null data, or data without searchBarData,
 * sets the search bar data to null.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.searchbar.toSearchBarData
import com.application.zomato.eduikit.utils.GenericHeaderData

internal class HomeListFragmentSetObservers4(private val fragment: HomeListFragment) : suspend (GenericHeaderData?) -> Unit {
    override suspend fun invoke(data: GenericHeaderData?) {
        fragment.binding?.run {
            SnippetHeaderHelper.setHeaderData(
                fragment,
                data,
                null,
                toolBarSnippet,
            )
        }

        fragment.binding?.run {
            searchBar.searchBarData =
                data?.searchBarData?.toSearchBarData(R.color.color_white_with_alpha_forty, 1)
        }
    }
}
