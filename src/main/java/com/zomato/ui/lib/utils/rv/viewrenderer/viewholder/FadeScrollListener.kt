/*
 * Fades a view out as the list scrolls away from its start. It keeps the running horizontal offset
 * in the shared data and mirrors that offset into the view's tag. When fadeOut is set, the view
 * drops its elevation once mostly faded and regains it back at offset zero.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.models.HeaderFooterUtilsData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR

class FadeScrollListener(
    holder: HorizontalListOverlayViewHolder,
    private val data: HeaderFooterUtilsData?,
    private val view: View?, private val fadeOut: Boolean
) : RecyclerView.OnScrollListener() {

    private val fadeDistance = HorizontalOverlayVR.dpToPx(50,holder.itemView.context) / 2f
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        data?: return
        data.startScrollOffset += dx
        // Alpha falls linearly to 0 across fadeDistance. With fadeDistance 100 and offset 30,
        // alpha is 0.7, which is under 0.9, so elevation drops to 0.
        data.startFadeAlpha = (fadeDistance - data.startScrollOffset) / fadeDistance
        if (data.startFadeAlpha.toDouble() in (0.0..1.0)) {
            if (data.startFadeAlpha < 0.9){
                if(fadeOut) ViewCompat.setElevation(view ?: return, 0f)
            }
            view?.alpha = data.startFadeAlpha
        }

        if (data.startScrollOffset > fadeDistance) {
            view?.alpha = 0f
        } else if (data.startScrollOffset == 0f) {
            if(fadeOut) ViewCompat.setElevation(view ?: return, 10f)
            view?.alpha = 1f
        }

        view?.tag = data.startScrollOffset
    }
}
