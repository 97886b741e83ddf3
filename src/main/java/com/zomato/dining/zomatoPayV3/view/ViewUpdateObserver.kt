package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleAdapter

/**
 * Dispatches on kind; each kind expects a specific target type and payload, and a mismatch fails
 * the cast at runtime.
 */
class ViewUpdateObserver (private val target: Any,
                          private val kind: Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when(kind)
        {

            0 -> {

                o as GenericCartButton.GenericCartButtonData?

                with(target as ZomatoPayV3CartFragment)
                {

                    if(o != null)
                    {

                        // A non-null button is still hidden once the order is placed.
                        binding.cartButton.visibility = if(!viewModel.isOrderPlaced) View.VISIBLE else View.GONE

                        // An explicit top radius in dp takes priority over every other spacing
                        // rule.
                        o.topRadius?.let {
                            val pixelSpacing = ViewUtils2.dpToPx(it)
                            setContentTranslation(pixelSpacing)
                        } ?: run {
                            val paymentStatusRibbon = viewModel.getPaymentStatusLD().value?.header
                            val ribbonSpacing = extraSpacing
                            // A payment status header always uses the extra spacing; otherwise
                            // only an explicit false promo flag does, while true or unset uses the
                            // femto spacing.
                            if (paymentStatusRibbon != null) {
                                setContentTranslation(ribbonSpacing)
                            } else {
                                val promoSpacing = femtoSpacing
                                when {
                                    viewModel.getShowPromoLD().value == true -> {
                                        setContentTranslation(promoSpacing)
                                    }
                                    viewModel.getShowPromoLD().value == false -> {
                                        setContentTranslation(ribbonSpacing)
                                    }
                                    else -> {
                                        setContentTranslation(promoSpacing)
                                    }
                                }
                            }
                        }

                        binding.cartButton.setData(o)
                        // The listener is rebuilt with the current button data on every update.
                        binding.cartButton.setListener(CartButtonCallback(o, this))

                    }

                    else{
                        binding.cartButton.visibility = View.GONE
                    }
                }
            }

            // Sets the title only when the shimmer view and its title1 text view both exist.
            1 -> (target as ConfirmLocationFragment).shimmerView?.let {
                it.findViewById<ZTextView>(R.id.title1)
            }?.text = o as String?

            2 -> {
                target as SaveSharedAddressActivity
                target.adapter?.replaceItems(o as List<Nothing>)
            }

            3 -> {
                target as ZWalletDashboardFragment
                // Finishes only while the fragment is added and its activity is neither finishing
                // nor destroyed.
                target.takeIf { it.isAdded }?.activity?.takeIf {
                    !it.isFinishing && !it.isDestroyed }?.finish()
            }

            else -> (target as MultipleEligibleAdapter)
                    .submitList(o as List<Nothing>?)
        }
    }


}
