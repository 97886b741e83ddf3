/*
 * Binds a collapsible toggle row in a RecyclerView. Depending on the data, the row shows the
 * expanded or collapsed text, or only the suffix icon that matches the current state, plus an
 * optional separator. A click flips isExpanded on the bound data object itself and reports the
 * state from before the flip to the listener. It then calls setData again with the same object, so
 * the whole row redraws in the new state. Background, border and the click target go either on the
 * whole row or only on the visible text or icon view.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.CollapsibleInteractionListener

class CollapsibleButtonViewHolder(
    itemView: View,
    val listener: CollapsibleInteractionListener?,
) : RecyclerView.ViewHolder(itemView), DataBindable<Any> {
    val text: ZTextView = itemView.findViewById(R.id.collapsibleButton)
    val icon: StaticIconView = itemView.findViewById(R.id.collapsibleIcon)
    val separator: View = itemView.findViewById(R.id.separator)
    /**
     * Holds the object from the latest bind; the click handlers read and change this field, not
     * the data captured at bind time.
     */
    var renderData: ZCollapsibleButtonRendererData? = null

    companion object {
        const val viewType = 0
    }

    /**
     * Colours come from the bound data, falling back to the surface-primary token for the fill and
     * sushi_grey_200 for the border. It reads renderData, so setData must assign that field before
     * calling it.
     */
    fun applyStyle(
        view: View,
    ) {
        val bgColor =
            ViewUtils2.getColorFromData(itemView.context, renderData?.bgColor) ?: run {
                ViewUtils2.getColorFromToken(view.context, ColorToken.COLOR_SURFACE_PRIMARY)
            }
        ViewUtils2.setBackgroundWithBorder(
            view,
            bgColor,
            itemView.resources.getDimension(R.dimen.sushi_spacing_extra),
            ViewUtils2.getColorFromData(itemView.context, renderData?.borderColor)
                ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_200),
            itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
    }

    override fun setData(item: Any?) {
        // A null item clears renderData and returns before any view changes; a non-null item of
        // another type makes this cast throw.
        val data = item as ZCollapsibleButtonRendererData?
        renderData = data
        data ?: return

        var textWithStyle = text
        var util = icon

        // In compact mode the styled, clickable view is whichever of the icon or the text stays
        // visible.
        val viewForStyle =
            if (data.shouldHideText ==
                true
            ) {
                icon
            } else {
                text
            }

        // Full-width mode styles the whole row and makes all of it clickable.
        if (renderData?.shouldShowFullWidth == true) {
            applyStyle(itemView)
            itemView.setOnClickListener {
                // The listener gets the state from before the flip, so it gets false when a
                // collapsed row is tapped. It is called only when collapsedText exists, but the
                // flip and rebind happen either way.
                renderData?.collapsedText?.let { text ->
                    listener?.onCollapsibleTextClicked(renderData?.isExpanded == true, text)
                }
                renderData?.isExpanded = renderData?.isExpanded != true
                // Rebinding installs a fresh handler and redraws the text or icon from the new
                // isExpanded value.
                setData(renderData)
            }
        } else {
            applyStyle(viewForStyle)
            // Clears a full-width handler left on a recycled row, so only the inner view reacts to
            // clicks.
            itemView.setOnClickListener(null)
            viewForStyle.setOnClickListener {
                renderData?.collapsedText?.let { text ->
                    listener?.onCollapsibleTextClicked(renderData?.isExpanded == true, text)
                }
                renderData?.isExpanded = renderData?.isExpanded != true
                setData(renderData)
            }
        }

        ViewUtils2.setLayoutConfig(textWithStyle, renderData?.layoutConfigData)

        var iconData: IconData? = null
        // Icon-only mode takes the suffixIcon of the text that matches the current state and
        // removes the text view from layout.
        if (data.shouldHideText ==
            true
        ) {
            textWithStyle.visibility = View.GONE
            if (data.isExpanded ==
                true
            ) {
                data.expandedText?.suffixIcon?.let {
                    iconData = it
                }
            } else {
                data.collapsedText?.suffixIcon?.let {
                    iconData = it
                }
            }
            // A missing icon is passed on as null; iconfont_size and sushi_grey_600 are given as
            // the size and colour defaults.
            StaticTextViewUtils.setIconData(
                util,
                ZIconData.createWithDefaults(
                    iconData,
                    defaultColor = R.color.sushi_grey_600,
                    defaultSize = itemView.context.resources.getDimensionPixelOffset(R.dimen.iconfont_size),
                ),
            )
        } else {
            // Text mode hides the icon and shows the expanded or collapsed text for the current
            // state.
            util.visibility = View.GONE
            if (data.isExpanded ==
                true
            ) {
                ViewUtils2.setTextData(
                    textWithStyle,
                    ZTextData.build(22, data.expandedText),
                )
            } else {
                ViewUtils2.setTextData(
                    textWithStyle,
                    ZTextData.build(22, data.collapsedText),
                )
            }
        }

        // Only an explicit true shows the separator and narrows the text padding to femto spacing.
        // A null or false value hides the separator and uses page-side padding.
        if (data.shouldShowSeparator?.equals(true) == true) {
            ViewUtils2.setPaddingRes(
                textWithStyle,
                start = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
            )
            separator.visibility = View.VISIBLE
        } else {
            ViewUtils2.setPaddingRes(
                textWithStyle,
                start = R.dimen.sushi_spacing_page_side,
                end = R.dimen.sushi_spacing_page_side,
            )
            separator.visibility = View.GONE
        }

        // Gravity falls back to centre when the data gives none.
        ViewUtils2.setTextGravity(textWithStyle, renderData?.buttonGravity ?: Gravity.CENTER)
    }
}
