package payments.zomato.paymentkit.banksv2

import java.io.Serializable
import payments.zomato.paymentkit.banks.ZBank

/**
 * The bank picked on the bank list and how it is paid with ("saved_bank" or "bank_transfer");
 * handed back to the caller in the result intent.
 */
data class BankWithType(val bank : ZBank, val bankType: String) : Serializable
