/*
 * Handles a restaurant-level click by kind. Kind 0 takes owner as a res card base view holder,
 * reports a restaurant click with the holder's base data and the payload as an optional action,
 * may record tracking, and then turns off carousel auto-scroll and scrolling when the data is
 * ZV2ResCardData3. Any other kind takes owner as a text item view holder and forwards payload as
 * the right icon view with the renderer data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

class ResCardRestaurantClickListener(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val payload: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val holder = owner as ZResCardBaseHelper.BaseViewHolder
                // The interaction is forced non-null and baseData is cast hard to
                // ZResCardBaseData, so a null interaction or other data type throws here.
                holder.interaction!!.onRestaurantClick(holder.baseData as ZResCardBaseData,null, payload as ActionItemData?)
                // Tracking runs only when this static field is non-null, and baseData is passed
                // only if it is UiTrackingData, else null.
                if(com.google.android.gms.internal.measurement.v.a != null)
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, holder.baseData as? UiTrackingData, null, 14)
                (holder.baseData as? ZV2ResCardData3)?.let {
                    it.carouselData?.shouldAutoScroll = false
                    it.enableScrolling = false
                }
            }
            else -> {
                val holder = owner as ZTextViewItemViewHolder
                holder.clickListener?.onRightIconClicked(payload as ZIconFontTextView, holder.rendererData)
            }
        }
    }
}
