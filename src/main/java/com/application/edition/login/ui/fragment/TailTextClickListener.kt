/*
 * One click listener serves many views: kind picks a branch, which casts target to that branch's
 * type and runs its action, mostly handing the bound data to an interaction callback. Kinds 0 to
 * 10 have fixed target types, and every other value, negatives included, goes to the retry bottom
 * sheet. A target of the wrong type for its kind throws ClassCastException on the first click, so
 * the two must be built together.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.view.View
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetType25
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.FormFieldCheckBoxView
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetType26View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetType56View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.ZV4ImageTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class TailTextClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val target = target as OTPFragment
                // A fragment that is not attached to an activity has none, and then the tap does
                // nothing.
                val mActivity: Activity? = target.activity
                mActivity?.onBackPressed()
            }
            1 -> {
                val snippet = target as DTImageTextSnippetType25
                // A missing interaction, data or button turns the tap into a no-op through the
                // safe calls.
                snippet.interaction?.onActionItemClick(snippet.currentData?.button?.clickAction)
            }
            2 -> {
                (target as ChatMediaMolecule).onCloseIconClick()
            }
            3 -> {
                // Dining360Activity has no hint overlay views and no caller in the tree builds kind
                // 3, so nothing happens here.
                target as Dining360Activity
            }
            4 -> {
                // The list header's tap: the interaction's only no-argument list hook is "see more".
                (target as LocationListAdapter).interaction?.onSeeMoreClicked()
            }
            5 -> {
                val snippet = target as ReviewTextSnippetForList
                // The review text's click listener (setReviewTextClickListener) gets the plain click;
                // zdatakit's ReviewTextClickListener exists nowhere, so no listener can be one.
                snippet.reviewTextClickListener?.onClick(view)
            }
            6 -> {
                val checkBoxView = target as FormFieldCheckBoxView
                val checkBox = checkBoxView.checkBox
                // Each box flips from its own state, so boxes that disagree stay disagreeing:
                // checked and unchecked become unchecked and checked.
                checkBox.isChecked = !checkBox.isChecked
                val secondaryCheckBox = checkBoxView.trailingCheckBox
                secondaryCheckBox.isChecked = !secondaryCheckBox.isChecked
            }
            7 -> {
                val snippetView = target as ImageTextSnippetType26View
                // The current data is passed as it is, null included.
                snippetView.interaction?.onImageTextType26ItemClicked(snippetView.currentData)
            }
            8 -> {
                val snippetView = target as V2ImageTextSnippetType56View
                snippetView.interaction?.v2ImageTextSnippetType56SnippetClick(snippetView.currentData)
            }
            9 -> {
                val snippetView = target as ZV4ImageTextSnippetType9
                snippetView.interaction?.onV4ImageTextSnippetType9Clicked(snippetView.currentData)
            }
            10 -> {
                val cardView = target as PromoCardType3View
                val accordianData = cardView.currentData?.topContainer?.accordianData
                // Only existing accordion data is toggled; a null isExpanded counts as collapsed,
                // so it becomes true, while true becomes false.
                if (accordianData != null) {
                    val expanded = cardView.currentData?.topContainer?.accordianData?.isExpanded
                    accordianData.isExpanded = if (expanded != null) !expanded else true
                }
                // PromoCardInteraction has no know-more hook to tell and no caller in the tree
                // builds kind 10, so only the accordion state and tracking change here.
                cardView.currentData?.rebinded = false
                // Tracking runs only when atomicProvider is set, and it may receive null when the
                // card has no accordion data.
                val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackClick(cardView.currentData?.topContainer?.accordianData)
            }
            else -> {
                (target as RetryV2BottomSheetFragment).viewModel?.fetchPageData(false)
            }
        }
    }
}
