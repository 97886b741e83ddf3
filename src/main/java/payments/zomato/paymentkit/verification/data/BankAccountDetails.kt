package payments.zomato.paymentkit.verification.data

import androidx.lifecycle.MutableLiveData

/** The account a bank transfer goes to, and how long it stays valid. */
interface BankAccountDetails {
    /** Seconds counted down so far; published once a second while the account is valid. */
    val timeLeftLiveData: MutableLiveData<Int>

    fun getAccountHolderTitle(): String
    fun getAccountName(): String
    fun getAccountNumberTitle(): String
    fun getAccountNumber(): String
    fun getTransferInstructionText(): String
    fun getAccountExpiryText(): String
    fun getTransferAmountText(): String
    fun getBankImageUrl(): String
    fun getExpiryDuration(): Int
    fun getRemainingSeconds(): Int
}
