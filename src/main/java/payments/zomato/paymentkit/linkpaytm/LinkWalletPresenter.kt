package payments.zomato.paymentkit.linkpaytm

import android.os.Bundle
import com.zomato.commons.common.RepositoryNeverInitializedException
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype

/**
 * Presenter of the wallet-linking screen: holds the view it drives and builds the
 * [LinkWalletModel] from the launch extras.
 */
class LinkWalletPresenter(@JvmField var view: LinkWalletView?) {

    /**
     * Builds the model from the extras the launchers put: either a "walletsubtype" [Subtype]
     * or the flat WALLET_NAME / wallet_type / PAYMENT_CATEGORY keys, plus WALLET_PHONE_NO.
     * The country comes from the payment kit, so it must have been initialized first.
     */
    @Throws(RepositoryNeverInitializedException::class)
    fun createModel(extras: Bundle?): LinkWalletModel {
        if (!PaymentKitConfig.isCountryIdInitialized()) {
            throw RepositoryNeverInitializedException()
        }
        val model = LinkWalletModel()
        model.setCountryId(PaymentKitConfig.globalCountryId.toIntOrNull() ?: 0)
        if (extras == null) return model
        val subtype = extras.getSerializable("walletsubtype") as? Subtype
        if (subtype != null) {
            subtype.type?.let { model.setWalletType(it) }
            subtype.displayText?.let { model.setWalletName(it) }
            model.setPaymentCategory(subtype.paymentCategory)
        }
        extras.getString("wallet_type")?.let { model.setWalletType(it) }
        extras.getString("WALLET_NAME")?.let { model.setWalletName(it) }
        extras.getString("PAYMENT_CATEGORY")?.let { model.setPaymentCategory(it) }
        (extras.getSerializable("WALLET_PHONE_NO") as? String)?.let { model.setPhone(it) }
        return model
    }
}
