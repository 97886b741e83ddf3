/*
 * Fetches device binding details from the bound wallet service, returning an empty string when the
 * shopping app is missing or older than 26.22, or when the service call throws an Exception.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.model.MShopDetails
import java.util.concurrent.Callable

class DeviceDetailsCallable(val mshopDetails: MShopDetails, val owner: WalletServiceConnection) : Callable<String> {
    override fun call(): String {
        // Device details are only available from shopping app version 26.22 onwards
        if(mshopDetails.isInstalled && (mshopDetails.majorVersion != null && mshopDetails.majorVersion >= 26)) {
            // Example: version 26.21 stops here, 26.22 and 27.0 go on to the service call, and
            // 25.x or a null major version take the else branch.
            if (mshopDetails.majorVersion == 26 && (mshopDetails.releaseVersion == null || mshopDetails.releaseVersion < 22)) {
                InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
                return ""
            }
        }
        else {
            InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
            return ""
        }
        return try {
            // Reads the static service reference shared with WalletServiceConnection; once a
            // disconnect has cleared it, the result is empty.
            WalletServiceConnection.walletService?.deviceBindingDetails ?: ""
        }
        catch (e: Exception) {
            InstrumentUtil.addMetricEvent(
                "Error",
                "IncompatibleMShopVersion",
                "getDeviceDetailsMshopNotInstalled",
                e.stackTrace.toList().toString()
            )
            ""
        }
    }
}
