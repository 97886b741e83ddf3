// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the device facts sent with a configuration request.
package com.amazon.android.apay.commonlibrary.interfaces.model

data class AppConfigData(
    val isMshop: Boolean,
    val merchantId: String,
    val os: String,
    val osReleaseVersion: String,
    val osSdkVersion: Int,
    val mshopPatchVersion: Int?,
    val mshopFlavorVersion: Int?,
    val superSdkVersion: String,
    val mshopMajorVersion: Int?,
    val mshopReleaseVersion: Int?,
)
