/*
 * RecyclerView load-more row whose view is a BaseNitroOverlay, built in the constructor and
 * reached through overlay. It overrides bindLoading, bindError and bindData from the base holder,
 * and each replaces or edits the overlay's NitroOverlayData; an optional PayloadLoadingView
 * payload picks the shimmer or progress look, the error layout and the colors. Error states
 * install a click listener: a dismiss listener for filter errors and a retry listener otherwise.
 */
package com.zomato.walletkit.wallet.utils

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

class ZWalletLoadMoreViewHolder(
    context: Context,
    val provider: UniversalAdapter.ItemProvider
) : BaseLoadMoreViewHolder(
    BaseNitroOverlay<NitroOverlayData>(context, 3)
) {
    /**
     * The cast holds because the constructor passes a BaseNitroOverlay as the item view.
     */
    val overlay = itemView as BaseNitroOverlay<NitroOverlayData>

    /**
     * Payload types the binders read; a subclass that does not override a color passes nothing up,
     * so that color stays null.
     */
    sealed class PayloadLoadingView(
        open val backgroundColor: Int? = null,
        open val messageColor: Int? = null,
        open val refreshButtonColor: Int? = null
    ) {
        class SHIMMER(override val backgroundColor: Int? = null) : PayloadLoadingView(backgroundColor)
        class PROGRESS(override val backgroundColor: Int? = null) : PayloadLoadingView(backgroundColor)
        // Carries only a message, so all three colors are null for it.
        class FILTER_ERROR(val message: String? = null) : PayloadLoadingView()
        class TAB_REFRESH_ERROR(
            message: String? = null,
            override val backgroundColor: Int? = null,
            override val messageColor: Int? = null,
            override val refreshButtonColor: Int? = null
        ) : PayloadLoadingView()
    }

    final override fun bindLoading() {
        overlay.item = NitroOverlayData().apply {
            sizeType = 3
            progressBarType = 0
        }
    }

    /**
     * Two paths: a FILTER_ERROR payload rebuilds the no-content view from network state and its
     * message, while any other payload, null included, keeps the existing no-content view and only
     * records errorMessage for tracking.
     */
    final override fun bindError(payload: Any?, errorMessage: String?) {
        val data = payload as? PayloadLoadingView.FILTER_ERROR
        overlay.apply {
            if (data != null) {
                setOverlayType(1)
                // Edits the overlay's current data in place; if that data is null, item becomes
                // null and none of the block runs.
                item = this.data?.apply {
                    val noContentViewData = NoContentViewData()
                    val connectivityManager =
                        CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // Example: connected with a null or empty message gives type 1; connected with
                    // message Low balance gives type -1 with that title and the empty image; no
                    // active network gives type 0 whatever the message.
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        if (data.message.isNullOrEmpty()) {
                            noContentViewData.type = 1
                        } else {
                            // Show the payload's message as the title
                            noContentViewData.type = -1
                            noContentViewData.imageResId = NoContentViewDrawables.emptyImage
                            noContentViewData.title = data.message ?: ""
                        }
                    } else {
                        // No active network connection
                        noContentViewData.type = 0
                    }
                    this.noContentViewData = noContentViewData
                    this.sizeType = 1
                    (payload as? PayloadLoadingView)?.backgroundColor?.let {
                        backgroundColor = it
                    }
                }
                setOverlayClickInterface(LoadMoreOverlayDismissListener(this@ZWalletLoadMoreViewHolder, payload))
            } else {
                setOverlayType(1)
                item = this.data?.apply {
                    // A null errorMessage is stored as an empty string.
                    noContentViewData.trackingErrorMessage = errorMessage ?: ""
                    (payload as? PayloadLoadingView)?.backgroundColor?.let { backgroundColor = it }
                }
                (payload as? PayloadLoadingView)?.messageColor?.let { setMessageColor(it) }
                (payload as? PayloadLoadingView)?.refreshButtonColor?.let { setRefreshButtonColor(it) }
                setOverlayClickInterface(LoadMoreOverlayRetryListener(this@ZWalletLoadMoreViewHolder, payload))
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Only a SHIMMER payload gets overlay type 3 with its background color; PROGRESS, error
     * payloads, null and any non-PayloadLoadingView value all fall to overlay type 2 with progress
     * bar type 0.
     */
    final override fun bindData(payload: Any?) {
        when (payload as? PayloadLoadingView) {
            is PayloadLoadingView.SHIMMER -> {
                overlay.item = NitroOverlayData().apply {
                    overlayType = 3
                    payload?.backgroundColor?.let { backgroundColor = it }
                }
            }
            else -> {
                overlay.item = NitroOverlayData().apply {
                    overlayType = 2
                    progressBarType = 0
                    (payload as? PayloadLoadingView)?.backgroundColor?.let { backgroundColor = it }
                }
            }
        }
    }
}
