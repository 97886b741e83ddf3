/*
 * Renders the footer row of a paged list as a single overlay view and switches it between
 * progress, shimmer and error states. The base load-more holder decides which bind method runs.
 * Each bind method builds or edits NitroOverlayData and hands it to the overlay with setItem.
 * PayloadLoadingView subclasses let the caller pick the variant and its colours, and error states
 * attach a click callback that carries the same payload back to this holder.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

class GiftCardLoadMoreViewHolder(context: Context,
                                 internal val provider: UniversalAdapter.ItemProvider
) : BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    /**
     * itemView is the overlay given to the superclass constructor, so this cast reads it back with
     * its full type.
     */
    private val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    /**
     * The base fields hold colours, and each subclass overrides only the ones it accepts: PROGRESS
     * and SHIMMER carry a background, TAB_REFRESH_ERROR carries all three, and FILTER_ERROR
     * carries a message but no colours.
     */
    sealed class  PayloadLoadingView(
        open val backgroundColor: Int? = null,
        open val messageColor: Int? = null,
        open val refreshButtonColor: Int? = null
    ) {
        class PROGRESS(override val backgroundColor: Int? = null) :
            PayloadLoadingView(backgroundColor)

        class SHIMMER(override val backgroundColor: Int? = null) :
            PayloadLoadingView(backgroundColor)

        class FILTER_ERROR(val message: String? = null) :
            PayloadLoadingView()

        class TAB_REFRESH_ERROR(
            message: String? = null,
            override val backgroundColor: Int? = null,
            override val messageColor: Int? = null,
            override val refreshButtonColor: Int? = null
        ) : PayloadLoadingView()
    }

    // Loading more: the progress overlay.
    override fun bindLoading() {

        // A new data object is built on each call, so no error or colour state from an earlier
        // bind carries over.
        val overlayData = NitroOverlayData().apply {
            sizeType = 3
            progressBarType = 0
        }

        overlay.setItem(overlayData)
    }

    // The load failed: the error overlay, with its retry.
    override fun bindError(payload: Any?, message: String?) {
        with(overlay) {
            // FILTER_ERROR fills its no-content data from the payload's message and the current
            // connectivity. Any other payload edits the overlay's existing item in place, and if
            // that item is null, null is passed to setItem.
            if (payload is PayloadLoadingView.FILTER_ERROR) {
                setOverlayType(1)
                setItem(data?.apply {
                    val networkErrorMsg= payload.message
                    val noContentViewData = NoContentViewData()
                    noContentViewData.message = networkErrorMsg ?: ""

                    val connectivityManager =
                        CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // activeNetworkInfo is null when no network is up, and that counts as offline.
                    val isConnected = activeNetwork != null && activeNetwork.isConnected

                    if (!isConnected) {
                        // It is a no network error
                        noContentViewData.errorType = 0
                    } else {
                        // When online, a null or empty message gives errorType 1. A message such
                        // as "Timeout" gives errorType -1, a generic title, and the message as the
                        // body.
                        if (TextUtils.isEmpty(networkErrorMsg)) {
                            noContentViewData.errorType = 1
                        } else {
                            // A non-empty error message is shown as a simple error msg
                            noContentViewData.errorType = -1
                            noContentViewData.title = ResourceUtils.getString(R.string.something_went_wrong)
                            noContentViewData.errorMessage = networkErrorMsg ?: ""
                        }
                    }
                    this.setNoContentViewData(noContentViewData);
                    sizeType = 1
                    (payload as? PayloadLoadingView)?.backgroundColor?.let {
                        backgroundColor = it
                    }
                })
                setOverlayClickInterface(
                    LoadMoreOverlayCallback(this@GiftCardLoadMoreViewHolder, payload)
                )
            }else {
                setOverlayType(1)
                setItem(data?.apply {
                    // The message argument fills the text, not the payload, and null becomes an
                    // empty string.
                    noContentViewData.message = message?:""
                    (payload as? PayloadLoadingView)?.backgroundColor?.let {
                        backgroundColor = it
                    }
                })
                (payload as? PayloadLoadingView)?.messageColor?.let {
                    setMessageColor(it)
                }
                (payload as? PayloadLoadingView)?.refreshButtonColor?.let {
                    setRefreshButtonColor(it)
                }
                setOverlayClickInterface(
                    LoadMoreRetryOverlayCallback(this@GiftCardLoadMoreViewHolder, payload)
                )
            }
        }
    }

    // Loading finished with a state to show: the shimmer or progress overlay the payload asks for.
    override fun bindData(payload: Any?) {
        with(overlay) {
            // SHIMMER shows the shimmer layout, and every other payload, including null, shows the
            // progress overlay.
            if (payload is PayloadLoadingView.SHIMMER) {
                val data = NitroOverlayData().apply {
                    overlayType = 3
                    shimmerLayoutID = R.layout.shimmer_home_order
                    (payload as? PayloadLoadingView)?.backgroundColor?.let {
                        backgroundColor = it
                    }
                }

                setItem(data)
            } else {
                val overlayData = NitroOverlayData().apply {
                    overlayType = 2
                    progressBarType = 0
                    (payload as? PayloadLoadingView)?.backgroundColor?.let {
                        backgroundColor = it
                    }
                }

                setItem(overlayData)
            }
        }
    }
}
