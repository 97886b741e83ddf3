/*
 * Handles paying with a wallet. It builds the request parameters from a ZWallet, turns a ZWallet
 * into a PaymentInstrument for display, and decides before payment whether the wallet must be
 * recharged. getWalletAction either lets the payment proceed or returns an Intent to a recharge
 * screen together with a localised title. Wallet kinds are told apart by getmWalletType and by
 * type.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.zomato.district.R
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.WalletHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentAction
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.ZWallet

class WalletHandlerImpl : WalletHandler {
    override fun buildWalletParams(
        paymentRequest: PaymentRequest,
        zWallet: ZWallet,
        wallet: ZWallet?
    ): HashMap<String, String> {
        val requestParams: HashMap<String, String> = HashMap()

        // Maps the wallet kind to the method type that is sent. "postpaid_wallet" stays as it is,
        // "third_party_wallet" becomes "wallet", and any other kind falls back to zWallet.type.
        val methodType = when (zWallet.getmWalletType()) {
            "postpaid_wallet" -> "postpaid_wallet"
            "third_party_wallet" -> "wallet"
            else -> zWallet.type
        }

        // With no credits, the mapped method type and the wallet's own type are sent. With
        // positive credits, the request becomes a recharge paid through methodType.
        if (ParamUtils.parseFloat(paymentRequest.credits) <= 0) {
            ParamUtils.putParam("payment_method_type", requestParams,
                methodType
            )
            ParamUtils.putParam("wallet_type", requestParams, zWallet.type)
        } else {
            ParamUtils.putParam("payment_method_type", requestParams, "wallet")
            // In the recharge branch, wallet_type comes from the separate wallet argument, not
            // from zWallet. It falls back to "self" when that wallet is null or its type is null
            // or empty.
            if (wallet?.type.isNullOrEmpty()) {
                ParamUtils.putParam("wallet_type", requestParams, "self")
            } else {
                ParamUtils.putParam("wallet_type", requestParams, wallet?.type)
            }
            ParamUtils.putParam("recharge", requestParams, "1")
            ParamUtils.putParam("recharge_amount", requestParams,
                paymentRequest.transactionAmount
            )
            ParamUtils.putParam("recharge_method_type", requestParams, methodType)
        }
        // The method id is always zWallet's wallet_id, in both branches.
        ParamUtils.putParam("payment_method_id", requestParams, "${zWallet.wallet_id}")
        ParamUtils.putParam("order_type", requestParams, paymentRequest.serviceType)
        ParamUtils.putParam("country_id", requestParams, paymentRequest.countryId)
        ParamUtils.putParam("service_type", requestParams, paymentRequest.serviceType)
        ParamUtils.putParam("order_id", requestParams, paymentRequest.orderId)
        ParamUtils.putParam("amount", requestParams, paymentRequest.amount)
        ParamUtils.putParam("payments_hash", requestParams, paymentRequest.paymentsHash)
        ParamUtils.putParam("phone", requestParams, paymentRequest.phone)
        ParamUtils.putParam("city_id", requestParams, paymentRequest.cityId)
        ParamUtils.putParam("city_name", requestParams, paymentRequest.cityName)
        ParamUtils.putParam("address", requestParams, paymentRequest.address)
        ParamUtils.putParam("promo_code", requestParams, paymentRequest.promoCode)
        ParamUtils.putParam("res_cft", requestParams, paymentRequest.resCFT)
        ParamUtils.putParam("email", requestParams, paymentRequest.email)
        ParamUtils.putParam("gateway_info", requestParams, paymentRequest.gatewayInfo)
        paymentRequest.mandateConfig?.let {
            ParamUtils.putParam("mandate_config", requestParams, it)
        }
        paymentRequest.mandateRegistration?.let {
            ParamUtils.putParam("mandate_registration", requestParams, (if (it) 1 else 0).toString())
        }

        // Unlike the checkout parameters, these also include should_retain_payment_method as
        // "true" or "false" when it is set.
        paymentRequest.shouldRetainPaymentMethod?.let {
            ParamUtils.putParam("should_retain_payment_method", requestParams, it.toString())
        }
        return requestParams
    }

    override fun walletToInstrument(
        zWallet: ZWallet
    ): PaymentInstrument {
        return PaymentInstrument(
            displayText = if (zWallet.getmWalletType() == "postpaid_wallet") {
                zWallet.displayText
            } else {
                // Non-postpaid wallets show their balance next to the name
                zWallet.displayText + "(" + zWallet.balance_display + ")"
            },
            imageUrl = zWallet.walletImage,
            paymentMethodType = if (zWallet.getmWalletType().equals("wallet")
                || zWallet.getmWalletType().equals("postpaid_wallet")
            ) {
                zWallet.getmWalletType()
            } else {
                "wallet"
            },
            paymentMethodId = "${zWallet.wallet_id}",
            subtitle = zWallet.subtitle,
            subtitleColor = zWallet.subtitleColor,
            status = "${zWallet.status}",
            instrument = zWallet,
            paymentMethod = zWallet.type,
            paymentMethodName = zWallet.displayText,
            postParams = zWallet.postParams ?: zWallet.additionalParams,
            shouldRetainPaymentMethod = zWallet.shouldRetainPaymentMethod,
            walletType = zWallet.type
        )
    }

    override fun getWalletAction(
        context: Context,
        zWallet: ZWallet,
        paymentRequest: PaymentRequest
    ): PaymentActionResult {
        // Postpaid wallets and wallets with the invoke flow enabled skip the balance check and
        // always proceed.
        if (zWallet.getmWalletType() == "postpaid_wallet" || zWallet.isWalletInvokeFlowEnabled) {
            return PaymentActionResult(true)
        }

        // The shortfall is the amount minus the wallet balance minus the credits. For example,
        // amount 300, balance 200 and credits 50 give 50, which starts a recharge of 50 when
        // rechargeAvailable is 1.
        val totalPayable = ParamUtils.parseFloat(paymentRequest.amount) - zWallet.balance.toFloat() -
                ParamUtils.parseFloat(paymentRequest.credits)

        return if (totalPayable > 0 && zWallet.rechargeAvailable == 1) {
            val intentToRecharge = Intent()

            val extras = Bundle()
            extras.putString("recharge_method_type", zWallet.type)
            extras.putDouble("recharge_amount", totalPayable.toDouble())
            extras.putSerializable("wallet", zWallet)
            // Top-up wallets open TopUpWalletActivity. Every other wallet opens the fragment
            // container activity, with the ExternalWalletRechargeFragment flag set to true. Both
            // receive the same recharge extras.
            if (zWallet.type == "topup_wallet") {
                intentToRecharge.setClass(context, TopUpWalletActivity::class.java)
                intentToRecharge.putExtras(extras)
            } else {
                intentToRecharge.setClass(context, PaymentsFragmentContainerActivity::class.java)
                extras.putBoolean("ExternalWalletRechargeFragment", true)
                intentToRecharge.putExtras(extras)
            }

            val titleToRechargeWallet = context.resources.getString(R.string.payments_recharge_wallet)

            // A false result carries the recharge intent and title in place of letting the payment
            // proceed.
            PaymentActionResult(false, IntentAction(intentToRecharge, titleToRechargeWallet))
        } else {
            // The payment proceeds when there is no shortfall or when recharge is not available; a
            // shortfall with recharge unavailable does not block it.
            PaymentActionResult(true)
        }
    }

}
