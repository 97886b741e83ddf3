/*
 * A rounded, bordered panel that shows attachment icons in a three-column grid. Each icon is drawn
 * by an AttachmentIconRenderer that reports clicks back to this container through
 * AttachmentIconView.Interaction. The container then passes the chosen icon to whatever
 * AttachmentInteraction was set. The grid sits inside the container, and both wrap their content.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconView
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.rv.renderers.AttachmentIconRenderer
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class AttachmentContainer @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attrs, defStyle, defStyleRes), AttachmentIconView.Interaction {

    interface AttachmentInteraction {
        fun onAttachmentSelected(icon: AttachmentIcon)
    }

    internal var interaction: AttachmentInteraction? = null
    /**
     * The renderer gets this container as its click target, so onAttachmentClicked below receives
     * every icon tap. Callers fill the grid by giving items to this adapter.
     */
    internal val adapter: UniversalAdapter = UniversalAdapter(arrayListOf(AttachmentIconRenderer(this)))

    /**
     * With no interaction set, the tap is silently dropped.
     */
    override fun onAttachmentClicked(icon: AttachmentIcon) {
        interaction?.onAttachmentSelected(icon)
    }

    init {
        val recyclerView: ZTouchInterceptRecyclerView = ZTouchInterceptRecyclerView(ctx)
        ViewUtils2.setRoundedBackground(
            this,
            ThemeUtils.getColor(context, R.color.sushi_white),
            getContext().resources.getDimension(R.dimen.corner_radius),
            ThemeUtils.getColor(context, R.color.sushi_grey_200),
            getContext().resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
        )
        // The height follows the number of icon rows.
        setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The last four spacing values apply to the container itself, while the grid below gets
        // its own four values through the shorter LayoutConfigData form; the two configs together
        // set the gap between the border and the icons.
        ViewUtils2.applyLayoutConfig(this, LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra))

        recyclerView.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ViewUtils2.applyLayoutConfig(recyclerView, LayoutConfigData(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra))

        // Three columns, so for example seven icons fill three rows (3, 3 and 1), and the
        // wrap-content height grows to match.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.setAdapter(adapter)
        // The layout animation plays when the grid lays out its children, so the icons animate in
        // as they first appear.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.icon_layout_animation))
        addView(recyclerView)
    }

    /**
     * Assigning the property directly has the same effect; only one listener is kept, and a later
     * call replaces the earlier one.
     */
    fun setInteraction(interaction: AttachmentInteraction) {
        this.interaction = interaction
    }
}
