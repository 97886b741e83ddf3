/*
 * Forwards tip-pill events from the pill row to the snippet view holder's listener. Before it
 * reports a pill click, it sets up that pill's tips animation to start from the clicked pill's
 * image. Removal and selection callbacks are left empty here, so only the keyboard, click and
 * apply events reach the host.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.graphics.Point
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

class TipPillListener(val host: TipsSnippetType1VH, val snippetData: ZTipsSnippetDataType1) : TipOptionViewHolder.TipOptionListener {
    override fun onKeyboardToggled(view: View, showRenderer: Boolean) {
        host.listener?.onTipsSnippetType1ToggleKeyboard(showRenderer)
    }
    override fun onTipClicked(data: ZTipPillViewData?, showBottomSheet: Boolean) {
        // The animation setup runs only when the clicked pill carries a tipsAnimation; the click
        // itself is reported after this block in every case.
        if (data != null && data.tipsAnimation != null) {
            // Start the tip animation from the clicked pill's image
            val container: ConstraintLayout? = host.itemView as? ConstraintLayout
            val tipOptionsView = host.tipOptionsView
            // The pills are looked for inside the first child of tipOptionsView, which must be a
            // LinearLayout; otherwise pillLayout stays null.
            val pillLayout: LinearLayout? = if (tipOptionsView.childCount > 0) {
                tipOptionsView.getChildAt(0) as? LinearLayout
            } else null
            // The pill is taken only when viewindex is below the row's child count, so a stale
            // index leaves childView and the image null.
            val childView = if ((pillLayout?.childCount ?: 0) > data.viewindex && pillLayout != null) {
                pillLayout.getChildAt(data.viewindex)
            } else null
            val imageView = childView?.findViewById<ZRoundedImageView>(R.id.ztip_tag_view_image)
            // The start x adds up the x offset of each nested view, treating any missing view as
            // 0. For example, tipOptionsView 16 + row 0 + pill 120 + image 8 gives 144.
            val startX = tipOptionsView.x + (pillLayout?.x ?: 0.0f) + (childView?.x ?: 0.0f) + (imageView?.x ?: 0.0f)
            data.tipsAnimation?.setContainer(container)
            data.tipsAnimation?.setAnimatedView(imageView)
            data.tipsAnimation?.setStartPoint(Point(startX.toInt(), tipOptionsView.y.toInt()))
        }
        // The click is reported with the snippet's identification id, which is null when the data
        // has none.
        host.listener?.onTipsSnippetType1Click(data, snippetData.identificationData?.id)
    }
    override fun onTipApplied(data: ZTipPillViewData?) {
        host.listener?.onTipsSnippetType1ApplyClicked(data)
    }
    override fun onTipRemoved(data: ZTipPillViewData?) {}
    override fun onCustomTipRemoved(data: ZTipPillViewData?) {}
    override fun onCustomTipSelected(data: ZTipPillViewData?, showBottomSheet: Boolean) {}
    override fun onTipSelected(data: ZTipPillViewData?, showBottomSheet: Boolean) {}
}
