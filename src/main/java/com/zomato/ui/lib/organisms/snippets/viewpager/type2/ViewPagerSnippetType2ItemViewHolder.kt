package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Holds one ViewPagerSnippetType2 card. A tap selects the card through the listener; the holder
 * keeps the id selected when it was bound, so selection payloads redraw only the cards that flip.
 */
class ViewPagerSnippetType2ItemViewHolder(
    view: View,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(view) {

    /** The section that owns the cards: it knows the selected card and takes the taps. */
    interface Listener {
        val selectedId: String?

        fun onCardClicked(item: ViewPagerSnippetType2ItemData)

        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
    }

    var item: ViewPagerSnippetType2ItemData? = null
    var selectedId: String? = null

    val rootView: View? = view
    val cardView: View = view.findViewById(R.id.card_view) ?: view
    val headerView: ZTextView? = view.findViewById(R.id.header)
    val titleView: ZTextView? = view.findViewById(R.id.title)
    val subtitle1View: ZTextView? = view.findViewById(R.id.subtitle1)
    val subtitle2View: ZTextView? = view.findViewById(R.id.subtitle2)
    val subtitle3View: ZTextView? = view.findViewById(R.id.subtitle3)

    init {
        cardView.setOnClickListener {
            item?.let { listener?.onCardClicked(it) }
        }
    }

    /** Strokes and fills the card with the selected or default colours of the configuration. */
    fun updateSelection(selected: Boolean) {
        val context = cardView.context
        val config = listener?.getColorConfiguration()
        val strokeColor = ViewUtils2.getColor(context, if (selected) config?.selectedStrokeColor else config?.defaultStrokeColor)
            ?: ContextCompat.getColor(context, if (selected) R.color.sushi_red_500 else R.color.sushi_grey_200)
        val bgColor = ViewUtils2.getColor(context, if (selected) config?.selectedBgColor else config?.defaultBgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        cardView.isSelected = selected
        ViewUtils2.setBackgroundWithStroke(
            cardView,
            bgColor,
            context.resources.getDimension(R.dimen.sushi_spacing_base),
            strokeColor,
            context.resources.getDimensionPixelOffset(if (selected) R.dimen.sushi_spacing_nano else R.dimen.dimen_point_five),
        )
    }
}

/** Scrolls the list holding this view so that the view sits in its middle. */
fun View.centerView() {
    var parentView = parent
    while (parentView != null && parentView !is RecyclerView) {
        parentView = parentView.parent
    }
    val recyclerView = parentView ?: return
    val bounds = Rect(0, 0, width, height)
    (recyclerView as ViewGroup).offsetDescendantRectToMyCoords(this, bounds)
    val dx = bounds.centerX() - recyclerView.width / 2
    val dy = if (recyclerView.layoutManager?.canScrollVertically() == true) bounds.centerY() - recyclerView.height / 2 else 0
    recyclerView.smoothScrollBy(if (recyclerView.layoutManager?.canScrollHorizontally() == true) dx else 0, dy)
}
