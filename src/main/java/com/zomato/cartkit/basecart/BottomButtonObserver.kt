/*
 * Observer callback that applies the cart's bottom button data to the fragment's action button.
 * When the button ends up shown, it hides the fragment's other bottom view and, if an atomic
 * provider is set, records a tap event for the same data.
 */
package com.zomato.cartkit.basecart

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.bottomContainer.type1.BottomContainerClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

internal class BottomButtonObserver(private val fragment: BaseCartFragment) : Function1<ButtonData?, Unit> {
    override fun invoke(data: ButtonData?) {
        fragment.apply {
            // A button without text is hidden.
            actionButton?.setButtonDataWithVisibility(data, R.dimen.dimen_0)
            // The click listener is set again on every emission, even when the data just hid the
            // button.
            actionButton?.setOnClickListener(BottomContainerClickListener(fragment, 2))
            // Visibility is read after setButtonDataWithVisibility, so this branch follows that
            // call's decision. When the button is hidden, bottomView and tracking are left
            // untouched.
            if (actionButton?.visibility == View.VISIBLE) {
                bottomView?.visibility = View.GONE
                (atomicProvider?.let { UIKitDataTrackerProviderImpl })?.also { dataTracker ->
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(dataTracker, data)
                }
            }
        }
    }
}
