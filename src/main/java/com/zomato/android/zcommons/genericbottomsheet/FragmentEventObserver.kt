package com.zomato.android.zcommons.genericbottomsheet

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.CartAnimationEndListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.obp.ObpItemsListener
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

// Shared observer; [variant] selects which fragment type [soc] is and how the value is handled.
class FragmentEventObserver(val soc: Fragment, val variant: Int) : Observer2<Any?> {
    /**
     * Each variant casts both the fragment and the value to fixed types, so a mismatch throws
     * ClassCastException.
     */
    override fun onChanged(data: Any?) {
        when (variant) {
            0 -> {
                val buttonData = data as ButtonData?
                with(soc as BaseGenericBottomSheet) {
                    if (buttonData == null) {
                        bottomButton2.visibility = View.GONE
                    } else {
                        buttonData.type = buttonData.type ?: "solid"
                        buttonData.size = buttonData.size ?: "large"
                        bindButton(buttonData, bottomButton2)
                        CommonsViewUtils.bindButtonData(bottomButton2 as? ViewGroup, buttonData)
                        // Unlike the first button, a null value only hides bottomButton2 and skips
                        // this callback.
                        onBottomButton2Updated()
                    }
                }
            }
            1 -> {
                (soc as DiningSearchV14Fragment).updateSearchState(!(data as Boolean), null)
            }
            2 -> {
                val response = data as SnippetResponseData?
                with(soc as ZomatoPayV3CartFragment) {
                    // Any response that is null or not a tooltip type-3 snippet hides the tooltip.
                    if (response != null && response.snippetData is TooltipSnippetType3Data) {
                        binding.tooltip.visibility = View.VISIBLE
                        if ((response.snippetData as? TooltipSnippetType3Data)?.shouldShowAnimation == true) {
                            // Slides the tooltip from hiddenOffset up to its resting position; the
                            // listener is attached after start(), which is fine because the end
                            // callback only fires on a later frame.
                            val ani = ObjectAnimator.ofFloat(binding.tooltip, View.TRANSLATION_Y, hiddenOffset, 0.0f)
                            ani.duration = animationDuration
                            ani.start()
                            ani.addListener(CartAnimationEndListener(this))
                        } else {
                            // Without animation the tooltip only gets raised elevation so it draws
                            // above neighbouring views.
                            binding.tooltip.translationZ = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
                        }
                        if (com.google.android.gms.internal.measurement.v.a != null) {
                            UIKitDataTrackerProviderImpl.trackTapWithDefaults((response.snippetData as? TooltipSnippetType3Data)?.tooltipContainerData)
                        }
                        binding.tooltip.setData((response.snippetData as? TooltipSnippetType3Data))
                    } else {
                        binding.tooltip.visibility = View.GONE
                    }
                }
            }
            3 -> {
                // A null model is ignored, so the prompt is never shown without data.
                val model = data as UpdateLocationPromptFragment.LocationPromptInitModel?
                if (model != null) {
                    (soc as ConfirmLocationFragment).hostRef?.get()?.showLocationPrompt(model)
                }
            }
            4 -> {
                // pair must not be null; the first element is cast unchecked, so a wrong list type
                // only fails later when its items are read.
                val pair = data as Pair<*, *>?
                @Suppress("UNCHECKED_CAST")
                ((soc as ReviewDisplayFragment).parentFragment as? ObpItemsListener)?.setItemsWithButton(
                    pair!!.first as List<Nothing>,
                    pair.second as ButtonData?
                )
            }
            5 -> {
                val actionItemData = data as ActionItemData?
                val fragment = soc as ZWalletDashboardFragment
                // The action runs only while the fragment is attached and its activity is neither
                // finishing nor destroyed; serviceType must be set or it throws.
                fragment.takeIf { it.isAdded }?.activity?.run {
                    if (!isFinishing && !isDestroyed) {
                        resolveAction(
                            this,
                            actionItemData,
                            null,
                            fragment.serviceType!!
                        )
                    }
                }
            }
            6 -> {
                val maxLength = data as Int?
                with(soc as CardCVVFragment) {
                    // maxLength must not be null; focus is requested before showSoftInput so the
                    // keyboard targets the CVV field.
                    binding.cvvInput.setMaxLength(maxLength!!)
                    binding.cvvInput.requestFocus()
                    val input: View? = binding.cvvInput
                    if (input != null) {
                        val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            else -> {
                // Any other variant number lands here, so the value must be a String or null.
                with(soc as NoneEligibleFragment) { title.text = data as String? }
            }
        }
    }
}
