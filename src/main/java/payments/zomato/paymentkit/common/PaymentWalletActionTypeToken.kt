package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * The data of the wallet actions (select, add money, recharge, remove), for Gson.
 */
class PaymentWalletActionTypeToken : TypeToken<ZWallet?>()
