// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): whether the shopping app is installed, and its version.
package com.amazon.android.apay.commonlibrary.interfaces.model

data class MShopDetails(
    val isInstalled: Boolean,
    val majorVersion: Int?,
    val releaseVersion: Int?,
    val patchVersion: Int?,
    val flavorVersion: Int?,
)
