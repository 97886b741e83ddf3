/*
 * Extends the universal adapter so flagged items get an animated grey shimmer drawn over their
 * view when bound. After the base binding runs, an item gets a new ShimmerDrawable sized to its
 * view if it is an ExpandableHolder, is not a SnippetItem and has startShimmer set. Every other
 * item has its overlay cleared. The running drawable is kept in the view's tag, so the next bind
 * of that view can stop it before replacing or removing it.
 */
package com.zomato.dining.zomatoPayV3.view

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.ExpandableHolder
import com.zomato.ui.atomiclib.snippets.SnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ShimmerOverlayAdapter(
    private val fragment: ZomatoPayV3CartFragment,
    list: java.util.ArrayList<Any>
) : UniversalAdapter(list) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val typedData = getItem(position)
        val itemView = holder.itemView
        // startShimmer == true treats null as false, so items that never set the flag get no
        // shimmer.
        if (typedData !is SnippetItem && typedData is ExpandableHolder && typedData.startShimmer == true) {
            // Grey shimmer drawn as an overlay on top of the item view
            val shimmer = Shimmer.ColorHighlightBuilder()
                .setClipToChildren(true)
                .setDuration(700L)
                .setShape(Shimmer.Shape.LINEAR)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setRepeatCount(ValueAnimator.INFINITE)
                .setAutoStart(false)
                .setBaseColor(ResourceUtils.getColor(fragment.context, R.color.sushi_grey_200))
                .setBaseAlpha(1.0f)
                .setHighlightColor(ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100))
                .build()
            // A new drawable is built on every bind, even when the same item is bound again with a
            // payload.
            val drawable = ShimmerDrawable()
            drawable.setShimmer(shimmer)
            if (itemView != null) {
                val rect = Rect()
                ViewUtils2.applyRoundedCorners(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro), 0, itemView)
                // The bounds come from the view's drawing rectangle, so the shimmer covers the
                // whole item.
                itemView.getDrawingRect(rect)
                drawable.bounds = rect
                // The previous shimmer is stopped before it is taken off, so its animator ends too.
                (itemView.tag as? ShimmerDrawable)?.stopShimmer()
                itemView.overlay.clear()
                itemView.overlay.add(drawable)
                // Storing the drawable in the tag replaces whatever the tag held before.
                itemView.tag = drawable
                // The builder turned auto-start off, so the animation starts only here, after the
                // drawable is attached and tagged.
                drawable.startShimmer()
            }
        } else {
            // Overlays persist across rebinds, so a recycled holder would otherwise show a stale
            // shimmer. It is stopped first so its animator ends too.
            (holder.itemView.tag as? ShimmerDrawable)?.stopShimmer()
            holder.itemView.overlay.clear()
        }
    }
}
