/*
 * Routes one shared click handler to several unrelated targets, chosen by the integer id passed
 * alongside the target. Each branch casts target to the one type it expects, so the caller must
 * pair each id with a matching target, or the cast throws ClassCastException. Ids 0, 3, 4, 5 and 7
 * forward the click, with some action data read from the target, to a callback on that target. Id
 * 1 triggers a back press, ids 2 and 6 do nothing, and every other id copies an account number to
 * the clipboard.
 */
package com.application.zomato.eduikit.popup.type2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.SpacedItemViewHolder
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.utils.SnippetViewUtils
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

// Shared click listener; [id] selects how [target] handles the click.
class PopupClickListener(
        val target: Any,
        val id: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; the outcome depends only on id and target.
     */
    override fun onClick(widget: View?)
    {
        when (id) {
            0 -> {
                val data = target as PopupType2View
                data.run {
                    // PopupType2View uses id 0 for its right icon; the click action is passed
                    // as-is, even when null, and nothing happens if no action listener has been
                    // set.
                    actionListener?.handleClickAction(popupData?.rightIconData?.clickAction)
                }
            }
            1 -> {
                (target as WebViewActivity).onBackPressed()
            }
            2 -> {
                // Merged branch of a chat quick-pill view that exists nowhere in this shape (the
                // chat QuickPillsItemSnippet taps itself); nothing builds this kind: left neutral.
                Unit

            }
            3 -> {
                val data = target as SpacedItemViewHolder
                // The position is read at click time rather than at bind time, so the callback
                // gets the holder's current adapter position.
                data.onItemClicked.invoke(data.bindingAdapterPosition)
            }
            4 -> {
                val data = target as CrystalSnippetType5
                val v2 = data.interaction
                // With no interaction attached, the title click is dropped.
                if (v2 != null) {
                    val snippetData = data.snippetData
                    val titleData = snippetData?.title
                    val prefixIcon = titleData?.prefixIcon
                    // The prefix icon's action wins only when the whole chain down to its
                    // clickAction is non-null; for example, a prefix icon without an action and a
                    // suffix icon with action X sends X, and if neither has one, null is sent.
                    val actionData =
                        if (snippetData != null && titleData != null && prefixIcon != null && prefixIcon.clickAction != null) {
                            prefixIcon.clickAction
                        } else data.snippetData?.title?.suffixIcon?.clickAction

                    v2.onCrystalSnippetType5TitleClicked(actionData)
                }
            }
            5 -> {
                val data = target as ZV2ImageTextSnippetType79
                data.snippetData?.rippleColorData?.let { rippleColor ->
                    val color = ColorResolver(data.context).apply {
                        // A missing ripple type falls back to "grey"; a tint, when present, is
                        // parsed as a decimal integer into rgbColor.
                        resourceId = rippleColor.type ?: "grey"
                        rippleColor.tint?.let {
                            rgbColor = Integer.parseInt(it)
                        }
                    }
                    // The ripple is applied only when rippleColorData exists, but the interaction
                    // callback below runs either way.
                    SnippetViewUtils.applyRippleEffect(data, rippleColor = color.resolve())
                }
                data.interaction?.onV2ImageTextSnippetType79Clicked(data.snippetData)
            }
            6 -> {
                // Merged branch of a v3 image-text type-50 view that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            7 -> {
                val data = target as ZV2ResCardType13
                data.run {
                    // Forwards the click action of the rating container's right button, which is
                    // null if any link in that chain is missing.
                    interaction?.onZV2ResType13RightButtonClicked(
                        cardData?.ratingContainerData?.rightButton?.clickAction
                    )
                }
            }
            else -> {
                // This branch covers every id outside 0 to 7.
                val data = target as BankTransferVerificationFrag

                val accountNumber = data.viewModel.transferDetails.getAccountNumber()
                val clipboard =
                    data.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The account number is used both as the clip label and as the copied text.
                val clip = ClipData.newPlainText(accountNumber, accountNumber)
                clipboard.setPrimaryClip(clip)
                val message =
                    data.viewModel.resourceProvider.getString(R.string.renamedpayments_copied_account_number)
                Toast.makeText(data.context, message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
