/*
 * Routes a view click to one of several handlers, chosen by the integer kind fixed at
 * construction. Each branch casts target to the one class that kind expects, so a mismatched pair
 * throws ClassCastException on click. Kinds 0 through 10 each have their own branch. Every other
 * value, negative ones included, falls to the last branch, which expects a
 * RetryV2BottomSheetFragment. Most branches pass the target's current data to its interaction
 * listener, and the call is skipped without error when that listener is null.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextType25Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetType7VH
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3View
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Both properties are vals, so after the first cast in a branch, target is smart-cast and can be
 * used again without another cast.
 */
class ClickDispatcher(val target: Any,
    val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as DTImageTextSnippetType25).interaction?.onActionItemClick(target.currentData?.clickAction)
            1 -> (target as ChatMediaMolecule).handleClick()
            2 -> (target as Dining360Activity).onBackPressed()
            3 -> {
                (target as LocationListAdapter).interaction?.onAddLocationClicked()
            }
            4 -> {
                (target as CatalogueRecommendationSnippetType1ViewHolder).interaction?.onCRType1ButtonClicked(target.snippetData)
            }
            5 -> {
                val imageTextType25Snippet = target as ImageTextType25Snippet
                imageTextType25Snippet.interaction?.onImageTextType25Click(imageTextType25Snippet.snippetData)
            }
            6 -> {
                (target as ZV2ImageTextSnippetType53).let { it.interaction?.v2ImageTextSnippetType53SnippetClick(it.data) }
            }
            // Flips the current checked state, so two clicks bring the checkbox back to where it
            // started.
            7 -> (target as ZV3ImageTextSnippetType34).checkbox.isChecked =
                !target.checkbox.isChecked
            8 -> (target as V4ImageTextSnippetType7VH).interaction?.onV4ImageTextSnippetType7Clicked(target.snippetData)
            9 -> {
                (target as PromoCardType3View).onCardClicked()
                // The tracker is only available once the UI kit provider has been set up
                val tracker = if (AtomicUiKit.provider != null) UIKitDataTrackerProviderImpl.instance else null
                // A null data or topContainer passes a null display code rather than skipping the
                // call.
                tracker?.trackViewWithDefaults(target.data?.topContainer?.displayCode)
            }
            10 -> {
                (target as TipsSnippetType3).interaction?.onResetTipButtonClicked(target.snippetData)
            }
            else -> {
                (target as RetryV2BottomSheetFragment).viewModel?.clearErrorState()
                // Dismisses even when viewModel is null, since only the clear call is
                // null-guarded.
                target.dismiss()
            }
        }
    }
}
