/*
 * Applies checkout button data to the cart fragment's bottom bar. It hides the separator in dark
 * theme and shows it otherwise, updates the button and its visibility from the data, clears the
 * checkout loader and sets a fresh click listener. When the button is visible after that update,
 * the cart message layout is hidden, and trackTapWithDefaults is called with the button data if
 * the atomic provider is set.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View

import com.application.zomato.eduikit.imagetext.type1.TypedClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AppThemeHolder

class BottomButtonObserver(private val owner: GenericCartFragment) : (ButtonData?) -> Unit {

    override fun invoke(buttonData: ButtonData?) {
        if (AppThemeHolder.isDarkTheme()) {
            owner.binding?.separator?.visibility = View.GONE
        } else {
            owner.binding?.separator?.visibility = View.VISIBLE
        }
        owner.binding?.let {
            ZButtonWithLoader.updateButtonDataAndVisibility(it.checkoutButton, buttonData)
        }
        owner.setCheckoutLoading(false)
        owner.binding?.checkoutButton?.setOnClickListener(TypedClickListener(owner, 5))
        val binding = owner.binding
        // Visibility is read after updateButtonDataAndVisibility, so it reflects the button data
        // just applied.
        if (binding != null && binding.checkoutButton.visibility == View.VISIBLE) {
            owner.binding?.cartMessageLayout?.visibility = View.GONE
            val tracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
            if (tracker != null) {
                UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(tracker, buttonData, null, 14)
            }
        }
    }
}
