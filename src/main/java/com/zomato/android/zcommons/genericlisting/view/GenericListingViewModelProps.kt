/*
 * Extension properties that give the view model's getters property names. Each access calls the
 * getter again, so nothing is cached and the caller sees whatever the view model returns at that
 * moment.
 */
package com.zomato.android.zcommons.genericlisting.view

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel

// The listing view model's state under the property names the listing's observers read.

internal val GenericListingViewModel2.colorData: MutableLiveData<ColorData>
    get() = getColorData()

internal val GenericListingViewModel2.pullToRefresh: MutableLiveData<PullToRefreshModel>
    get() = getPullToRefresh()

/**
 * No type is declared: the property takes whatever getPolling() returns.
 */
internal val GenericListingViewModel2.polling
    get() = getPolling()

/**
 * The list is nullable, so callers handle null as well as an empty list.
 */
internal val GenericListingViewModel2.snippets: List<SnippetResponseData>?
    get() = getSnippets()
