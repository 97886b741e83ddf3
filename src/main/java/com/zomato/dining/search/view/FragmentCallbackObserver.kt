/*
 * One observer class serves several fragments, and callbackId selects how the emitted value is
 * cast and which fragment type it is applied to. The fragment and callbackId must match, since
 * each branch casts the fragment without checking. Id 0 binds the gold toggle, 1 hides the
 * keyboard, 2 recolours the secondary button, 3 shows or hides the cart button, and any other id
 * updates the no-content view.
 */
package com.zomato.dining.search.view

import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class FragmentCallbackObserver(
    val fragment: Fragment,
    val callbackId: Int,
) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (callbackId) {
            0 -> {
                val data = t as ToggleData?
                (fragment as DiningSearchV14Fragment).apply {
                    // Toggle data without a click action is bound as null, the same as no data.
                    if (data?.clickAction != null) {
                        bindGoldToggle(data)
                    } else {
                        bindGoldToggle(null)
                    }
                }
            }
            1 -> {
                val requestCode = t as Int?
                (fragment as ZomatoPayV3CartFragment).hideKeyboard()
            }
            2 -> {
                val isValid = t as Boolean?
                (fragment as ConfirmLocationFragment).secondaryButton?.apply {
                    // Only true selects the theme colour; false or null gives
                    // grey.
                    setButtonColor(if (isValid == true) {
                        ResourceUtils.getThemeColor(R.attr.themeColor500)
                    } else {
                        ResourceUtils.getColorCompat(context, R.color.sushi_grey_200)
                    })
                }
            }
            3 -> {
                val data = t as GenericCartButton.GenericCartButtonData?
                val result = (fragment as GiftCartFragment).run {
                    // result is the message text length, so it is null when data is null or when
                    // the message or its text is null.
                    data?.apply {
                        cartButtonContainer?.visibility = View.VISIBLE
                        cartButton?.bindData(this)
                        // isActive makes the slide-in animation play only on the first show after
                        // being hidden; later emissions just rebind.
                        if (!isActive) {
                            isActive = true
                            val anim = AnimationUtils.loadAnimation(cartButtonContainer?.context, R.anim.item_animation_slide_from_bottom)
                            cartButtonContainer?.startAnimation(anim)
                        }
                        cartButtonMessage?.text?.length
                    }
                }
                // A null result hides the container and clears isActive, so the next non-null data
                // animates in again.
                if(result == null) {
                    fragment.apply {
                        cartButtonContainer?.visibility = View.GONE
                        isActive = false
                    }
                }
            }
            else -> {
                val resetNoContent = t as Boolean?
                (fragment as RetryV2BottomSheetFragment).takeIf {
                    it.isAdded
                }?.let {

                    val activity = it.activity

                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // True shows the loader, false the error state.
                        if (resetNoContent!!) {
                            it.noContentView?.showLoader()
                        } else {
                            it.noContentView?.setErrorState(activity)
                        }
                    }
                }
            }
        }
    }

}
