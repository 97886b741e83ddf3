/*
 * Routes a tap to one of many snippet, holder and fragment types through a single
 * View.OnClickListener, chosen by the integer kind passed with the target. Each branch casts
 * target to the type that kind expects, so a caller must pair them; a mismatched or null target
 * makes the cast throw on click. Most branches forward the bound data to the target's interaction
 * callback. The accordion branch toggles and animates, the dropdown branch opens its list, and the
 * input-fields branch writes field values into an API post body first. Kind 5 does nothing, and
 * any kind outside 0 to 11 is treated as a ZV2ResCardType3.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import android.animation.ValueAnimator
import android.view.View
import org.json.JSONObject
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.aerobar.ItemAnimationListener
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.ImageTextSnippetType39View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3

class ViewClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val snippet = target as EdImageSnippetType2View
                // Passes null when no data is bound, so the listener must handle a missing action.
                snippet.interaction?.onEdImageSnippetType2Clicked(snippet.currentData?.clickAction)
            }
            1 -> {
                val snippet = target as EdTextSnippetType4
                // Only an explicit true focuses the field and shows the keyboard. A false or null
                // isEditText falls through to the plain click callback.
                if (snippet.currentData?.isEditText == true) {
                    val inputView = snippet.inputField
                    inputView?.requestFocus()
                    EdTextSnippetType4.showKeyboard(inputView)
                } else {
                    snippet.interaction?.onSnippetClicked()
                }
            }
            2 -> {
                val row = target as DTGalleryPhotoRow
                row.interaction?.onGalleryOpened()
            }
            3 -> {
                val fragment = target as ZStoryFragmentType6
                val activity = fragment.activity
                // The click is dropped once the host activity is gone or closing. This check also
                // ensures requireActivity below has an activity to return.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    if (v.a != null) {
                        // Tracking is conditional on v.a being non-null, and the event is tagged
                        // with type button_tap.
                        UIKitDataTrackerProviderImpl.trackClick(fragment.storyData?.buttonData, mapOf("type" to "button_tap"))
                    }
                    // A new provider is built on each tap, using the fragment's tag and a fixed
                    // story source key.
                    val provider = CommonsSnippetInteractionProvider(fragment.commonsKitTag, fragment.requireActivity(), "key_interaction_source_story_type_6")
                    provider.handle(fragment.storyData?.buttonData?.clickAction)
                }
            }
            4 -> {
                val fragment = target as ZomatoPayV3CartFragment
                fragment.handleClick()
            }
            5 -> {
                // Merged branch of a restaurant-snippet view model that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            6 -> {
                val snippet = target as ZAccordionSnippetType13
                // Cancelling first stops an earlier rotation from fighting the new one when taps
                // come quickly.
                snippet.rotationAnimator?.cancel()
                // A null state counts as expanded, so the first tap sets isExpanded to false.
                snippet.currentData?.let { it.isExpanded = !(it.isExpanded ?: true) }
                snippet.updateVisibility()
                val fromRotation = snippet.iconView?.rotation ?: 0f
                // Collapsing rotates the icon from its current angle to 180 degrees, and expanding
                // rotates it back to 0. For example, a collapse from rest animates from 0f to
                // 180f.
                val toRotation = if (snippet.currentData?.isExpanded != true) 180f else 0f
                val animator = ValueAnimator.ofFloat(fromRotation, toRotation)
                snippet.rotationAnimator = animator
                animator?.duration = 150L
                // The animator is stored on the snippet before its listener is added, so the next
                // tap can cancel it.
                snippet.rotationAnimator?.addUpdateListener(ItemAnimationListener(snippet, 1))
                snippet.rotationAnimator?.start()
            }
            7 -> {
                val snippet = target as MultiSelectionDropdownSnippet
                // A tap on the field opens the full option list.
                snippet.dropdownHelper?.dropdownView?.let {
                    it.refreshFilter()
                    it.showDropDown()
                }
            }
            8 -> {
                val holder = target as ZImageTextSnippetType13.ViewHolder
                val data = holder.data
                // Without bound data, the tap is ignored.
                if (data != null) {
                    holder.interaction?.OnImageTextSnippetClicked13(data)
                }
            }
            9 -> {
                // This snippet has no click handling
                target as ImageTextSnippetType39View
            }
            10 -> {
                val snippet = target as ImageTextSnippetView
                snippet.interaction?.onZV4ImageTextSnippetType8Clicked(snippet.currentData)
            }
            11 -> {
                val holder = target as InputSnippetTypeFieldsVH
                // The safe cast yields null for any other action type. In that case, the post body
                // steps are skipped, but the button action is still forwarded below.
                val apiCallData = holder.currentData?.bottomButton?.clickAction?.actionData as? ApiCallActionData
                if (apiCallData != null) {
                    val postParams = LinkedHashMap<String, Any?>()
                    val fieldsData = holder.currentData
                    val textFieldId = fieldsData?.textFieldData?.id
                    if (textFieldId != null) {
                        val textBox = holder.textBox
                        // Only the text field currently shown in the text box contributes its value
                        val id = if (textFieldId.isBlank() || textBox?.currentData?.id != textFieldId) null else textFieldId
                        if (id != null) {
                            // The Editable text is stored as is and converted to a String when
                            // written into the JSON.
                            postParams[id] = textBox?.editText?.editText?.text
                        }
                    }
                    val checkBoxesData = fieldsData?.checkBoxesData
                    if (checkBoxesData != null) {
                        // Each checkbox id is looked up among the container's children. Only the
                        // first child with a matching id is read, and ids with no matching child
                        // are left out of the body.
                        for (checkBoxData in checkBoxesData) {
                            val checkBoxId = checkBoxData.id
                            if (checkBoxId != null && !checkBoxId.isBlank()) {
                                val container = holder.checkboxContainer
                                val childCount = container?.childCount ?: 0
                                for (index in 0 until childCount) {
                                    val child = container?.getChildAt(index)
                                    if (child is CheckBoxSnippetType4View && child.checkBoxId == checkBoxId) {
                                        postParams[checkBoxId] = child.checkBox.isChecked
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Merges the collected fields into the action's JSON post body (no
                    // ViewUtils2.withPostBodyParams exists; text as strings, checkboxes as booleans).
                    val body = runCatching { JSONObject(apiCallData.postBody ?: "{}") }.getOrNull() ?: JSONObject()
                    for ((key, value) in postParams) body.put(key, if (value is CharSequence) value.toString() else value)
                    apiCallData.postBody = body.toString()
                }
                if (apiCallData != null) {
                    holder.currentData?.bottomButton?.clickAction?.actionData = apiCallData
                }
                // This runs on every tap of this kind, with a null second argument, whether or not
                // a post body was built.
                holder.interaction?.handleInputTypeBottomButtonClickAction(holder.currentData?.bottomButton?.clickAction, null)
            }
            else -> {
                // Default branch covers every other kind; the interaction is used only if it
                // implements ResCardType3Listener.
                val card = target as ZV2ResCardType3
                (card.restaurantInteraction as? ZV2ResCardType3.ResCardType3Listener)?.handleResCardType3ClickActions(card.currentData?.clickAction)
            }
        }
    }
}
