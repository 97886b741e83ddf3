/*
 * Binds a filter container row, a FilterObject.FilterContainer, into a ContainerViewHolder and
 * switches its look on the container's isSelectedByUser flag. The line colour, background, title
 * text type and title colour are all chosen from that one boolean, so a null container or a null
 * flag renders as unselected. Holders get the renderer's optional listener. On each bind a new
 * ContainerClickListener is attached through ViewUtils2.setTrackedClickListener, with the
 * container passed along as well.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.ContainerClickListener
import com.zomato.android.zcommons.filters.viewholders.ContainerViewHolder
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FilterContainerItemRenderer(val listener: ContainerViewHolder.Listener? = null) :
    BaseViewRenderer2<FilterContainerItemRenderer.Data, ContainerViewHolder>(FilterContainerItemRenderer.Data::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): ContainerViewHolder {
        return ContainerViewHolder(parent, listener)
    }

    override fun onBindViewHolder(item: Data, holder: ContainerViewHolder?) {
        super.onBindViewHolder(item, holder)
        val containerItem: FilterObject.FilterContainer? = item.container

        holder?.let {
            // Comparing with true turns a null container or a null flag into false.
            val isItemSelectedByUser: Boolean = containerItem?.isSelectedByUser == true
            val context = holder.parentGroup.context
            // Selected rows get the theme's 500 colour on the line and a primary background colour
            // on the row. Unselected rows get sushi_grey_100 for both, so the line and the row
            // share one colour.
            val lineColor = if (isItemSelectedByUser) {
                ViewUtils2.resolveThemeColor(R.attr.themeColor500, context)
            } else {
                ThemeUtils.getColor(context, R.color.sushi_grey_100)
            }
            holder.lineBackground.setBackgroundColor(lineColor)

            val itemContainer = holder.itemView
            val backgroundColor =
                if (isItemSelectedByUser) {
                    ViewUtils2.resolveColorToken(
                        itemContainer.context,
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                } else {
                    ThemeUtils.getColor(itemContainer.context, R.color.sushi_grey_100)
                }
            itemContainer.setBackgroundColor(backgroundColor)

            // The text view type is 24 when selected and 14 otherwise. It is set on every bind
            // because a recycled holder keeps whatever type the previous row left.
            val type = if (isItemSelectedByUser)
                24
            else
                14

            holder.titleView.setTextViewType(type)

            val textColor =
                if (isItemSelectedByUser) {
                    ViewUtils2.resolveColorToken(
                        holder.itemView.context,
                        ColorToken.COLOR_TEXT_DEFAULT
                    )
                } else {
                    ContextCompat.getColor(holder.itemView.context, R.color.sushi_grey_700)
                }
            holder.titleView.setTextColor(textColor)

            // The label colour is the theme colour in both states and does not depend on
            // selection.
            holder.labelView.setTextColor(
                ViewUtils2.resolveThemeColor(
                    R.attr.themeColor500,
                    context
                )
            )

            val titleText = containerItem?.textData?.text
            ViewUtils2.setTextOrHide(holder.titleView, titleText)

            val labelText = containerItem?.subTitle
            ViewUtils2.setTextOrHide(holder.labelView, labelText)

            // The position argument is always 0, whatever the row's adapter position is.
            val clickListener = ContainerClickListener(0, containerItem, holder)
            ViewUtils2.setTrackedClickListener(clickListener, itemContainer, containerItem)
        }
    }

    data class Data(val container: FilterObject.FilterContainer?) : UniversalRvData
}
