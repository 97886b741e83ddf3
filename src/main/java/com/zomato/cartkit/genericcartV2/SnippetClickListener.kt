/*
 * One click listener chosen by kind, with target and extra cast to match. Kind 0 tracks an icon
 * click and runs its action on the cart fragment. Kind 1 adds the ids of the current items to the
 * selection page's bottom-button API call and passes the action on. Kind 2 removes an option chip
 * from a multi-selection dropdown. Any other kind reports a ticket snippet's right-icon click. If
 * a cast does not match, the click fails with ClassCastException.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.network.Resource
import com.zomato.library.locations.search.model.SelectionPageData
import com.zomato.library.locations.search.ui.SelectionFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import org.json.JSONArray
import org.json.JSONObject

class SnippetClickListener(val kind: Int, val target: Any?, val extra: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                val iconData = target as IconData
                val fragment = extra as GenericCartFragment
                // Tracking happens only when v.a is non-null; the action runs either way.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.performUiTracking(iconData)
                }
                fragment.performActionItem(iconData.clickAction)
            }

            1 -> {
                val fragment = extra as SelectionFragment
                // When v.a is null, the click does nothing at all.
                val interaction = com.google.android.gms.internal.measurement.v.a
                if (interaction != null) {
                    // The Resource cast is unchecked, so a payload of the wrong type fails only
                    // when data or its fields are read.
                    val clickAction = (target as Resource<SelectionPageData>?)?.data?.bottomContainer?.button?.clickAction
                    val apiCallActionData = clickAction?.actionData as? ApiCallActionData
                    // The post body is merged only when the button's action is an API call;
                    // otherwise the action is passed on unchanged.
                    if (clickAction != null && apiCallActionData != null) {
                        val postBodyAdditions = JSONObject()
                        // Ids of the selected items; null when the list is not loaded yet
                        val selectedCardIds = fragment.viewModel.items.value?.map {
                            (it as? IdentifiableData)?.id
                        }

                        // Items that are not IdentifiableData add null entries, so positions still
                        // match the item list.
                        postBodyAdditions.put("checked_ids", JSONArray(selectedCardIds))
                        // This replaces actionData on the action held by the page resource itself,
                        // not on a copy.
                        // The additions' keys are written over the action's own post body.
                        val merged = JSONObject(apiCallActionData.postBody?.takeIf { it.isNotBlank() } ?: "{}")
                        postBodyAdditions.keys().forEach { key -> merged.put(key, postBodyAdditions.get(key)) }
                        apiCallActionData.postBody = merged.toString()
                        clickAction.actionData = apiCallActionData
                    }
                    // This runs whenever v.a is non-null, even with a null clickAction or one that
                    // is not an API call.
                    interaction.handleActionClick(fragment.requireContext(), clickAction)
                }
            }

            2 -> {
                val dropdown = target as MultiSelectionDropdownSnippet
                val optionView = extra as View
                // The chip leaves the layout first, and then the dropdown drops the option named
                // by the view's tag; a tag that is not a String is passed as null.
                dropdown.flowLayout?.removeView(optionView)
                dropdown.removeOption(optionView.tag as? String)
            }

            else -> {
                val resBottomContainerData = extra as ZTicketSnippetType5
                val interaction = target as ZTicketSnippetType5.ZTicketSnippetType5Listener?
                interaction?.let {
                    // v!! throws if onClick is called without a view; the snippet data's id is
                    // sent as the filter id.
                    it.onTicketSnippetType5RightIconClicked(
                        filterId = resBottomContainerData.data?.id,
                        view = v!!,
                        data = resBottomContainerData.data?.rightContainerData?.iconData
                    )
                }
            }
        }
    }
}
