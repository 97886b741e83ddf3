package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Routes observed values by caseIndex; each index fixes both the value type and the target type,
 * and a mismatch throws ClassCastException.
 */
class ObserverDispatcher(val target: Any, val caseIndex: Int) :
    Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (caseIndex) {
            0 -> {
                val resource = o as Resource<*>
                val fragment = target as HomeListGenericHeaderFragment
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
                // A null ButtonData is passed through to setPrimaryButton unchanged.
                val data = o as ButtonData?
                val fragment = target as ConfirmLocationFragment
                fragment.viewmodel.setPrimaryButton(data)
            }
            2 -> {
                (target as Function1<Any?, *>).invoke(o)
            }
            else -> {
                // A bank pick returned to the caller (BankSelectionResult, which exists nowhere):
                // nothing builds this kind; BankOptionsActivity returns its selection itself.
            }
        }
    }
}
