/*
 * Runs after the type-5 input text changes and checks whether the text has reached the configured
 * input length. On a match, every type-5 input item gets InputErrorRvData(true) and
 * InputLoaderRvData(false), the cart button is enabled and the click action is sent with the text
 * as input. Otherwise those items get InputErrorRvData(false) and InputLoaderRvData(false), and
 * the button is disabled. With no configured length, nothing happens.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.viewrenderer.InputErrorRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.InputLoaderRvData

class ZInputType5TextChangedLambda(
    private val data: InputTextSnippetType5Data?,
    private val text: String?,
    private val fragment: ZomatoPayV3CartFragment,
    private val clickAction: ActionItemData?
) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        data?.inputConfig?.length?.let {
            // Only an exact length counts. With a length of 6, both five and seven characters take
            // the else branch, and a null text never matches.
            if (data?.inputConfig?.length == text?.length) {
                fragment.universalAdapter.items.forEachIndexed { index, universalRvData ->
                    if (universalRvData is InputTextSnippetType5Data) {
                        fragment.universalAdapter.notifyItemChanged( index, InputErrorRvData(true))
                        fragment.universalAdapter.notifyItemChanged(index, InputLoaderRvData(false))
                    }
                }
                fragment.binding.cartButton.setButtonEnabled(true)
                fragment.viewModel.handleClickAction(clickAction, input = text)
            } else {
                fragment.universalAdapter.items.forEachIndexed { index, universalRvData ->
                    if (universalRvData is InputTextSnippetType5Data) {
                        fragment.universalAdapter.notifyItemChanged( index, InputErrorRvData(false))
                        fragment.universalAdapter.notifyItemChanged(index, InputLoaderRvData(false))
                    }
                }
                fragment.binding.cartButton.setButtonEnabled(false)
            }
        }
    }
}
