/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 reads target, payload and extra as a
 * LocationFragment, IconData and ActionItemData, and tracks the icon. Any other kind treats target
 * as a RightContainerData and toggles a multiline text snippet between its masked and unmasked
 * states. The toggle reads currentState on the container, swaps the title in the first child of
 * the LinearLayout passed as extra, swaps the clicked button's data, and writes the new state
 * back, so each click flips the state for the next one. Tracking in both branches runs only while
 * v.a is non-null.
 */
package com.zomato.library.locations.fragment

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingDefaults
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData

class ClickDispatchListener(
        val target: Any,
        // 0 = location fragment icon, otherwise = multiline text snippet state toggle
        val kind: Int,
        val payload: Any?,
        val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // These as-casts throw ClassCastException if the creator passes other types, so
                // kind and the argument types must stay in step.
                val fragment = target as LocationFragment
                val data = payload as IconData
                val clickAction = extra as ActionItemData

                // Click tracking
                if (v.a != null) {
                    UiTrackingDefaults.trackViewWithDefaults(
                            dataTracker = UIKitDataTrackerProviderImpl,
                            uiTrackingData = data,
                            extraEventTrackingData = null
                    )
                }
            }

            else -> {
                (target as RightContainerData).apply {
                    val snippet = payload as MultilineTextSnippetType4
                    val superChildView = extra as LinearLayout

                    // This is a case-sensitive match, and any currentState that does not exactly
                    // equal snippet.stateMasked takes the else branch and masks.
                    if (currentState.equals(snippet.stateMasked, ignoreCase = false)) {
                        // Tracks the masked state's button data, meaning the button as it looked
                        // when it was clicked.
                        if (v.a != null) {
                            UiTrackingDefaults.trackViewWithDefaults(
                                    dataTracker = UIKitDataTrackerProviderImpl,
                                    uiTrackingData = maskedState?.buttonData,
                                    extraEventTrackingData = null
                            )
                        }
                        (superChildView.getChildAt(0) as? ZTextView)?.let {
                            // The title is expected in child 0; if that child is not a ZTextView,
                            // the text update is skipped without error.
                            ViewUtils2.setTextData(it, ZTextData.create(22, unMaskedState?.titleData))
                        }
                        (view as? ZButton)?.apply {
                            // Only a ZButton is updated. It now shows the unmasked button data,
                            // which is what the next click will track.
                            this.setupButtonData(
                                    buttonData = unMaskedState?.buttonData,
                                    sizeInDimen = R.dimen.dimen_0
                            )
                        }
                        // Storing the new state is what sends the next click into the other
                        // branch.
                        currentState = snippet.stateUnmasked
                    } else {
                        // This mirrors the branch above: it tracks the unmasked button, then shows
                        // the masked title and button.
                        if (v.a != null) {
                            UiTrackingDefaults.trackViewWithDefaults(
                                    dataTracker = UIKitDataTrackerProviderImpl,
                                    uiTrackingData = unMaskedState?.buttonData,
                                    extraEventTrackingData = null
                            )
                        }
                        (superChildView.getChildAt(0) as? ZTextView)?.let {
                            ViewUtils2.setTextData(it, ZTextData.create(22, maskedState?.titleData))
                        }
                        (view as? ZButton)?.apply {
                            this.setupButtonData(
                                    buttonData = maskedState?.buttonData,
                                    sizeInDimen = R.dimen.dimen_0
                            )
                        }
                        currentState = snippet.stateMasked
                    }
                }
            }
        }
    }
}
