/*
 * Each bind rebuilds the whole button row from the item list. The flow layout is cleared, the
 * view-all link, title and line cap are set from the data, and then one ZButton per item is added
 * with a tap listener that carries the holder, the item and the full Data. A null or empty list
 * hides the container instead. The colour, icon and padding are resolved once per bind and shared
 * by all buttons of that bind.
 */
package com.zomato.android.zcommons.search.renderers

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type2.HeaderTapListener
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchItemTapListener
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Lays out recommended searches as a flow of outlined buttons; callbacks are handed to each
 * holder.
 */
class RecommendedSearchViewRenderer(private val callbacks: RecommendedSearchViewHolder.Callbacks? = null) :
    BaseViewRenderer2<RecommendedSearchViewRenderer.Data, RecommendedSearchViewHolder>(Data::class.java) {

    /**
     * Wraps the recommended-search block. Items, title, viewAllFlag and maxLines are all read from
     * it at bind time.
     */
    data class Data(val data: AutoSuggestData.RecommendedSearchData) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecommendedSearchViewHolder {
        // Every holder this renderer creates gets the same callbacks object, which may be null.
        return RecommendedSearchViewHolder(parent, callbacks)
    }

    override fun bindViewHolder(data: Data, holder: RecommendedSearchViewHolder?) {
        // Nothing is bound for a null holder.
        holder?:return
        val list = data.data.items
        val container = holder.container
        if (!list.isNullOrEmpty()) {
            val flowLayout = holder.flowLayout
            // Clearing is needed because holders are recycled. Without it, buttons from an earlier
            // binding would stay next to the new ones.
            flowLayout.removeAllViews()

            container.visibility = View.VISIBLE

            val viewAllFlag = data.data.viewAllFlag
            val viewAll = holder.viewAllView
            // Any non-zero flag hides the view-all link. Only 0 shows it and attaches a
            // HeaderTapListener built with the holder.
            if (viewAllFlag != 0) {
                viewAll.visibility = View.GONE
            } else {
                viewAll.visibility = View.VISIBLE
                viewAll.setOnClickListener(HeaderTapListener(holder, 2))
            }

            //Title
            val title = data.data.title

            // The title is bound only when it exists and its text is non-empty.
            if (title != null && !TextUtils.isEmpty(title.text)) {
                ViewUtils2.bindTextData(holder.titleView, ZTextData.Companion.build(22, title))
            }
            val maxLines = data.data.maxLines
            // A null maxLines leaves the flow layout's current line limit untouched.
            if (maxLines != null) {
                flowLayout.setMaxLines(maxLines)
            }

            val buttonColor = ResourceUtils.getContextColor(holder.itemView.context, R.color.color_darkest_grey)
            // One icon drawable is built per bind, tinted with the same dark grey as the buttons,
            // and that single instance is set on every button.
            val iconBuilder = IconDrawable.Builder(holder.itemView.context).apply {
                setIcon(ResourceUtils.getString(R.string.icon_font_unlock_history)
                )
                drawable.setColor(buttonColor)
                setTextSize(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_100))
            }
            val buttonIcon = iconBuilder.drawable

            // The same macro spacing is used for the padding on all four sides and for the gap
            // between icon and text.
            val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

            for (item in data.data.items as ArrayList<AutoSuggestData.RecommendedSearchDataItem>) {
                val button =
                    ZButton(holder.itemView.context).apply {
                        setButtonType(1)
                        // A missing recent search or text gives an empty label rather than null.
                        text = item.recentSearchData?.textData?.text.orEmpty()
                        setButtonDimension(2)
                        setButtonColor(buttonColor)
                        compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        setTextFontWeight(400)
                        setStrokeWidthResource(R.dimen.half_dp)
                        setStrokeColorResource(R.color.sushi_grey_300)
                        setCompoundDrawablesWithIntrinsicBounds(buttonIcon, null, null, null)
                        setPadding(padding, padding, padding, padding)
                        setOnClickListener(
                            RecommendedSearchItemTapListener(
                                holder,
                                item,
                                data
                            )
                        )
                    }
                flowLayout.addView(button)
            }
            // Asks for a new layout pass after all buttons are added, so the flow layout
            // re-measures with its new children.
            flowLayout.requestLayout()
        } else {
            container.visibility = View.GONE
        }
    }

}
