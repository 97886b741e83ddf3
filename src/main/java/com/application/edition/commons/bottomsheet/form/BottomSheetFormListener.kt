/*
 * Routes taps from many unrelated views through one click listener. The integer kind picks a
 * branch, which casts target to the type that branch expects and hands the tap to that object's
 * own handler, interaction or view model. Kind and target must agree, because a mismatched cast
 * throws ClassCastException when the tap happens. Most branches return quietly when the target's
 * callback is null.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.checkbox.type2.CheckBoxSnippetView
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.library.mediakit.reviews.writereview.view.ReviewTagSelectionView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2

/**
 * Holds a single target and kind for its lifetime, so each clickable view needs its own instance.
 * Any kind outside 0 to 8, including negative values, falls to the video controls branch.
 */
class BottomSheetFormListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * No branch uses the tapped view; only target and kind decide what happens.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Nothing happens unless the view model holds a bottom button with a click action.
                // The local v below shadows the parameter, so handleAction gets the binding's
                // button rather than the tapped view.
                val it = target as GenericFormBottomSheet
                val data = it.viewModel.bottomButton.value ?: return
                val clickAction = data.clickAction ?: return
                val binding = it.binding
                // The bottom button from the binding shows the loader; it is null once the binding
                // is gone.
                val v = binding?.bottomButton
                it.handleAction(clickAction, v)
            }

            1 -> {
                val it = target as CheckBoxSnippetView
                val checkerType = it.data?.checkBox?.checkerType
                val f = it.interaction
                // Only this checker type asks the interaction before reporting the change
                if (checkerType != CheckBox.CheckerType.CONFIRMATION) {
                    it.data?.let { data -> f?.onCheckBoxClicked(data) }
                } else {
                    // With a confirmation checker, a missing interaction means no change is
                    // reported. The interaction's transform gets the current selection, which is
                    // false when data is null.
                    val value = f != null && f.transform(it.data?.isSelected == true) == true
                    // Only an exact true from transform passes; false or null suppresses the
                    // report. For example, with isSelected true the check is transform(true) ==
                    // true.
                    if (value) {
                        it.data?.let { data -> f?.onCheckBoxClicked(data) }
                    }
                }
            }

            2 -> {
                val it = target as PopupType2View
                val actionListener = it.actionListener ?: return
                val popupData = it.popupData
                // The left icon's click action is passed on even when popupData or its icon is
                // null, so the listener may receive a null action.
                actionListener.handleClickAction(popupData?.leftIconData?.clickAction)
            }

            3 -> {
                val it = target as WebViewActivity
                it.onBackPressed()
            }

            4 -> {
                val it = target as ReviewTagSelectionView
                it.binding.tagInputLayout.setFocus(true)
            }

            5 -> {
                val it = target as CrystalSnippetType5
                val interaction = it.interaction ?: return
                val snippetData = it.snippetData
                // Only a missing interaction stops the tap; a null snippetData still reaches the
                // callback as a null click action.
                interaction.onCrystalSnippetType5Clicked(snippetData?.clickAction)
            }

            6 -> {
                val it = target as ZV2ImageTextSnippetType1
                val interaction = it.interaction ?: return
                val snippetData = it.snippetData
                interaction.onImageTextType1V2Click(snippetData)
            }

            7 -> {
                // V3ImageTextHolder has no interaction to tell and no caller in the tree builds
                // kind 7, so the tap does nothing.
                target as V3ImageTextHolder
            }

            8 -> {
                val it = target as ZV2ResCardType13
                val interaction = it.interaction ?: return
                val data = it.cardData
                val bottomList = data?.bottomItems
                // Only the entry at index 0 of bottomItems is looked up, through getOrNull. Its
                // button's click action goes to the interaction, or null wherever the chain
                // breaks.
                interaction.onZV2ResType13BottomItemButtonClicked(bottomList?.let { AndroidUtils.getOrNull(0, it) }?.button?.clickAction)
            }

            else -> {
                // Muting needs the view model; without one the tap is dropped.
                val it = target as ZVideoSelectiveControlsType2
                val viewModel = it.viewModel ?: return
                viewModel.onMuteClicked()
            }
        }
    }
}
