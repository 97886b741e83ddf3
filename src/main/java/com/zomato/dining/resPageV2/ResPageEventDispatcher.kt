/*
 * Delivers observed values to one of four screens, selected by type. It marks a stories image as
 * clicked on the restaurant page, toggles the no-content view on location confirmation, binds a
 * progress animation in the wallet cart, or starts bank transfer verification from the payments
 * activity. Each branch casts target and value to its own types, so type must match the target the
 * observer was built with.
 */
package com.zomato.dining.resPageV2

import android.content.Intent
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.anim.DineActionViews
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

class ResPageEventDispatcher<T>(
    val target: Any?,
    val type: Int,
) : Observer2<T> {
    override fun onChanged(obj: T?) {
        when (type) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                // When the bus event's data is a String, it identifies which progressive image in
                // the adapter moves to CLICKED; any other data passes null instead.
                StoriesHelper.updateProgressiveImageState(
                    fragment.getAdapter(),
                    ProgressiveImageView.Status.CLICKED,
                    (obj as BusEvent).data as? String
                )
            }
            1 -> {
                val fragment = target as ConfirmLocationFragment
                // obj must be a non-null Boolean or the cast throws.
                fragment.noContentView?.visibility = if (obj as Boolean) View.VISIBLE else View.GONE
            }
            2 -> {
                val fragment = target as ZWalletCartFragment
                // The animation only runs once the UI kit has a data tracker
                val dataTracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                if (dataTracker != null) {
                    fragment.cartActionAnimationHelper.bind(obj as DineActionProgressData)
                }
            }
            else -> {
                // Reached for every type other than 0 to 2; the verification model travels as the
                // init_model extra, and the activity's own request code lets it match the result.
                val activity = target as PaymentsActivity
                val bankVerificationIM = obj as BankVerificationIM
                val requestCode = activity.bankVerificationRequestCode
                val intent = Intent(activity, BankTransferVerificationActivity::class.java)
                intent.putExtra("init_model", bankVerificationIM)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
