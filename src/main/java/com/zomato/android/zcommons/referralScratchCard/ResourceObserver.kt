/*
 * Applies observed values to a target chosen by kind. Kind 0 drives a
 * ReferralScratchCardFragment's list adapter and overlay from a Resource of UniversalRvData, and
 * any other kind stores a PaymentInstrument on a TopUpWalletActivity. In the list case the
 * reaction to each status depends on the view model's networkRequestType. A new request replaces
 * the whole list and uses the full-page overlay, while load more appends and uses the adapter's
 * load-more state.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class ResourceObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                with(target as ReferralScratchCardFragment) {
                    // The cast also lets data be read as a Resource below. A value that is not a
                    // Resource throws ClassCastException, and a null resource payload leaves
                    // responseList null.
                    val responseList = (data as Resource<*>).data as List<UniversalRvData>?
                    when (data.status) {
                        // A success with a null list changes nothing, so the overlay and load-more
                        // state stay as the loading branch left them.
                        Resource.Status.SUCCESS -> {
                            // Notify/AddAll/Add adapter items
                            responseList?.let {
                                referralFragmentNitroOverlay.setOverlayType(0)

                                // Stop load more loading
                                adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

                                // Set items
                                when (viewModel?.networkRequestType) {
                                    // The threshold comes from indexOfFirst, which gives -1 when
                                    // no sticky snippet is present; for items [banner, sticky,
                                    // card] it is 1.
                                    RequestType.REQUEST_TYPE_NEW_REQUEST -> {
                                        // Remove old Items & set fresh items
                                        adapter?.setItems(it)

                                        // Sticky header setup: its position is the threshold past which the
                                        // scroll-to-top view shows (GUESS: the page's only threshold source).
                                        scrollThreshold.setValue(responseList.indexOfFirst { item -> item is StickySnippetType1Data })
                                    }
                                    // Appending at the current size keeps existing rows in place;
                                    // with 10 items the new page starts at index 10.
                                    RequestType.REQUEST_TYPE_LOAD_MORE -> {
                                        // Add all items
                                        adapter?.apply { addAll(items.size, it) }
                                    }
                                    else -> {}
                                }
                            }
                        }
                        Resource.Status.LOADING -> {
                            when (viewModel?.networkRequestType) {
                                RequestType.REQUEST_TYPE_NEW_REQUEST -> {
                                    adapter?.clearItems()
                                    referralFragmentNitroOverlay.setOverlayType(3)
                                }
                                RequestType.REQUEST_TYPE_LOAD_MORE -> {
                                    adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
                                }
                                else -> {}
                            }
                        }
                        Resource.Status.ERROR -> {
                            when (viewModel?.networkRequestType) {
                                RequestType.REQUEST_TYPE_NEW_REQUEST -> {
                                    // The overlay's existing data is updated in place with
                                    // overlayType 1 and set again, and if the overlay has no data,
                                    // null is passed to setItem.
                                    referralFragmentNitroOverlay.setItem((referralFragmentNitroOverlay.data)?.apply {
                                        overlayType = 1
                                        noContentViewData = noContentViewData
                                    })
                                }
                                RequestType.REQUEST_TYPE_LOAD_MORE -> adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                                else -> {
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // The emitted value must be a non-null PaymentInstrument, otherwise the cast
                // throws.
                with(target as TopUpWalletActivity) {
                    data as PaymentInstrument
                    this.paymentInstrument = data
                }
            }
        }
    }
}
