/*
 * Builds and binds the item views of the type-2 view pager. createViewHolder inflates the item
 * layout and sizes it so that spanCount cards plus their margins fill the screen width.
 * bindViewHolder fills the text views and sets the selection state from the listener's selectedId.
 * bindWithPayloads handles selection payloads, redrawing only holders whose selected state changes
 * and centering the newly selected card.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ViewPagerSnippetType2Renderer(
    val listener: ViewPagerSnippetType2ItemViewHolder.Listener? = null,
    val spanCount: Int
) : BaseViewRenderer2<ViewPagerSnippetType2ItemData, ViewPagerSnippetType2ItemViewHolder>(
        ViewPagerSnippetType2ItemData::class.java
    ) {


    /**
     * Width example: a 1080px screen, a 16px side margin and spanCount 2 give margins of 16*3 = 48
     * and an itemWidth of (1080-48)/2 = 516px; integer division drops any remainder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewpager_type2_item, parent, false)
        // A spanCount of 1 or less, including zero or negative, is treated as 2, which also keeps
        // the division below from dividing by zero.
        val safeSpanCount = if (spanCount <= 1) 2 else spanCount
        val sideMarginPx = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        val screenWidth = ViewUtils2.getScreenWidth(view.context)
        val totalMargins = sideMarginPx * (safeSpanCount + 1)
        val itemWidth = (screenWidth - totalMargins) / safeSpanCount
        // The card gets a fixed pixel width and a height driven by its content; one margin is
        // counted before each card and one after the last.
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        return ViewPagerSnippetType2ItemViewHolder(view, listener)
    }

    /**
     * Stores item and selectedId on the holder so that later payload binds can compare against
     * them.
     */
    override fun bindViewHolder(data: ViewPagerSnippetType2ItemData, holder: ViewPagerSnippetType2ItemViewHolder?) {
        super.bindViewHolder(data, holder)

        holder?.apply {
            item = data
            selectedId = listener?.selectedId
            // Each text view gets its own numeric type code and colour attribute, and null text
            // data is passed straight through to setTextData.
            ViewUtils2.setTextData(headerView, ZTextData.create(21, data.header, colorAttr = android.R.attr.textColorTertiary))
            ViewUtils2.setTextData(titleView, ZTextData.create(28, data.title, colorAttr = R.attr.color_text_default))
            ViewUtils2.setTextData(subtitle1View, ZTextData.create(24, data.subtitle1, colorAttr = R.attr.color_text_secondary))
            ViewUtils2.setTextData(subtitle2View, ZTextData.create(24, data.subtitle2, colorAttr = R.attr.color_text_default))
            ViewUtils2.setTextData(subtitle3View, ZTextData.create(11, data.subtitle3, colorAttr = android.R.attr.colorAccent))
            // If both selectedId and the item's id are null, this comparison is true and the card
            // is drawn selected.
            updateSelection(item?.id == selectedId)
        }
    }

    override fun bindWithPayloads(
        data: ViewPagerSnippetType2ItemData,
        holder: ViewPagerSnippetType2ItemViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(data, holder, payloads)

        // Payloads of any other type are ignored here.
        payloads.forEach { payload ->
            when(payload) {
                is ViewPagerSnippetType2ItemSelectedPayload -> {
                    holder?.let {
                        val shouldSelect = payload.id == it.item?.id
                        // cachedValue is the state the holder last drew, so redrawing only when it
                        // differs from shouldSelect avoids repeated updates and re-centering.
                        val cachedValue = it.item?.id == it.selectedId
                        if(shouldSelect != cachedValue) {
                            // selectedId is refreshed only on holders whose state flips; the
                            // others keep their old value, which still compares unequal to their
                            // own id.
                            it.selectedId = payload.id
                            it.updateSelection(shouldSelect)
                            if(shouldSelect)
                                // Centering is queued with post so that it runs after the current
                                // bind rather than during it.
                                it.rootView?.post { it.cardView.centerView() }
                        }
                    }
                }
            }
        }
    }
}
