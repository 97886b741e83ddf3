package com.zomato.library.locations.address.v2.views

import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

/**
 * Shared observer of the payment screens' events; caseId says which screen and event. Case 5 is
 * the bank transfer page's account number copied: it tells the user so.
 */
class AccountNumberCopiedObserver(private val target: Any, private val caseId: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            5 -> {
                val fragment = target as BankTransferVerificationFrag
                if (value == null || !fragment.isAdded) return
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.renamedpayments_copied_account_number),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
