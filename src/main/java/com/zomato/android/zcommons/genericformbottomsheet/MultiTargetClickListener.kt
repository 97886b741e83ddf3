package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

internal class MultiTargetClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Kind picks the target type: 0 sheet, 1 QR scan, 2 audio item, 3 pinned location, 4 snippet
     * type 34, and anything else a radio snippet.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as GenericFormBottomSheet).apply {
                    val clickAction = viewModel?.getBottomSheetData?.header?.rightButton?.clickAction
                    // The action is performed before tracking, and both accept a header or right
                    // button that is missing.
                    performAction(clickAction, false)
                    if (com.google.android.gms.internal.measurement.v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            viewModel?.getBottomSheetData?.header?.rightButton,
                            null,
                        )
                    }
                }
            }

            1, 2 -> {
                // Built nowhere in the tree, over members that exist nowhere (the QR screen's overlay
                // binding, the audio holder's player and data); they do nothing.
            }

            3 -> (target as PinnedInnerLocationItemView).apply {
                currentData
                    ?.takeIf {
                        // The click is forwarded only with both a location and an identifier, and
                        // only when the place delivers or the pinned address should show as
                        // disabled.
                        it.zomatoLocation != null && it.identifier != null &&
                            (it.delivers || it.shouldShowPinnedAddressDisabled())
                    }
                    ?.let { interaction?.onItemSelected(it) }
            }

            4 -> {
                (target as ZV3ImageTextSnippetType34).apply {
                    interaction?.onV3ImageTextSnippetType34Clicked(currentData)
                }
            }

            else -> {
                // A radio snippet tap: built nowhere in the tree and the view has no radioButtonData,
                // so it does nothing.
            }
        }
    }
}
