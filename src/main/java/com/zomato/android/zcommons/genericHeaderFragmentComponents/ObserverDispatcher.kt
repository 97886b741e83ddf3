/*
 * Routes values from Observer2 sources to one of several targets chosen by caseIndex, and each
 * branch casts both the value and the target to the types it expects. The branches cover a
 * fragment's load states, a location screen's primary button, a plain callback, and a bank picker
 * that returns its choice to the caller.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.app.Activity
import android.content.Intent
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankWithType
import payments.zomato.paymentkit.tracking.PaymentTracker

class ObserverDispatcher(val target: Any, val caseIndex: Int) :
    Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (caseIndex) {
            0 -> {
                val resource = o as Resource<*>
                val fragment = target as HomeListGenericHeaderFragment
                // Statuses other than these three are ignored.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.showData(resource)
                    }
                    Resource.Status.ERROR -> {
                        fragment.showError()
                    }
                    Resource.Status.LOADING -> {
                        fragment.showLoading()
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                // A null ButtonData is passed on as it is.
                val data = o as ButtonData?
                val fragment = target as ConfirmLocationFragment
                fragment.viewmodel.setPrimaryButton(data)
            }
            2 -> {
                (target as Function1<Any?, *>).invoke(o)
            }
            else -> {
                val bankResult = o as BankWithType
                val activity = target as BankOptionsActivity
                val intent = Intent()
                val bank: ZBank = bankResult.bank
                // The bank is stored with its bankType as the extra key, so the caller reads it
                // back by that type.
                intent.putExtra(
                    bankResult.bankType,
                    bank
                )

                PaymentTracker.trackEvent(
                    "SDKBankOptionsBankSelected",
                    bank.id.toString(),
                    bankResult.bankType
                )
                // The result is set before finish so that it reaches the activity that started
                // this one.
                activity.run {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
