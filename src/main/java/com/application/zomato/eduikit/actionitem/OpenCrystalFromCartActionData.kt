package com.application.zomato.eduikit.actionitem

import java.io.Serializable

/**
 * Opens the order status page after a cart checkout: the deeplink params of the page and the
 * overlay shown over it while it loads.
 */
data class OpenCrystalFromCartActionData(
    val deeplinkParams: HashMap<String, String>? = null,
    val overlayContainerData: OverlayContainerData? = null,
) : Serializable
