/*
 * Applies one state value by integer kind to a fragment cast to the type that kind expects. Kind 0
 * takes a loading flag and switches the pay cart screen between a loading layout and a content
 * layout: input animation, shimmer layout, app bar scroll flags, summary, price, buttons, list
 * visibility and content offset. Any other kind treats a non-null value as a ZLatLng and moves the
 * location fragment's camera, and null is ignored.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4Payload

class FragmentStateObserver(private val fragment: Fragment,
                            private val kind: Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when(kind){

            0 -> {
                val isLoading = o as Boolean
                with(fragment as ZomatoPayV3CartFragment) {
                    binding.inputText.handlePayload(ZInputTextType4Payload.AnimationPayloadState(isLoading))
                    if (isLoading) {
                        // isPaymentInProgress is set false while loading and true once loaded, the
                        // opposite of the incoming flag.
                        isPaymentInProgress = false
                        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v4)
                        clearScrollFlags()
                        binding.summaryLayout.visibility = View.GONE
                        binding.priceText.visibility = View.GONE
                        binding.loaderButton.visibility =
                                if (viewModel.getBottomButtonData() != null) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        binding.cartButton.visibility = View.GONE
                        // INVISIBLE rather than GONE keeps the list's space in the layout under
                        // the shimmer.
                        binding.itemsList.visibility = View.INVISIBLE
                        setContentTranslation(femtoSpacing)
                    } else {
                        isPaymentInProgress = true
                        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v3)
                        val params =
                            binding.appBar.layoutParams as AppBarLayout.LayoutParams
                        // SCROLL with EXIT_UNTIL_COLLAPSED lets the app bar collapse as content
                        // scrolls, while the loading branch clears the flags instead.
                        params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
                        binding.appBar.layoutParams = params
                        binding.summaryLayout.visibility =
                                if (viewModel.getRibbonData() != null) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        binding.priceText.visibility =
                                if (viewModel.getRibbonData()?.header != null) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        binding.loaderButton.visibility = View.GONE
                        binding.cartButton.visibility = View.VISIBLE
                        binding.itemsList.visibility = View.VISIBLE
                        setContentTranslation(extraSpacing)
                    }
                }
            }

            else -> o?.let { latLng ->
                (fragment as ConfirmLocationFragment).viewModel.moveCamera(latLng as ZLatLng)
            }
        }
    }

}
