/*
 * Routes clicks from several unrelated views, fragments and activities through one
 * View.OnClickListener, where the integer kind given at construction picks the type that target is
 * cast to and what happens next. Each branch reads the target's fields at click time, so the data
 * or listener the target holds when tapped is what gets forwarded. Kind and target must be paired
 * correctly: a mismatched pair throws ClassCastException on the first click, not at construction.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import android.view.View
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetType6
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.library.locations.newuser.ui.activities.NewUserLocationActivity
import com.zomato.library.locations.search.ui.SelectionActivity
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.ZV4ImageTextSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment

// Shared click listener for several views; kind selects which target type is handled.
class EdImageSnippetClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        // Kinds 0 to 14 each cast to one specific type; any other value falls through to the
        // AlertBoxFragment branch.
        when (kind) {
            0 -> {
                target as EdImageSnippetType3
                // Kind 0 is the one EdImageSnippetType3 registers; a click before setData forwards
                // a null action, and a null interaction makes the click do nothing.
                target.interaction?.onImageSnippetClicked(target.data?.clickAction)
            }

            1 -> {
                target as EdTextSnippetType6
                target.interaction?.onActionClick(target.data?.rightButtonData?.clickAction)
            }

            2 -> {
                target as CartLocationVH
                // Toggles rather than sets, so a checked box becomes unchecked and an unchecked
                // one becomes checked.
                target.checkBox.isChecked = !target.checkBox.isChecked
            }

            3 -> {
                target as ZStoryFragmentType6
                target.listener?.trackView(target.storyData)
            }

            4 -> {
                target as VideoPreviewFragment
                ChatUiHelper.closeFragment(target)
            }

            5 -> {
                target as NewUserLocationActivity
                target.finish()
            }

            6 -> {
                target as SelectionActivity
                target.onBackPressed()
            }

            7 -> {
                target as ZAccordionSnippetType13
                // Hands the click to whatever listener the icon view has, so both share one
                // behaviour; nothing happens if iconView is null.
                target.iconView?.performClick()
            }

            8 -> {
                target as MultiSelectionDropdownSnippet
                target.dropdownHelper?.focusInputAndShowKeyboard()
            }

            9 -> {
                target as ZImageTextSnippetType13.ViewHolder
                target.interaction?.OnImageTextSnippet13RightIconClicked(target.data?.topRightIcon?.clickAction)
            }

            10 -> {
                target as V2ImageTextSnippetType32VH
                // Unlike the other branches, missing data stops here, so the interaction is never
                // called with null.
                val d = target.data ?: return
                target.interaction?.onImageTextSnippetDataType32Clicked(d)
            }

            11 -> (target as V3ImageTextSnippetView).let { it.interaction?.onItemClicked(it.data) }
            12 -> (target as ZV4ImageTextSnippetType1VH).let {
                it.interaction?.onZV4ImageTextSnippetType1Click(it.data?.clickAction)
            }

            // This path always passes null as the second handler argument.
            13 -> (target as OtpSnippetTypeFieldsVH).let { vh ->
                vh.interaction?.handleOtpTypeBottomButton2ClickAction(vh.snippetData?.bottomButton?.clickAction, null)
            }

            // The safe cast means the click is ignored when restaurantInteraction does not
            // implement ResCardType3Listener.
            14 -> (target as ZV2ResCardType3).let {
                (it.restaurantInteraction as? ZV2ResCardType3.ResCardType3Listener)
                    ?.handleResCardType3ClickActions(it.currentData?.headerData?.clickAction)
            }

            else -> (target as AlertBoxFragment).let { frag ->
                frag.listener?.let { listener ->
                    // Reading alertBoxData fails fast while it is still uninitialized
                    frag.alertBoxData
                    listener.onNegativeButtonClicked()
                }
                // The fragment is dismissed whether or not a listener was present, after any
                // callback has run.
                frag.dismiss()
            }
        }
    }
}
