/*
 * Bridges a Play services task success listener to a callback that takes a nullable Int result.
 */
package com.application.edition.crystal.wallet

import com.google.android.gms.tasks.OnSuccessListener

class WalletSuccessListener(
    private val callback: (Int?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(action: Any?) {
        callback(action as Int?)
    }
}
