/*
 * A single View.OnClickListener shared by several unrelated snippet views. The index fixed at
 * construction decides which type the owner is cast to and which interaction callback runs. Each
 * branch reads the owner's current data at tap time and hands a click action or data object to the
 * owner's interaction. Index 0 serves ContainerSnippetType1's main button, and any index other
 * than 0 to 7 treats the owner as RescardV2Type15View. If the index and the owner's real type
 * don't match, the cast throws ClassCastException.
 */
package com.application.zomato.eduikit.container.type1

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.atom.ZTvSwitchWithText
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextSnippetType92
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetType59View
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.DeliveryInstructionsView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View

// Shared click listener; index selects which kind of owner view is handled.
class EduContainerClickListener(val owner: ViewGroup, val index: Int) : View.OnClickListener {

    /**
     * `view` is the tapped child, which may differ from `owner`. Only branch 4 and the else branch
     * use it.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val snippet = owner as ContainerSnippetType1
                snippet.interaction?.onButtonClicked(snippet.data?.buttonData?.clickAction)
            }
            1 -> {
                val snippet = owner as ChatSnippetView
                snippet.interaction?.onSnippetClicked(snippet.snippetData)
            }
            2 -> {
                val switchView = owner as ZTvSwitchWithText
                // Each step returns silently when its value is null. A missing selectedPosition
                // falls back to 0, so the first tab's end button is used.
                val tabs = switchView.switchData?.tabs ?: return
                val tab = AndroidUtils.getSafely(switchView.switchData?.selectedPosition ?: 0, tabs) ?: return
                val clickAction = tab.endButton?.clickAction ?: return
                switchView.interaction?.onRightTextTapped(clickAction)
            }
            3 -> {
                val snippet = owner as InteractiveSnippetType3
                // The snippet passes itself as the second argument, along with its current
                // dropdown object.
                snippet.openRadioDropdown(snippet.currentData?.radioDropdownObject, snippet)
            }
            4 -> {
                val snippet = owner as ImageTextSnippetType92
                val currentData = snippet.currentData
                // Acts only when data exists and no loader is showing yet, so repeated taps during
                // loading fire once. A null showLoader counts as not showing.
                if (currentData != null && currentData.showLoader != true) {
                    snippet.currentData?.showLoader = true
                    // Records 1 when the tapped view is enabled and 0 otherwise, before the loader
                    // is redrawn.
                    snippet.currentData?.bottomButton?.isActionDisabled = if (view!!.isEnabled) 1 else 0
                    // The loader is refreshed after both flags change, so the view shows them
                    // before the interaction is called.
                    snippet.updateLoader()
                    snippet.currentData?.let { snippet.interaction?.onImageTextType9V2Click(it) }
                }
            }
            5 -> {
                val snippet = owner as ZV2ImageTextSnippetType82
                snippet.interaction?.onV2ImageTextSnippetType82ButtonClick(snippet.currentData)
            }
            6 -> {
                val snippet = owner as V3ImageTextSnippetType59View
                snippet.interaction?.onZV3ImageTextSnippetType59BottomButtonClicked(snippet.currentData)
            }
            7 -> {
                val instructionsView = owner as DeliveryInstructionsView
                // As the view's own right-icon listener does: only the interaction is notified.
                instructionsView.interaction?.onRightIconClicked(instructionsView.instructionData)
            }
            else -> {
                val resCard = owner as RescardV2Type15View
                // Haptic feedback ignores the user's global haptic setting and runs even when no
                // interaction is set.
                view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(resCard.currentData?.topLeftImageData)
                }
                // The click action is forwarded whether or not tracking ran above.
                resCard.interaction?.onV2Res15TopLeftImageClicked(resCard.currentData?.topLeftImageData?.clickAction)
            }
        }
    }
}
