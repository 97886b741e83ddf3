/*
 * Routes one click by actionId onto target, which is cast to the type that id implies. A
 * mismatched pair fails with ClassCastException only when the click happens. ModalFilterLeftView
 * registers id 0, which reports the filter id. Other branches forward click actions to snippet
 * interaction callbacks, open the location search, toggle video sound, or clear a phone number
 * field, and ids 2 and 3 do nothing. Any id outside 0 to 9 clears the PhoneNumberField text.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ImageTextSnippetViewType17
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.library.locations.fragment.ConsumerLocationFragment
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextType77View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.snippets.PhoneNumberField
import com.zomato.ui.lib.utils.AnimationUtility

/**
 * Click listener shared by several views; [actionId] selects how the click on [target] is handled.
 */
class ModalFilterClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val leftView = target as ModalFilterLeftView
                val interaction = leftView.interaction
                if (interaction != null) {
                    // Missing data or identity still fires the callback, with an empty id.
                    val str = leftView.data?.identity?.id ?: ""
                    interaction.onFilterSelected(str)
                }
            }
            1 -> {
                val locationFragment = target as ConsumerLocationFragment
                // A null context means the fragment is not attached, so the search is not opened.
                if (locationFragment.context != null) {
                    // As the fragment's own location icon: open the location search.
                    locationFragment.openLocationSearch(false)
                }
            }
            2 -> {
                // Merged branch of a feedback rate-snippet holder that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            3 -> {
                // Merged branch of a type-6 radio button view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            4 -> {
                (target as CrystalVideoSnippetType1).handleSoundToggle()
            }
            5 -> {
                // The type-18 rail's item view reports its click through the type 17 callback,
                // passing its own data.
                val vh = target as ImageTextSnippetViewType17
                vh.interaction?.onV2ImageTextSnippetType17ItemClicked(vh.currentData)
            }
            6 -> {
                // Delegates to a function on the snippet class, passing the clicked instance.
                ZV3ImageTextSnippetType33.onTopRightIconClicked(target as ZV3ImageTextSnippetType33)
            }
            7 -> {
                val view = target as V3ImageTextType77View
                // Feedback fires before the disabled check, so a disabled button still vibrates;
                // FLAG_IGNORE_GLOBAL_SETTING asks for it even when the system haptics setting is
                // off.
                view.hapticView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

                // Only the value 1 counts as disabled: the animated view plays only if visible,
                // and the callback is skipped. Null or any other value proceeds.
                if (view.data?.bottomContainer?.rightContainer?.buttonData?.isActionDisabled == 1) {
                    view.animatedView?.let { animView ->
                        if (animView.visibility == View.VISIBLE) {
                            AnimationUtility.animateView(animView)
                        }
                    }
                    return
                }

                val interaction = view.interaction
                if (interaction != null) {
                    // Falls back to the snippet-level clickAction when the button has none, and
                    // null is passed if both are missing.
                    val clickAction = view.data?.bottomContainer?.rightContainer?.buttonData?.clickAction
                        ?: view.data?.clickAction
                    interaction.onV3ImageTextSnippetType77ButtonClicked(clickAction)
                }
            }
            8 -> {
                val view = target as MultiLineTextSnippetType10
                val interaction = view.interaction
                if (interaction != null) {
                    // A missing bottomTag2 still calls the callback, with a null action.
                    val tag = view.snippetData?.bottomTag2
                    interaction.onMultiLineTextSnippetType10BottomTagClicked(tag?.clickAction)
                }
            }
            9 -> {
                val vh = target as ZV2ResCardType16
                val cardData = vh.cardData
                // A cell without card data ignores the click, even if a callback is set.
                if (cardData != null) {
                    val interaction = vh.interaction
                    if (interaction != null) {
                        interaction.onZV2ResType16SubtitleClicked(cardData.subtitleContainerData?.clickAction)
                    }
                }
            }
            else -> {
                (target as PhoneNumberField).inputField.getEditText().text?.clear()
            }
        }
    }
}
