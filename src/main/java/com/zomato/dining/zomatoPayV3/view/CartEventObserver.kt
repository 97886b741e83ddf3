/*
 * Dispatches one change event by an integer kind to a target held as Any, casting target and
 * payload to what that kind expects. Kind 0 updates cart rows and the bottom snippet from a set of
 * strings, kind 1 applies a pin location, and any other kind calls the target as a function.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2

class CartEventObserver(private val target: Any,
                        private val kind: Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when(kind){

            0 -> {
                o as Set<String>
                target as ZomatoPayV3CartFragment
                val curator = target.curator
                val rvData = target.universalAdapter.items
                // Each returned pair gives an adapter position and its new item, and rows not
                // named keep their item.
                curator.getItemUpdates(rvData, o).forEach { sparse ->
                    target.universalAdapter.setItem(sparse.first, sparse.second)
                }

                target.repo.getCartResponse()?.topStickySnippetData?.let { topStickySnippetData ->
                    target.renderBottomSnippet(curator.getUpdatedSnippetData(topStickySnippetData, o))
                }
            }

            1 -> {
                target as ConfirmLocationFragment
                val locationInfo = o as PinLocationInfo
                target.viewModel.applyPinInfo(locationInfo)
            }

            else -> (target as (Any?) -> Unit).invoke(o)
        }
    }

}
