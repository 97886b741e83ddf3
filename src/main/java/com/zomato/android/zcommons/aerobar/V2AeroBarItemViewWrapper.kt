/*
 * This FrameLayout stacks an AeroBarCloseView under an AeroBarView, both pinned to the bottom. The
 * close view stays hidden until setSize gives it a size. Item binding, visibility, interaction and
 * tap-area listeners are passed through to the children, and resetTranslation snaps back a dragged
 * item view.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference

open class V2AeroBarItemViewWrapper @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    private val collapsedView: AeroBarCloseView?
    internal val itemView: AeroBarView?
    val currentItemView: AeroBarView?
        get() = itemView

    // The close view under the card, which a drag past its width widens.
    val closeView: AeroBarCloseView?
        get() = collapsedView

    init {
        // Each child gets its own copy of these params, so a change made through one child's
        // layoutParams does not apply to the other.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM

        collapsedView = AeroBarCloseView(context, attrs).apply {
            layoutParams = params
        }
        // getItemView runs inside this constructor, before a subclass's own properties are set, so
        // an override must not depend on them.
        itemView = getItemView().apply {
            layoutParams = LayoutParams(params)
        }

        collapsedView?.visibility = View.GONE
        // The close view is added first, so the item view is drawn above it.
        addView(collapsedView)
        addView(itemView)
        clipToPadding = false
        clipChildren = false

        itemView?.setAeroBarWrapperInteraction(AeroBarTapAreaWrapperListener(this))
        collapsedView?.setAeroBarWrapperInteraction(AeroBarTapAreaDefaultListener(this))
    }

    fun bindData(data: AeroBarData) {
        itemView?.bind(data)
    }

    /**
     * This toggles only the item view's overlay, not the item view itself.
     */
    fun setItemVisibility(visible: Boolean) {
        if (itemView != null) {
            itemView?.overlayView?.visibility = when (visible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * This returns true only if a drag was in progress. The drag state is cleared before a 100 ms
     * slide back to 0, and the listener is cleared so an earlier one does not fire.
     */
    fun resetTranslation(): Boolean {
        itemView?.apply {
            if (touchHelper.isDragging) {
                touchHelper.dragOffset = 0f
                touchHelper.isDragging = false

                // A short animation to reset the view's translation
                this.animate().translationX(0f)
                    .setDuration(100)
                    .setListener(null)
                return true
            }
        }
        return false
    }

    /**
     * For example, setSize(300, 64) stores 300 in the item view's parentIndex and makes the close
     * view a visible 300 by 64 block.
     */
    fun setSize(width: Int, height: Int) {
        itemView?.apply {
            parentIndex = width
        }

        collapsedView?.apply {
            leftOffset = width
            topOffset = height

            if (layoutParams != null) {
                layoutParams.width = leftOffset
                layoutParams.height = topOffset
            }
            visibility = View.VISIBLE
            requestLayout()
        }
    }

    fun setInteraction(listenerRef: WeakReference<AeroBarViewContract>?) {
        // A null reference returns early and leaves the item view's interaction unchanged.
        itemView?.setInteraction(listenerRef ?: return)
    }

    open fun getItemView(): AeroBarView {
        return AeroBarView(context, attrs)
    }

    fun setMultiCardAeroBarParentChildInteraction(listener: AeroBarTapAreaListener?) {
        itemView?.setMultiCardAeroBarParentChildInteraction(listener)
        collapsedView?.setMultiCardAeroBarParentChildInteraction(listener)
    }

    fun setVisibility(visible: Boolean) {
        itemView?.apply { setVisibility(visible) }
    }
}
