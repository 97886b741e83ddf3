/*
 * Dispatches a view click to one of several handlers picked by the integer kind, casting target
 * and payload to the types that kind expects, so a kind paired with the wrong objects fails with a
 * cast exception. Kind 0 serves LocationHeaderView's right button, kind 1 a location suggestion
 * row, kind 2 a type 29 image-text snippet and kind 5 a horizontal list overlay item. Any
 * unmatched kind drives the retry bottom sheet's view model.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationSuggestionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// kind selects which click this listener handles; target and payload depend on it.
class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // For kind 0, target must be the LocationHeaderView that built this listener; a
                // null listener on that view turns the click into a no-op.
                val target = (target as LocationHeaderView).listener
                target?.onChangeButtonClicked(payload as ButtonData)
            }
            1 -> {
                val adapter = target as LocationListAdapter
                val data = payload as LocationSuggestionItemData
                // The first argument is always null; the second is true only when isSelected is
                // exactly true, so a null isSelected is reported as false.
                adapter.interaction?.onActionTriggered(null, data.isSelected == true)
            }
            2 -> {
                val content = payload as ImageTextSnippetType29View
                val t29Listener = target as ImageTextSnippetType29View.Type29Listener?
                content.snippetData?.let { t29Listener?.onType29ItemClicked(it) }
            }
            3, 4 -> {
                // Kinds 3 and 4 called info-rail and tooltip callbacks those snippets' interfaces
                // do not have, and nothing builds this listener with them: they do nothing.
            }
            5 -> {
                val holder = payload as HorizontalListOverlayViewHolder
                // Tracking needs atomicProvider to be set, but the background action below is
                // forwarded either way.
                val impl = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                val item = target as BGLayoutType4Data
                if (impl != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(impl, item, null, 14)
                }
                holder.interaction?.onBGActionButtonClicked(item.clickAction)
            }
            else -> {
                val fragment = target as RetryV2BottomSheetFragment
                val viewModel = fragment.viewModel
                // A null anywhere from payload down to suffixIcon gives a null click action, which
                // is still handed to handleClickAction.
                val suffixData = (payload as RetrySheetBottomContainer?)?.bottomCheckboxContainer?.titleData?.suffixIcon
                viewModel?.handleClickAction(suffixData?.clickAction)
                // The loader is hidden after the action is handed over, with the view model read
                // again from the fragment.
                fragment.viewModel?.hideLoader()
            }
        }
    }
}
