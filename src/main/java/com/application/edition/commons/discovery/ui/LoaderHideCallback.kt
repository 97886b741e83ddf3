/*
 * On an error result, tells every discovery adapter item to hide its loader and shows any message
 * as a short toast; a successful result does nothing.
 */
package com.application.edition.commons.discovery.ui

import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerItemUpdate
import com.application.edition.commons.utils.ResultCallback
import android.widget.Toast

class LoaderHideCallback(private val fragment: DiscoveryFragment) : ResultCallback {
    override fun onSuccess() {
    }

    override fun onError(message: String?) {
        // Does nothing once the fragment is detached or its activity is finishing or destroyed.
        if (!fragment.isAdded) return
        fragment.activity?.let {
            if (it.isFinishing || it.isDestroyed) return
            fragment.adapter.items.forEachIndexed { index, data ->
                when (data) {
                    is PagerCarouselData -> {
                        // Each carousel page gets its own payload, wrapped in PagerItemUpdate with
                        // that page's index; a null list sends nothing.
                        data.snippetDataList?.forEachIndexed { i, _ ->
                            fragment.adapter.updateItem(
                                index, PagerItemUpdate(
                                    i,
                                    HideLoaderPayload(true)
                                )
                            )
                        }
                    }
                    else -> {
                        // Every item that is not a carousel, whatever its type, gets the payload
                        // at its adapter index.
                        fragment.adapter.updateItem(
                            index,
                            HideLoaderPayload(true)
                        )
                    }
                }
            }
            // A null message still hides the loaders, just without a toast.
            if (message != null) {
                Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
