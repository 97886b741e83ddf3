/*
 * Routes a click to one of seven handlers chosen by methodType, casting wrappedCallback to the
 * fragment, view holder or view that case expects; values 0 to 5 pick specific cases and any other
 * value is taken as a ZWalletCartInputView. Most cases read currentData at click time and forward
 * to the object's interaction, which may be null and then receives nothing. A wrapped object of
 * the wrong type fails with a ClassCastException.
 */
package com.application.edition.commons.notification

import android.view.View
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ZV3ImageTextSnippetType81
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v

class ClickHandler(
        val wrappedCallback: Any,
        val methodType: Int
    ) : View.OnClickListener {

        // Dispatches the click to the handler selected by methodType.
        override fun onClick(view: View) {
            when (methodType) {
                0 -> {
                    val fragment = wrappedCallback as NotificationBlockerFragment
                    // Clearing both flags means a later fetchData on this view model builds its
                    // NotificationBlockerRequest from false and false.
                    fragment.viewModel.isBlocked = false
                    fragment.viewModel.isPending = false
                    fragment.dismissAllowingStateLoss()
                }
                1 -> {
                    val viewHolder = wrappedCallback as CartLocationVH
                    // An enabled checkbox with a click action handles the click by toggling and
                    // returning early; an isDisabled of null counts as enabled here.
                    if (viewHolder.currentData?.infoContainerV2?.checkBoxData?.clickActionData != null) {
                        if (viewHolder.currentData?.infoContainerV2?.checkBoxData?.isDisabled != true) {
                            viewHolder.checkBox.toggle()
                            return
                        }
                    }
                    val isDisabled = viewHolder.currentData?.infoContainerV2?.checkBoxData?.isDisabled == true
                    if (isDisabled && viewHolder.interaction != null) {
                        viewHolder.currentData?.infoContainerV2?.checkBoxData?.clickActionData
                    }
                }
                2 -> {
                    val fragment = wrappedCallback as MessageFeedbackFragment
                    ChatUiHelper.closeFragment(fragment)
                }
                3 -> {
                    val snippetView = wrappedCallback as V2ImageTextSnippetType23View
                    if (snippetView.currentData?.imageData?.shouldExpand == true) {
                        // A null isExpanded counts as collapsed, so the first click on an
                        // expandable image expands it; the flag is flipped before the view is
                        // redrawn.
                        val isExpanded = snippetView.currentData?.imageData?.isExpanded ?: false
                        snippetView.currentData?.imageData?.isExpanded = !isExpanded
                        if (!isExpanded) {
                            snippetView.showExpandedImage(false)
                        } else {
                            snippetView.showCollapsedImage(false)
                        }
                    } else {
                        // Images that can't expand report the click instead: the tracking call
                        // runs only when v.a is non-null, while the interaction callback runs
                        // regardless.
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(snippetView.currentData)
                        }
                        snippetView.interaction?.onV2ImageTextSnippetType23Clicked(snippetView.currentData, false)
                    }
                }
                4 -> {
                    val snippetView = wrappedCallback as ZV3ImageTextSnippetType82
                    snippetView.interaction?.onV3ImageTextSnippetType82Clicked(snippetView.currentData)
                }
                5 -> {
                    val snippetView = wrappedCallback as ZV3ImageTextSnippetType81
                    // The bottom button's click action is passed even when currentData or the
                    // button is null, so the interaction may receive null.
                    snippetView.interaction?.onV3ImageTextSnippetType81ButtonClicked(
                        snippetView.currentData?.bottomButtonData?.clickAction
                    )
                }
                else -> {
                    val inputView = wrappedCallback as ZWalletCartInputView
                    val checkboxContainerData = inputView.currentData?.checkboxContainerData
                    // Without checkbox container data the threshold step is skipped, but the
                    // collapse, title refresh and button callback below still run.
                    if (checkboxContainerData != null) {
                        // A missing edit text or text reads as an empty string, which fails to
                        // parse.
                        val text = inputView.expandedTextField.editText?.text?.toString() ?: ""
                        // Keeps only digits and dots after dropping the thousands separators.
                        Regex("[^0-9.]").replace(text.trim().filter { it != ',' }, "").toDoubleOrNull()?.toInt()?.let {
                            // For example " 1,234.50 " becomes "1234.50", parses to 1234.5 and is
                            // stored as 1234; text that isn't a single number, such as "1.2.3" or
                            // empty input, leaves the threshold as it was.
                            checkboxContainerData.thresholdAmount = it
                        }
                    }
                    inputView.toggleExpanded(false, true)
                    // The checkbox title shows the new threshold.
                    inputView.updateSelectableTitle()
                    // The click action is read from currentData again after the updates above, and
                    // may be null.
                    inputView.interaction?.onCheckboxContainerRightButtonClicked(
                        inputView.currentData?.checkboxContainerData?.expandedContainerData?.buttonData?.clickAction
                    )
                }
            }
        }
    }
