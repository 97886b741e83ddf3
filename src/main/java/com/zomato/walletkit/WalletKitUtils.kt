package com.zomato.walletkit

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.JsonMapUtils
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/** Helpers of the wallet kit's pages: their overlay states and the post bodies they send on. */
object WalletKitUtils {

    /**
     * The page overlay: a loader while loading, nothing once the content shows, or the no-content
     * view with a retry on an error.
     */
    fun getNitroOverlayData(
        showLoader: Boolean,
        showContent: Boolean,
        showError: Boolean,
        retryClickHandler: (() -> Unit)?,
    ): NitroOverlayData = NitroOverlayData().apply {
        sizeType = 5
        overlayType = when {
            showError -> 1
            showLoader -> 2
            // 0 shows none of the overlay's views, leaving the content visible.
            else -> NitroOverlayData.UNSET_VALUE
        }
        if (showLoader) progressBarType = 1
        if (showError) {
            ncvType = 1
            setNcvRefreshClickListener(object : ActionListener {
                override fun onClick(v: android.view.View?) {
                    retryClickHandler?.invoke()
                }
            })
        }
    }

    /** The top-level keys of a JSON post body; keys with null values are left out. */
    fun jsonToMap(json: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        JsonMapUtils.jsonToMap(json, null).forEach { (key, value) -> if (value != null) map[key] = value }
        return map
    }
}
