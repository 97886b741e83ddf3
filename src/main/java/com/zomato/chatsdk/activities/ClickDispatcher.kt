/*
 * Routes one click to one of three handlers, chosen by kind. Kind 0 submits an actionable button's
 * action from the action-input sheet and closes the sheet; kind 1 forwards a carousel gallery item
 * to its holder's listener; any other value tracks and dispatches a restaurant card's
 * trailing-block click. target and payload must hold the types the chosen branch casts to, or the
 * cast throws at click time.
 */
package com.zomato.chatsdk.activities

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

/**
 * Click listener shared by several views; [kind] selects which click is handled,
 * [target] and [payload] carry the objects that click needs.
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 and 1 are matched exactly; every other kind, including negatives, falls to the
        // trailing-block branch.
        when (kind) {
            0 -> {
                val fragment = target as ActionInputBottomSheetFragmentType1
                val button = payload as ActionableButton
                fragment.listener?.onActionSubmitted(
                    button.action,
                    fragment.parentMessageData,
                    fragment.selectedSnippetData
                )
                // The sheet is dismissed only after the listener has read its parent message and
                // selected snippet.
                fragment.dismiss()
            }
            1 -> {
                val holder = target as CarouselGalleryHolder
                val item = payload as ZCarouselGalleryRvDataItem
                holder.listener?.onCarouselGalleryItemClicked(item)
            }
            else -> {
                val card = payload as ZV2RestaurantCardType4
                val tracker = v.a
                // The nullable cast lets this branch run with a null target, unlike the two
                // branches above.
                val data = target as ZTrailingBlockData?
                if (tracker != null) {
                    AtomicTrackingProvider.trackingListener.trackClick(data)
                }
                // A null data or a null clickAction is only tracked, not dispatched.
                data?.clickAction?.let { card.bottomContainerListener?.onTrailingBlockClicked(it) }
            }
        }
    }
}
