/*
 * Routes bus events to one of two owners picked by type: type 0 expects a GenericCartFragment and
 * refreshes its cart, and any other type expects a BaseMediaItemView and updates its volume. If
 * the owner does not match its type, the cast throws.
 */
package com.application.edition.cart.base

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.utils.CanonicalKeyEvent
import com.quavaren.snippetregistrykt.protos.GenericCartRefreshData
import com.zomato.commons.events.BusEvent

class BusEventObserver(val owner: Any, val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        val busEvent = value as BusEvent

        when (type) {
            0 -> {
                val fragment = owner as GenericCartFragment
                if (busEvent.key is CanonicalKeyEvent) {
                    (busEvent.data as? GenericCartRefreshData)?.post_body?.let {
                        fragment.viewModel.extraPostBody.putAll(it)
                    }
                    fragment.refreshCart()
                }
            }

            else -> (owner as BaseMediaItemView).updateVolume()
        }
    }
}
