/*
 * Reacts to header list updates by showing either a collapsing header or a single-item list in the
 * fragment. Only the first element is used: a HeaderSnippetType1Data makes the header visible and
 * wires it to the fragment's coordinator, and any other item becomes the recycler view's only row.
 * A null list hides both views and clears the adapter.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data

class HeaderDataObserver(val fragment: HomeListGenericHeaderFragment): Observer2<Any?> {
    override fun onChanged(o: Any?) {
        (o as List<*>?)?.let {
            with(fragment) {
                // An empty list gives null here, so no view changes and the previous state stays
                // on screen.
                val data = it.firstOrNull() as UniversalRvData?
                data?.let {universalData ->
                    when(universalData) {
                        is HeaderSnippetType1Data -> {
                            headerRoot?.visibility = View.VISIBLE
                            // Without coordinatorRoot the header root is still made visible, but
                            // the snippet is not set up.
                            coordinatorRoot?.let {
                                headerSnippet.setupHeaderData(
                                    HeaderActionHandler(viewModel),
                                    it,
                                    universalData,
                                    ActionClickListener(0, universalData, fragment)
                                )
                                // The offset listener gets show and hide actions bound to the
                                // fragment, plus a check that is true while the header snippet is
                                // not expanded.
                                headerRoot?.addOnOffsetChangedListener(
                                    headerSnippet.getAppBarLayoutOffsetListener(
                                        ShowHeaderAction(fragment),
                                        HideHeaderAction(fragment),
                                        { !headerSnippet.isExpanded }
                                    )
                                )
                            }

                        }
                        else -> {
                            homeRecyclerView?.visibility = View.VISIBLE
                            universalAdapter.setItems(listOf(universalData))
                        }
                    }
                }
            }
        } ?: run {
            fragment.homeRecyclerView?.visibility = View.GONE
            fragment.headerRoot?.visibility = View.GONE
            fragment.universalAdapter.setItems(emptyList())
        }
    }
}
