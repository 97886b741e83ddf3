package com.zomato.walletkit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.models.OpenAddMoneyRequestData
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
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
     * Opens the add-money page (the wallet cart) starting from the request's amount. An automatic
     * top-up opens the same page with its flow named in the page's params; source and postback
     * params go to the cart call. A context that is not a live activity opens nothing.
     */
    fun openAddMoney(context: Context, data: OpenAddMoneyRequestData) {
        val activity = SnippetViewUtils.getActivityFromContext(context) ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val params = HashMap<String, Any>().apply {
            data.source?.let { put("source", it) }
            data.additionalParams?.let { put("postback_params", it) }
            if (data.flowType == OpenAddMoneyRequestData.FLOW_TYPE.AUTO_ADD_MONEY) put("flow_type", "auto_add_money")
        }
        activity.startActivity(
            Intent(activity, ZWalletActivity::class.java).apply {
                putExtra(
                    "KEY_CONFIG",
                    ZWalletActivity.InitModel(
                        pageType = ZWalletPageType.ADD_MONEY,
                        deeplinkQueryParams = params,
                        amount = data.amount,
                        source = data.source
                    )
                )
                // The page's network calls go out under the kit's tag, as the money sheet's do.
                putExtra("x-service-type", WalletKitUrls.buildTag(serviceType))
            }
        )
    }

    /**
     * Registers this wallet sdk set-up with the payment server; only the call matters, its answer
     * isn't read. Runs on the kit's network tag, so its auth headers go with it.
     */
    suspend fun configureWalletSdkRequest() {
        RetrofitHelper.createService(WalletApiService::class.java, WalletKitUrls.buildTag(serviceType)).configure()
    }
}
