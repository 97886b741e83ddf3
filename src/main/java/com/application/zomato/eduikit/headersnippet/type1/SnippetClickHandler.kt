/*
 * Sends one click on to one of ten view or view holder types, with the kind code choosing which.
 * Each listener stores a target object and a kind code. onClick casts target to the type that kind
 * expects, so a target and kind that don't match throw ClassCastException on the first tap.
 * Several branches read the target's interaction or listener and its bound data at click time,
 * then pass on the relevant click action, and skip the call when that callback is null. Kinds 0 to
 * 8 are matched exactly, and every other value is treated as a wallet cart input view.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.text.TextUtils
import android.view.View
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.search.viewholders.AutoSuggestResViewHolder
import com.zomato.commons.helpers.StringHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ZV3ImageTextSnippetType81
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView

/**
 * target and kind are vals, so one instance always dispatches the same way; create a separate
 * instance for each target and kind pairing.
 */
public class SnippetClickHandler(public final val target: Any, public final val kind: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                val handler = target as EdHeaderSnippetType1
                val interaction = handler.interaction
                if (interaction != null) {
                    val data = handler.snippetData
                    // Sends the snippet's own click action, or null when no data is bound yet, so
                    // the receiver must accept a null action.
                    interaction.onPrimaryAction(if (data != null) data.clickAction else null)
                }
            }
            1 -> {
                val handler = target as EdTextSnippetType1
                val interaction = handler.interaction
                if (interaction != null) {
                    val data = handler.data
                    // Passes both the click action and the whole bound data object, so the
                    // receiver gets context beyond the action itself.
                    interaction.onItemClickWithData(if (data != null) data.clickAction else null, handler.data)
                }
            }
            2 -> {
                val handler = target as CartLocationVH
                if (handler.listener != null) {
                    val cartLocationData = handler.cartLocationData
                    if (cartLocationData != null) {
                        val infoContainerV3 = cartLocationData.infoContainerV3
                        if (infoContainerV3 != null) {
                            infoContainerV3.clickAction
                        }
                    }
                }
            }
            3 -> {
                val vh = target as AutoSuggestResViewHolder
                var autoSuggestData: DeeplinkActionData? = null
                val data = vh.data
                val clickAction = if (data != null) data.clickAction else null
                val `object` = if (clickAction != null) clickAction.actionData else null
                if (`object` is DeeplinkActionData) {
                    autoSuggestData = `object`
                }
                val url = if (autoSuggestData != null) autoSuggestData.url else null
                TextUtils.isEmpty(StringHelper.normalizeUrl(url))
            }
            4 -> {
                val handler = target as VSearchBar
                // The current text is saved into pendingText before either field is cleared, so it
                // can still be read after the bar is emptied.
                handler.pendingText = handler.getText()
                handler.editText.setText("")
                // Both the edit text and the autocomplete view are cleared, so neither keeps
                // showing the old query.
                handler.autoCompleteTextView.setText("")
            }
            5 -> {
                val handler = target as ZImageTextSnippetType10
                val interaction = handler.interaction
                if (interaction != null) {
                    interaction.onImageTextType10BottomButtonClick(handler.bottomButtonData)
                }
            }
            6 -> {
                val handler = target as V2ImageTextSnippetType23View
                val listener = handler.listener
                if (listener != null) {
                    // Hands over the whole bound data rather than a single action, with false as
                    // the second argument on this path.
                    listener.onV2ImageTextSnippetType23Clicked(handler.data, false)
                }
            }
            7 -> {
                target as V3ImageTextSnippetType1View
            }
            8 -> {
                val handler = target as ZV3ImageTextSnippetType81
                val listener = handler.listener
                if (listener != null) {
                    var clickAction: ActionItemData? = null
                    val data = handler.data
                    var buttonData: ButtonData?
                    if (data != null) {
                        buttonData = data.rightButton
                    } else {
                        buttonData = null
                    }
                    if (buttonData != null) {
                        clickAction = buttonData.clickAction
                    }
                    listener.onV3ImageTextSnippetType81ButtonClicked(clickAction)
                }
            }
            else -> {
                val handler = target as ZWalletCartInputView
                // Reached for any kind outside 0 to 8, for example 9 or -1, and calls
                // toggleExpanded with a null first argument and true.
                handler.toggleExpanded(null, true)
            }
        }
    }
}
