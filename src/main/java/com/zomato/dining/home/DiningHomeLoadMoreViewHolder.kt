package com.zomato.dining.home

import android.content.Context
import com.application.zomato.district.R
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * The row at the end of a dining list while the next page loads: a loader, or an error whose tap
 * hands its payload back to the page's load-more provider (interaction) to retry that request.
 */
class DiningHomeLoadMoreViewHolder(
    context: Context,
    val interaction: UniversalAdapter.ItemProvider
) : BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    // The overlay given to the base constructor is itemView.
    @Suppress("UNCHECKED_CAST")
    private val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    /**
     * What the row shows. PROGRESS and SHIMMER carry the page colour behind the loader; the two
     * errors tell the provider which request to repeat.
     */
    sealed class PayloadLoadingView(open val backgroundColor: Int? = null) {
        class PROGRESS(override val backgroundColor: Int? = null) : PayloadLoadingView(backgroundColor)

        class SHIMMER(override val backgroundColor: Int? = null) : PayloadLoadingView(backgroundColor)

        class FILTER_ERROR(
            val message: String? = null,
            override val backgroundColor: Int? = null,
        ) : PayloadLoadingView(backgroundColor)

        // A tab refresh error can also recolour its message and retry button (the page's
        // refresh error config).
        class TAB_REFRESH_ERROR(
            val message: String? = null,
            override val backgroundColor: Int? = null,
            val messageColor: Int? = null,
            val retryButtonColor: Int? = null,
        ) : PayloadLoadingView(backgroundColor)
    }

    override fun bindLoading() {
        showLoader(null)
    }

    override fun bindData(payload: Any?) {
        showLoader(payload as? PayloadLoadingView)
    }

    override fun bindError(payload: Any?, message: String?) {
        overlay.setItem(NitroOverlayData().apply {
            overlayType = 1
            sizeType = 1
            noContentViewData.message = message ?: ""
            (payload as? PayloadLoadingView)?.backgroundColor?.let { backgroundColor = it }
        })
        (payload as? PayloadLoadingView.TAB_REFRESH_ERROR)?.let { error ->
            error.messageColor?.let { overlay.setMessageColor(it) }
            error.retryButtonColor?.let { overlay.setRefreshButtonColor(it) }
        }
        // Filter and tab errors keep their payload so the provider repeats that request; any
        // other error retries the next page.
        val retryData: Any = payload ?: Unit
        if (payload is PayloadLoadingView.FILTER_ERROR || payload is PayloadLoadingView.TAB_REFRESH_ERROR) {
            overlay.setOverlayClickInterface(LoadMoreRetryListener(this, retryData))
        } else {
            overlay.setOverlayClickInterface(LoadMoreRetryAction(this, retryData))
        }
    }

    private fun showLoader(payload: PayloadLoadingView?) {
        overlay.setItem(NitroOverlayData().apply {
            if (payload is PayloadLoadingView.SHIMMER) {
                overlayType = 3
                shimmerLayoutID = R.layout.shimmer_home_list
            } else {
                overlayType = 2
                progressBarType = 0
            }
            payload?.backgroundColor?.let { backgroundColor = it }
        })
    }
}
