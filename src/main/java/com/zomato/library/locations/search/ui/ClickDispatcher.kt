package com.zomato.library.locations.search.ui

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardType11
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * A single listener type for many views; kind selects the branch and target must be the class cast
 * in that branch, otherwise onClick throws ClassCastException.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as LocationSearchActivity
                // The source is set before onBackPressed so the back handling can tell a
                // background tap from other back presses.
                activity.backPressSource = LocationSearchActivity.BackPressSource.Background
                activity.onBackPressed()
            }
            1 -> {
                // Kind 1 clicked a feed snippet holder that exists nowhere in the tree, and nothing
                // builds this dispatcher with kind 1, so it does nothing.
            }
            2 -> {
                val snippet = target as CrystalHeaderBannerSnippetType1
                snippet.interaction?.onCrystalHeaderBannerClicked(snippet.data)
            }
            3 -> {
                // Kind 3 clicked an image-collection snippet that exists nowhere in the tree, and
                // nothing builds this dispatcher with kind 3, so it does nothing.
            }
            4 -> {
                val snippet = target as ImageTextType43View
                snippet.interaction?.onImageTextType43Click(
                    snippet.data?.clickAction,
                    snippet.data
                )
                // Tracking is skipped when no atomicProvider has been set.
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(snippet.data)
                }
            }
            5 -> {
                val snippet = target as ZV3ImageTextSnippetType43
                // The raw field text is used as the value; the pre-text prefix is cut off below
                // when it occurs.
                var text: String? = snippet.textInputField.editText?.text?.toString()
                try {
                    // Keep only what follows the pre-text, if present
                    if (!(snippet.preText.length <= 0) && text != null && text.contains(snippet.preText)) {
                        // The cut starts right after the end of preText, so none of its characters
                        // remain in the result.
                        // For example, preText "ab" in "xabc" gives "c".
                        text = text.substring(text.indexOf(snippet.preText) + snippet.preText.length)
                    }
                }
                catch (e: Exception) {
                    // A failed trim is logged and the untrimmed text is still sent on.
                    logException(e)
                }
                snippet.data?.textField?.valueText?.setText(text ?: "")
                snippet.interaction?.onZV3ImageTextSnippetType43ButtonClickHandled(snippet.data, text)
            }
            6 -> {
                val resCard = target as ZV2ResCardType11
                // With exactly one subtitle the card opens the restaurant through the secondary
                // action; with none or several it toggles the expanded state.
                if (resCard.currentData?.expandableContainerData?.expandableSubtitles?.size == 1) {
                    resCard.interaction?.let {
                        val data = resCard.currentData
                        it.onRestaurantClick(data, null, data?.secondaryClickAction)
                    }
                }
                else {
                    resCard.toggleExpanded()
                }
            }
            else -> {
                // Every kind other than 0 to 6 is treated as a payment snippet.
                val paymentView = target as PaymentSnippetType1View
                // When the subtitle suffix icon has an action, only the icon handler runs;
                // otherwise the container click is sent.
                paymentView.snippetData?.subtitle1Data?.suffixIcon?.clickAction?.let { clickAction ->
                    paymentView.interaction?.onPaymentSnippetType1RightIconClicked(clickAction)
                } ?: paymentView.interaction?.onPaymentSnippetType1ContainerClicked(paymentView.snippetData)
            }
        }
    }
}
