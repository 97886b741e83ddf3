/*
 * Draws the footer row of a paged list as one nitro overlay that switches between a loading look
 * and an error look. The overlay built in the constructor becomes itemView and is kept, typed, in
 * overlay. bind resets it to plain progress, and bindData picks progress or shimmer from the
 * payload. showError turns it into a no-content error whose click listener gets this holder and
 * the payload.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.android.zcommons.nocontentview.NoContentViewActions
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

class CommonsLoadMoreViewHolder(context: Context, val provider: UniversalAdapter.ItemProvider) :
    BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Starts from a new NitroOverlayData with size type 3 and the default progress bar type,
     * rather than editing the overlay's current data.
     */
    override fun bind() {
        NitroOverlayData().apply {
            setSizeType(3)
            setProgressBarType(DEFAULT_TYPE)
        }.let {
            overlay.setItem(it)
        }
    }

    override fun showError(payload: Any?, message: String?) {
        // A payload of any other class, or null, becomes a null type and falls to the plain error
        // branch below.
        val type = payload as? PayloadLoadingView
        when {
            type is PayloadLoadingView.FILTER_ERROR -> {
                overlay.apply {
                    setOverlayType(1)
                    // Edits the overlay's current data in place; when it has none, nothing here
                    // runs and setItem below gets null.
                    data?.apply {
                        NoContentViewData().apply {
                            this.message = type.message.orEmpty()
                            // Offline gives type 0, online with no message gives 1, and online
                            // with a message gives -1 plus a TAG_CONTACT_US button labelled with
                            // that message; FILTER_ERROR("No results") while online yields type -1
                            // and button text "No results".
                            if (NetworkUtils.isConnectedToNetwork()) {
                                if (TextUtils.isEmpty(type.message)) {
                                    this.type = 1
                                } else {
                                    this.type = -1
                                    buttonAction = NoContentViewActions.TAG_CONTACT_US
                                    refreshButtonText = type.message.orEmpty()
                                }
                            } else {
                                this.type = 0
                            }
                        }.let {
                            setNoContentViewData(it)
                        }
                        if (type is PayloadLoadingView) {
                            type.backgroundColor?.let { setBackgroundColor(it) }
                        }
                        setSizeType(1)
                    }
                    setItem(data)
                    // The filter error uses LoadMoreOverlayListener, while the other branch uses
                    // LoadMoreOverlayRetryListener; both get this holder and the original payload.
                    this.setOverlayClickInterface(LoadMoreOverlayListener(this@CommonsLoadMoreViewHolder, payload))
                }

            }
            else -> {
                // Reached for a null payload and for PROGRESS, SHIMMER and TAB_REFRESH_ERROR; the
                // text comes from the message argument, not from the payload.
                overlay.apply {
                    setOverlayType(1)
                    data?.apply {
                        noContentViewData.message = message.orEmpty()
                        if (type is PayloadLoadingView) {
                            type.backgroundColor?.let { setBackgroundColor(it) }
                        }
                    }
                    setItem(data)
                    // These two colors go on the overlay after setItem, and only when the payload
                    // carries them.
                    if (type is PayloadLoadingView) {
                        type.messageColor?.let { setMessageColor(it) }
                        type.refreshButtonColor?.let { setRefreshButtonColor(it) }
                    }
                    setOverlayClickInterface(LoadMoreOverlayRetryListener(this@CommonsLoadMoreViewHolder, payload))
                }
            }
        }
    }

    // The loading look a payload asks for (BaseLoadMoreViewHolder routes data binds here).
    override fun bindData(payload: Any?) {
        val type = payload as? PayloadLoadingView
        // Only SHIMMER gets the shimmer layout; every other payload, null included, gets overlay
        // type 2 with progress bar type 0.
        when (type) {
            is PayloadLoadingView.SHIMMER -> {
                val data = NitroOverlayData().apply {
                    setOverlayType(3)
                    setShimmerLayoutID(R.layout.shimmer_home_order)
                    if (type is PayloadLoadingView) {
                        type.backgroundColor?.let { setBackgroundColor(it) }
                    }
                }
                overlay.setItem(data)
            }
            else -> {
                val data = NitroOverlayData().apply {
                    setOverlayType(2)
                    setProgressBarType(0)
                    if (type is PayloadLoadingView) {
                        type.backgroundColor?.let { setBackgroundColor(it) }
                    }
                }
                overlay.setItem(data)
            }
        }
    }


    /**
     * Payloads for the load-more row; each color is null unless a subclass overrides it, and a
     * null color skips its setter.
     */
    sealed class PayloadLoadingView(
        open val backgroundColor: Int? = null,
        open val messageColor: Int? = null,
        open val refreshButtonColor: Int? = null
    ) {
        class FILTER_ERROR(val message: String? = null) :
            PayloadLoadingView()

        class PROGRESS(override val backgroundColor: Int? = null) :
                PayloadLoadingView(backgroundColor)

        class SHIMMER(override val backgroundColor: Int? = null) :
                PayloadLoadingView(backgroundColor)

        class TAB_REFRESH_ERROR(
            message: String? = null,
            override val backgroundColor: Int? = null,
            override val messageColor: Int? = null,
            override val refreshButtonColor: Int? = null
        ) : PayloadLoadingView()
    }
}
