/*
 * Handles a click by running one of several actions, chosen by the clickType fixed at
 * construction. Each action casts target to the one type that action expects, so the caller must
 * pair the number with a matching object. Most actions read or change the target's state first and
 * then notify its listener or view model, so state and callback stay in step.
 */
package com.application.zomato.eduikit.railsnippet.type2

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.textfield.TextInputLayout
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.init.providers.LibTrackingProviders
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextSnippetViewType20

class SnippetClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each case casts target without a check, so a target of the wrong type throws
        // ClassCastException here.
        when (clickType) {
            // The interaction is only read; nothing is invoked on it.
            0 -> (target as EdRailSnippetType2View).interaction
            1 -> (target as GenericListingActivity).finish()
            2 -> {
                val activity = target as ZStoriesActivity
                // The tracked position is the pager index minus one, so currentItem 3 is sent as
                // 2. A null pager skips tracking, but the activity still finishes.
                val trackerPosition = activity.viewPager?.currentItem?.minus(1)
                if (trackerPosition != null) {
                    val parent = activity.getStoryCallbacks() as? ZStoriesParentFragment
                    val child = parent?.childFragment as? ZStoryFragmentType4
                    if (child != null && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackByType(
                            BaseTrackingData.fromList(child.storyData?.trackingDataList),
                            "tap4",
                            mapOf("var4" to trackerPosition)
                        )
                    }
                }

                activity.finish()
            }
            3 -> {
                val genericOfferWallFragment = target as GenericOfferWallFragment
                // Applies a promo only when no apply is pending and the field holds text, so an
                // empty field or a pending request makes the tap do nothing.
                if (!genericOfferWallFragment.commonPromoHelper.isPending &&
                    !TextUtils.isEmpty((genericOfferWallFragment.bindings.promoEditText as ZEditTextFinal).getTextFromEditText())
                ) {
                    ActivityUtils.hideKeyboard(genericOfferWallFragment.activity)
                    // A new apply starts without the previous error shown.
                    genericOfferWallFragment.hideEditTextError()

                    val promoHelper = genericOfferWallFragment.commonPromoHelper
                    val promoCode = (genericOfferWallFragment.bindings.promoEditText as ZEditTextFinal).getTextFromEditText()
                    val context = genericOfferWallFragment.requireContext()
                    val clickAction = genericOfferWallFragment.viewModel.searchBarData.value?.second?.clickAction
                    // A null clickEnabled is treated as true, so the follow-up click refreshes by
                    // default.
                    val shouldRefresh = genericOfferWallFragment.clickEnabled ?: true

                    // Cancels an apply that is still running before a new one starts, so two
                    // results cannot race.
                    if (promoHelper.applyPromoJob?.isActive == true) {
                        promoHelper.applyPromoJob?.cancel(null)
                    }
                    promoHelper.applyPromo(promoCode, callApply = true, askForRemoveBeforeApply = false)
                    // Once the new apply is issued, the stored applied promo is cleared and the
                    // pending flag reset.
                    promoHelper.appliedPromo = null
                    promoHelper.isPending = false
                    // The follow-up click runs only when the search bar's current value carries a
                    // clickAction.
                    clickAction?.let { promoHelper.handleClick(context, it, shouldRefresh, true, promoCode) }
                }
            }
            4 -> {
                val tagInputLayout = target as TagInputLayout
                tagInputLayout.setFocus(true)
                // The tap gives the field focus, and the input listener hears of it.
                tagInputLayout.inputListener?.onInputFocusGained()
            }
            5 -> {
                val feedbackFragment = target as FeedbackFragment
                // Shows the loader before submitting, so the button shows progress while the view
                // model works.
                feedbackFragment.submitButton.showLoader(null, true)
                view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                (feedbackFragment.feedbackVM)?.submitFeedback()
            }
            6 -> {
                val crystalSnippetType5 = target as CrystalSnippetType5
                val data = crystalSnippetType5.snippetData
                // Always collapses. The data flag is set first so that updateVerticalSubtitles
                // lays out the collapsed state, and then the listener is told with false.
                data?.isExpanded = false
                crystalSnippetType5.updateVerticalSubtitles()
                crystalSnippetType5.interaction?.onCrystalSnippetType5ExpandCollapseClick(crystalSnippetType5.snippetData, false)
            }
            7 -> {
                val snippet = target as InteractiveSnippetType1View
                var trackingData = snippet.data?.defaultButton?.trackingDataList
                val tempHashMap = HashMap<String, String>()
                tempHashMap.clear()
                (if (snippet.data?.currentSelection == "head") {
                    "head"
                } else if (snippet.data?.currentSelection == "tail") {
                    "tail"
                } else null)?.let {
                    tempHashMap["var1"] = it
                }

                trackingData = LibTrackingProviders.addVariablesToTrackingPayload(trackingData, tempHashMap)
                // The enriched payload is stored back on the button, so the tracking call and
                // later reads see var1.
                snippet.data?.defaultButton?.trackingDataList = trackingData
                (if (AtomicUiKit.provider == null) null else UIKitDataTrackerProviderImpl)?.let {
                    it.trackViewWithDefaults(snippet.data?.defaultButton)
                }
                // A hidden choice image forces an API call. Otherwise shouldCallApi keeps its
                // earlier value.
                if (snippet.choiceImage.visibility == View.INVISIBLE) {
                    snippet.data?.shouldCallApi = true
                }

                snippet.data?.let {
                    val type = it.shouldCallApi
                    // A null shouldCallApi counts as false, and the listener is not called when
                    // data is null.
                    snippet.interaction?.interactiveSnippetType1ButtonClick(snippet.data, snippet.data?.currentSelection, type == true)
                }
            }
            8 -> {
                val snippet = target as ImageTextSnippetViewType20
                // Hands the snippet's current data to the listener, which handles the copy itself.
                snippet.interaction?.onZV2ImageTextSnippetType20CopyIconClicked(snippet.currentData)
            }
            // Merged branch of a type-3 text field view that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            9 -> Unit
            else -> (target as ZTextInputField).editText.setSelection(target.inputText.length)
        }
    }
}
