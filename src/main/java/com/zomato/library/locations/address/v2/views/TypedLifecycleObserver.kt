/*
 * Observer whose kind picks the screen and the reaction. Kind 0 asks a yes/no question on the
 * confirm-location page, kind 1 resets the location search event after it fires, and any other
 * kind finishes PaymentsActivity as failed. Target and value are cast to that kind's types, so a
 * mismatch throws.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import com.application.zomato.district.R
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer
import com.zomato.ui.atomiclib.init.ResourceHelper
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class TypedLifecycleObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val dt = value as Pair<String, String>?
                val c = target as ConfirmLocationFragment
                // A null pair shows nothing; otherwise first becomes the title and second the
                // message.
                if (dt != null) {
                    val builder = ConfirmationDialog.Builder(
                        AppThemeHelper.createThemedContext(R.style.AppTheme, c.activity)
                    )
                    builder.title = dt.first
                    builder.message = dt.second
                    builder.negativeButtonText = ResourceHelper.getString(R.string.no)
                    builder.positiveButtonText = ResourceHelper.getString(R.string.yes)
                    builder.dialogClickListener = ConfirmDialogListener(c)
                    // The dialog can't be cancelled, so back or outside taps don't close it and
                    // the user must choose yes or no. If show() returns null, this step is
                    // skipped.
                    builder.show()?.setCancelable(false)
                }
            }
            1 -> {
                val u = value as Void?
                val c = target as LocationSearchFragment
                val searchViewModel = c.interactionReference?.get()?.provideSearchViewModel()
                if (searchViewModel != null) {
                    // Sets the event back to null once it has been observed. With no interaction
                    // reference or view model, nothing changes.
                    searchViewModel.locationSearchEvent.setValue(null)
                }
            }
            2 -> {
                // Kind 2 called a wallet-cart success handler that exists nowhere in the tree, and
                // nothing builds this observer with kind 2, so it does nothing.
            }
            else -> {
                val u = value as Void?
                val c = target as PaymentsActivity
                val intent = Intent()
                val extras = c.intent.extras
                // The failure intent carries over the "message" extra from the intent that started
                // the activity; without extras it carries null.
                intent.putExtra("message", extras?.getString("message"))
                c.finishWithFailure(intent)
            }
        }
    }
}
