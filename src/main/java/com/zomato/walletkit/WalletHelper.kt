package com.zomato.walletkit

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData

class WalletHelper(val serviceType: String) {

    /**
     * A context that is not an AppCompatActivity, or is finishing or destroyed, shows nothing.
     */
    fun show(context: Context, listener: WalletPaymentListener, data: MoneySelectionBottomSheetData) {
        (context as? AppCompatActivity)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                // The tag lookup stops repeated calls from stacking a second sheet while one is
                // already attached.
                val fragment = activity.supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet")
                if (fragment !is ZMoneyBottomSheet) {
                    val bottomSheet = ZMoneyBottomSheet()
                    bottomSheet.arguments = Bundle().apply {
                        // The sheet receives the full "walletkit_" tag, not the raw service type.
                        putString("x-service-type", WalletKitUrls.buildTag(serviceType))
                        putSerializable("init_model", data)
                    }
                    bottomSheet.show(activity.supportFragmentManager, "ZMoneyBottomSheet")
                    bottomSheet.listener = listener
                }
            }
        }
    }

    fun showMoneySelectionBottomSheet(context: Context, listener: WalletPaymentListener, data: MoneySelectionBottomSheetData) =
        show(context, listener, data)

    fun showWalletSelection(context: Context, listener: WalletPaymentListener, data: MoneySelectionBottomSheetData) =
        show(context, listener, data)

    /**
     * Registers this wallet sdk set-up with the payment server; only the call matters, its answer
     * isn't read. Runs on the kit's network tag, so its auth headers go with it.
     */
    suspend fun configureWalletSdkRequest() {
        RetrofitHelper.createService(WalletApiService::class.java, WalletKitUrls.buildTag(serviceType)).configure()
    }
}
