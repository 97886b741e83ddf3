package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.overlay.NitroOverlayData

/** Page overlays by state, as the scratch card pages name them; built by CommonsUtils. */
object OverlayDataUtils {
    /** The full-page loader while [isLoading]; otherwise an overlay that shows nothing. */
    fun getLoadingOverlayData(isLoading: Boolean): NitroOverlayData =
        if (isLoading) CommonsUtils.getProgressOverlayData() else CommonsUtils.buildOverlayData()

    /** The error state whose retry button runs [retryClickHandler]. */
    fun getErrorOverlayData(retryClickHandler: () -> Unit): NitroOverlayData =
        CommonsUtils.getRetryOverlayData(retryClickHandler)
}
