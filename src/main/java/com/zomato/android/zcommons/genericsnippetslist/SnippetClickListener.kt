/*
 * Handles a view click by choosing a branch from an integer click source fixed at construction.
 * Each branch casts the target to the type it expects, so a wrong pairing throws
 * ClassCastException. Several branches pass the target's current data to its interaction callback.
 * The gold toggle flips its switch, the chat branch closes the image preview, and the
 * dialog-button branch tracks the click and then dismisses or forwards the action. Any unmatched
 * source is treated as a type-6 text snippet and toggles its expansion.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextType77View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultiLineTextSnippetType11
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View

/**
 * Shared click listener; [clickSource] selects how [target] is handled.
 */
class SnippetClickListener(val target: Any?, val clickSource: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickSource) {
            ZV3IMAGETEXT_SNIPPET_TYPE_77 -> {
                val snippetView = target as V3ImageTextType77View
                // If the snippet has no current data, the callback still runs and receives a null
                // action.
                val clickAction = snippetView.currentData?.clickAction

                snippetView.interaction?.onV3ImageTextSnippetType77Clicked(clickAction)
            }
            MULTILINETEXT_SNIPPET_TYPE_11 -> {
                val snippetView = target as MultiLineTextSnippetType11
                snippetView.interaction?.onMultiLineTextSnippetType11Clicked(snippetView.data)
            }
            CRYSTAL_VIDEO_SNIPPET_TYPE_1 -> {
                // Ran the crystal video snippet's private sound toggle; nothing in the tree builds
                // this kind (the snippet handles its own sound taps), so it does nothing.
            }
            ZTAG_LAYOUT_5 -> {
                val layout = target as ZTagLayout5
                val clickAction = layout.tagData?.tagData?.clickAction

                // Attach the tag (itself the rv item) to an update action that carries no data of its own
                clickAction?.actionData?.apply {
                    // An update action that already carries data keeps it, and any other action
                    // type is left untouched. The change is made on the shared action object
                    // itself.
                    if (this is UpdateSnippetActionData && data == null) {
                        rvItemData = layout.tagData
                    }
                }
                // This runs after the action is filled in, so a handler that follows the click
                // action finds rvItemData already set.
                layout.interaction?.onZTagLayout5Clicked(layout.tagData)
            }
            V3IMAGETEXT53 -> {
                val snippetView = target as ZV3ImageTextSnippetView
                snippetView.interaction?.onZV3ImageTextSnippetType53Clicked(snippetView.snippetData)
            }
            GOLD_TOGGLE_SNIPPET -> {
                val toggleView = target as GoldToggleController
                // toggle() reverses the switch's current state, so two taps bring it back to where
                // it started.
                toggleView.toggleSwitch.toggle()
            }
            CHATSDK_BACK_CLICK -> {
                val fragment = target as ImagePreviewFragment
                val context = fragment.context
                // The keyboard is hidden only while an activity is attached, but the fragment is
                // removed either way, and always after the keyboard step.
                fragment.activity?.let {
                    ChatUiHelper.hideKeyboard(it, context)
                }
                ChatUtils.removeFragment(fragment)
            }

            GENERIC_SNIPPET_DIALOG_BOTTOM_BUTTON_CLICK -> {
                val fragment = target as GenericSnippetDialogFragment
                fragment.dialogData?.footer?.bottomButton?.let {
                    // Tracking is skipped when the button opts out of click tracking or when v.a
                    // is null. The dismiss-or-forward step below runs in every case.
                    if (!it.disableClickTracking() && v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl.instance,
                            fragment.dialogData?.footer?.bottomButton,
                            null,
                            14
                        )
                    }
                }

                // Only the exact action type "dismiss" takes this path. A missing button or action
                // goes to the else branch, which then forwards null.
                if (fragment.dialogData?.footer?.bottomButton?.clickAction?.actionType == "dismiss") {
                    // The handler gets the DismissActionData's success action, or null if the
                    // action data is of another type. The dialog is dismissed only after that.
                    fragment.interaction?.handleActionItem(if (fragment.dialogData?.footer?.bottomButton?.clickAction?.actionData is DismissActionData) {
                        (fragment.dialogData?.footer?.bottomButton?.clickAction?.actionData as DismissActionData).successAction
                    } else {
                        null
                    })
                    fragment.dismissDialog(false, false)
                } else {
                    fragment.interaction?.handleActionItem(fragment.dialogData?.footer?.bottomButton?.clickAction)
                }
            }

            FEEDBACK_SNIPPET_CLICK -> {
                // Selected a feedback snippet holder (FeedbackSnippetViewHolder), a class that exists
                // nowhere in the tree; nothing builds this kind, so it does nothing.
            }

            else -> {
                val snippetView = target as ZTextSnippetType6View
                // A null flag counts as collapsed and becomes true. If data is null nothing is set
                // and the callback below receives null.
                snippetView.data?.isExpanded = snippetView.data?.isExpanded?.not() ?: true
                snippetView.data?.let {
                    val expanded = it.isExpanded
                    // The description is rendered in its new state before the interaction is
                    // notified.
                    snippetView.renderExpandableDescription(
                        snippetView.data?.expandableDescription,
                        expanded
                    )
                }
                snippetView.interaction?.onExpandableTextClicked(snippetView.data)
            }
        }
    }

    companion object {
        /**
         * These values must match what callers pass, and each must stay distinct. Values 3 and 4
         * select branches that do nothing, and any other value reaches the type-6 text branch.
         */
        private const val ZV3IMAGETEXT_SNIPPET_TYPE_77 = 7
        private const val MULTILINETEXT_SNIPPET_TYPE_11 = 8
        private const val ZTAG_LAYOUT_5 = 5
        private const val V3IMAGETEXT53 = 6
        private const val GOLD_TOGGLE_SNIPPET = 1
        private const val CHATSDK_BACK_CLICK = 2
        private const val GENERIC_SNIPPET_DIALOG_BOTTOM_BUTTON_CLICK = 0

        private const val FEEDBACK_SNIPPET_CLICK = 3
        private const val CRYSTAL_VIDEO_SNIPPET_TYPE_1 = 4
    }
}
