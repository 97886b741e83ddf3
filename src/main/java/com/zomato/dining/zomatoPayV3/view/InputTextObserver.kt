/*
 * Applies new amount input data to the pay cart fragment. The loader button is always set first.
 * The input view is rebuilt only when the shown data's comparison hash differs from the new one. A
 * rebuild wires the interaction and a fresh adapter, sets checkout from the cart state and scrolls
 * the list to the top.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.dining.commons.ExperienceItemsFactory
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartContract
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoRailType3ViewRenderer
import com.zomato.lifecycle.Observer2
import android.view.View

class InputTextObserver(
        private val viewModel: ZomatoPayV3CartContract,
        private val fragment: ZomatoPayV3CartFragment
) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        val data = o as InputTextDataType4?
        with (fragment) {
            binding.loaderButton.visibility =
                    if (data?.isEditable == true && this@InputTextObserver.viewModel.getBottomButtonLD().value != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            // The two different fallbacks make missing hashes count as a change, so null data or
            // data without a hash always rebuilds, while equal non-null hashes skip it.
            if ((binding.inputText.data?.identificationData?.comparisonHash ?: "old_id") !=
                (data?.identificationData?.comparisonHash ?: "new_id")) {
                with (binding.inputText) {
                    visibility =
                        if (data != null) {
                            setInteraction(inputAmountViewInteraction)
                            setRvAdapter(ExperienceItemsFactory.createAdapter(
                                ZomatoPayV3CartFragmentObserveEvents(requireActivity()),
                                rendererList = listOf(InfoRailType3ViewRenderer(CartInfoRailClickListener(this@InputTextObserver.viewModel)))))
                            setData(data)
                            // Checkout is disabled only when the cart state is present and not
                            // editable, and a missing cart state enables it.
                            if (viewModel.cartStateLD.value?.isEditable == false) {
                                viewModel.setCheckoutEnabled(false)
                            } else {
                                viewModel.setCheckoutEnabled(true)
                            }
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                binding.itemsList.scrollToPosition(0)
            }
        }
    }
}
