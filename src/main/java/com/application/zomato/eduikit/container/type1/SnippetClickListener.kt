/*
 * Handles clicks for many snippet views and fragments: the integer type picks a branch, which
 * casts target to that branch's class and acts on it. Most branches read the target's current data
 * and forward it to its interaction or listener; some call a method on the target itself, and the
 * last toggles password visibility locally. A type paired with a target of the wrong class throws
 * ClassCastException on click. State is read only when the click happens, so the listener can be
 * created before data is bound.
 */
package com.application.zomato.eduikit.container.type1

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.chatsdk.chatuikit.snippets.ZiaInteractiveBubbleView
import com.zomato.commons.logging.AppLogger
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetType59View
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ResCardCarouselType15Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment

// Shared click listener: [type] selects the action, [target] is the object it acts on.
class SnippetClickListener(val target: Any, val type: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val cont = target as ContainerSnippetType1
                // The click action is passed on even when null, leaving its handling to the
                // interaction.
                cont.interaction?.handleClickAction(cont.data?.clickAction)
            }
            1 -> {
                val cont = target as EdSearchBarSnippetType1
                // Sends the right button's action together with whatever text the search bar holds
                // at the moment of the click.
                cont.interaction?.onActionSubmitted(cont.snippetData?.rightButtonData?.clickAction, cont.searchBar?.currentText)
            }
            2 -> {
                val cont = target as ZStoriesParentFragment
                cont.handleClick()
            }
            3 -> {
                val cont = target as ZiaInteractiveBubbleView
                cont?.listener?.onChildAction(null, cont.bubbleData)
            }
            4 -> {
                val cont = target as SaveAddressFragment
                AppLogger.log("SaveAddressFragment : saveAddressButton.setOnClickListener")
                cont.viewmodel.resetInput()
            }
            5 -> {
                val cont = target as CrystalSnippetType9
                // Tracking is only reported when the UI kit provider has been initialised.
                val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                // buttonData is tracked even when the action sent below falls back to the card's
                // own clickAction.
                tracker?.trackClick(cont.currentData?.buttonData)
                // The interface takes a non-null action, so nothing is sent when neither is set.
                (
                    if (cont.currentData != null && cont.currentData?.buttonData != null && cont.currentData?.buttonData?.clickAction != null) {
                        cont.currentData?.buttonData?.clickAction
                    } else {
                        cont.currentData?.clickAction
                    }
                )?.let { cont.interaction?.onCrystalSnippetType9ButtonClicked(it) }
            }
            6 -> {
                val cont = target as InteractiveSnippetType3
                // The data is forwarded even when null, unlike the type 11 branch, which skips the
                // call.
                cont.interaction?.onInteractiveSnippetType3Clicked(cont.data)
            }
            7 -> {
                val cont = target as ZV2ImageTextSnippetType10
                cont.interaction?.onV2ImageTextType10RightAction2Click(cont.currentData)
            }
            8 -> {
                val cont = target as V3ImageTextSnippetType59View
                cont.interaction?.onZV3ImageTextSnippetType59Clicked(cont.snippetData)
            }
            9 -> {
                val cont = target as InstructionsSnippetV4
                cont.handleClick()
            }
            10 -> {
                val cont = target as ResCardCarouselType15Snippet
                cont.performRestaurantClick(false)
            }
            11 -> {
                val cont = target as TextSnippetType3View
                // Nothing is called when the view has no data bound.
                cont.data?.let { cont.interaction?.onTextSnippetType3Click(it) }
            }
            12 -> {
                // Merged branch of a view-pager type-2 item view that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            else -> {
                // Reached for every type not matched above, negatives included, so the target must
                // be a GiftCardClaimFragment.
                val cont = target as GiftCardClaimFragment
                // Toggles the password fields between hidden and visible text.
                cont.isTogglingPasswordVisibility = true
                // Example: fields masked, so each becomes plain text, the state turns false and
                // the icon changes; the next click reverses all three.
                if (cont.isPasswordHidden) {
                    for (editText in cont.inputFields) {
                        editText.inputEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    cont.isPasswordHidden = false
                    ViewUtils2.setIconData(cont.passwordToggleIcon, ZIconData.create(
                        IconData("e844", color = ColorData("theme", "500"))))
                } else {
                    for (editText in cont.inputFields) {
                        // Masking is reapplied to every field in inputFields, keeping them all in
                        // step with the single isPasswordHidden state.
                        editText.inputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    cont.isPasswordHidden = true
                    ViewUtils2.setIconData(cont.passwordToggleIcon, ZIconData.create(
                        IconData("e843", color = ColorData("theme", "500"))))
                }
                cont.isTogglingPasswordVisibility = false
            }
        }
    }

}
