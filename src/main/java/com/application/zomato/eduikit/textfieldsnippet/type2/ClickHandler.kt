/*
 * Routes clicks from many unrelated views through one View.OnClickListener: the constructor
 * receives a target object and an integer type, and onClick casts the target to the class that
 * type expects before handing the click to it. Types 0 to 7 each map to one class, and any other
 * value is treated as a MultiLineTextSnippetType2. Callers must pair the type and target
 * correctly, because a mismatched pair fails the cast only when the click happens. No state is
 * kept beyond the two constructor values.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.HapticFeedbackConstants
import android.view.View
import com.jalmevel.dining.gallery.search.SearchItemViewHolder
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatcorekit.network.request.OptionsItemSelectionV2
import com.zomato.chatsdk.chatcorekit.network.request.ZiaStepperRequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackPOSectionViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2

// Shared click listener; itemClickType selects which target's click is handled
class ClickHandler(val target: Any, val itemClickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (itemClickType) {
            0 -> {
                val targetType = (target as EdTextFieldSnippetType2)
                // The date field's overlay opens the date picker.
                EdTextFieldSnippetType2.openDateSelection(targetType)
            }
            1 -> {
                val holder = target as SearchItemViewHolder
                val itemData = holder.itemData
                // Clicks that arrive while the holder has no bound item are ignored, so no haptic
                // feedback plays either.
                if (itemData != null) {
                    holder.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    holder.interaction.onItemClick(itemData, holder.layoutPosition)
                }
            }
            2 -> {
                val fragment = target as HomeListGenericHeaderFragment
                // When the fragment has no activity, the safe call makes this a no-op.
                fragment.activity?.onBackPressed()
            }
            3 -> {
                val fragment = target as GenericCartFragment
                CommonsViewUtils.handleBackPress(fragment)
            }
            4 -> {
                val fragment = target as ItemSelectionV2Fragment
                // The event is tracked before the viewModel check, so it is logged even when
                // nothing is submitted.
                ChatTracker.trackEvent("CLICKED_ITEM_SELECTION_V2_SUBMIT")
                fragment.viewModel?.let { viewModel ->
                    val repo = viewModel.repo
                    val summaries = ArrayList<String>()
                    val selections = ArrayList<OptionsItemSelectionV2>()
                    // Builds two lists, a request entry and a readable summary for each option
                    // whose stepper value is non-zero. Options with a null type or id are left out
                    // of both lists, so the two stay aligned.
                    repo.options?.forEach { option ->
                        val quantity = ItemSelectionV2Repo.getCurrentStepperValue(option)
                        if (quantity != 0) {
                            val type = option.type
                            val id = option.id
                            if (type != null && id != null) {
                                selections.add(
                                    OptionsItemSelectionV2(id, type, ZiaStepperRequestActionContent(quantity))
                                )
                                // The label is the text of the first stepper label, or empty when
                                // content is not StepperV2Data or has no labels. For example,
                                // quantity 2 with label Rice gives "2 x Rice".
                                val label = (option.content as? StepperV2Data)?.labels?.let {
                                    CollectionHelper.getSafely(0, it)?.text
                                } ?: ""
                                summaries.add("$quantity x $label")
                            }
                        }
                    }
                    // joinToString uses ", " as its separator, so two picks give "2 x Rice, 1 x
                    // Dal". With no picks, both lists are empty but onSubmit still fires.
                    val submitData = ItemSelectionV2Repo.ItemSelectionV2SubmitData(summaries.joinToString(), selections)
                    fragment.listener?.onSubmit(submitData)
                }
                // The fragment is closed whether or not a viewModel existed.
                ChatUtils.closeFragment(fragment)
            }
            5 -> {
                val holder = target as FeedbackPOSectionViewHolder
                val data = holder.data
                if (data != null) {
                    holder.listener?.onSectionClicked(data)
                }
            }
            // The click action is taken from the current data, so it is null when nothing is
            // bound.
            6 -> (target as CrystalVideoSnippetType1).let {
                it.interaction?.onCrystalVideoSnippetType1Clicked(it.currentData?.clickAction)
            }
            7 -> ZV3ImageTextSnippetType57.onCardClick(target as ZV3ImageTextSnippetType57)
            else -> {
                val snippet = target as MultiLineTextSnippetType2
                snippet.interaction?.onMultilineType2SnippetClick(snippet.currentData)
            }
        }
    }

}
