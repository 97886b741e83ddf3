/*
 * Dispatches a view click to behaviour picked by an integer kind. Each branch casts the untyped
 * holder to the class that kind expects and calls that class's callback. Kind 3 does nothing. Any
 * value outside 0 to 9 is treated as a phone number field, whose cleared callback fires. If the
 * holder and kind do not match, the cast throws ClassCastException when the click happens, so
 * whoever creates the listener must pass a matching pair.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.View
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheet
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.snippets.PhoneNumberField

// viewType selects which kind of object [holder] is and how the click is handled.
class ClickListener(private val holder: Any?, private val viewType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                (holder as ModalFilterCheckBoxVH).let { vh ->
                    vh.checkBox?.let {
                        // Toggling the checkbox fires its own checked-change listener, and that
                        // listener is what reports to the filter interaction; this click branch
                        // reports nothing itself.
                        it.isChecked = !it.isChecked
                    }
                }
            }
            // Closes the bottom sheet; no data or action is reported.
            1 -> {
                (holder as DTSelectorBottomSheet).dismiss()
            }

            2 -> {
                (holder as FeedbackItemRateViewHolder).let {
                    // Nothing is sent when the data or its clickAction is null.
                    it.data?.clickAction?.let { actionData ->
                        it.listener?.onActionClicked(actionData)
                    }
                }
            }

            3 -> {
                // Merged branch of a type-6 radio button view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }

            4 -> {
                (holder as CrystalVideoSnippetType1).let {
                    it.handlePlayClick()
                }
            }

            5 -> {
                (holder as TagLayoutItemView).let {
                    it.interaction?.onTagLayoutType2Clicked(it.tagData)
                }
            }

            6 -> {
                (holder as ZV3ImageTextSnippetType33).let {
                    // Passes the view to a handler reached through the class name rather than an
                    // instance method.
                    ZV3ImageTextSnippetType33.onButtonClicked(it)
                }
            }

            7 -> {
                (holder as MultiLineTextSnippetType10).let {
                    // A null snippet, bottom tag or action still reaches the interaction, as a
                    // null argument.
                    it.interaction?.onMultiLineTextSnippetType10BottomTagClicked(
                                it.snippetData?.bottomTag?.clickAction)
                }
            }

            8 -> {
                (holder as ZV2ResCardType16).let {
                    // Unlike kind 7, null card data suppresses the callback here, though a null
                    // title action is still passed through.
                    it.cardData?.let { cardData ->
                        it.interaction?.onZV2ResType16TitleClicked(cardData.titleContainerData?.clickAction)
                    }
                }
            }

            9 -> {
                (holder as ZTextSnippetType5).let {
                    // The callback runs only when the data carries a click action.
                    val clickAction = it.data?.clickAction
                    if (clickAction != null) {
                        it.actionListener?.onTextSnippetType5Clicked(it.data?.clickAction!!) }

                }
            }

            else -> {
                (holder as PhoneNumberField).let { field ->
                    field.data?.let { d -> field.listener?.onPhoneNumberCleared(d) }
                }
            }
        }
    }
}
