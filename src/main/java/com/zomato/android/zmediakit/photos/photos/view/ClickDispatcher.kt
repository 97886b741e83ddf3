/*
 * Routes clicks for three kinds of views through one listener, picking a branch by the integer
 * type and casting payload and owner to what that branch expects. Type 0 serves media grid cells,
 * type 1 serves info rails, and every other value serves an overlay list's action button, which is
 * tracked before its listener runs.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

class ClickDispatcher(private val type: Int, private val payload: Any?, private val owner: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 needs owner to be a PhotoItemView whose photo was set by setData, since
                // the `!!` throws otherwise; a null marker makes the click do nothing.
                val item = owner as PhotoItemView
                val marker = payload as PhotoItemViewModel.PhotoItemMarker?
                marker?.onClickMedia(item.photo!!)
            }
            1 -> {
                val model = owner as ZInfoRailType18
                // Nothing is reported when the rail has no data or the payload listener is null.
                model.data?.let { (payload as ZInfoRailType18.ClickListener?)?.onZInfoRailType18Clicked(it) }
            }
            else -> {
                val snippet = payload as BGLayoutType6Data
                val holder = owner as HorizontalListOverlayViewHolder
                // takeIf yields null when atomicProvider is null, so tracking is skipped and only
                // the button listener is called.
                UIKitDataTrackerProviderImpl.takeIf { atomicProvider != null }?.trackViewWithDefaults(snippet)
                holder.listener?.onBGActionButtonClicked(snippet.clickAction)
            }
        }
    }
}
