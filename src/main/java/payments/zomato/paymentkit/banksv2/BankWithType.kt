package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.banks.ZBank

/**
 * @suppress
 */
internal data class BankWithType(val bank : ZBank, val bankType: String)
