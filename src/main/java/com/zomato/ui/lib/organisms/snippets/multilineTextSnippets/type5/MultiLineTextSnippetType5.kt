/*
 * Builds a card that lists rows from a MultilineTextSnippetDataType5, where each row has an
 * optional icon, title and subtitle, and can add a strip of up to three buttons below them.
 * setData is the entry point. It clears the item container, colours the card, inflates one row per
 * item with an optional separator after it, and then hands the bottom container to
 * addStripOfButtons. addStripOfButtons binds each button through bindButton and sets the dividers
 * from the buttons' resulting visibility. Button clicks are reported only through the Interaction
 * given to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.application.zomato.district.R
import com.google.android.material.card.MaterialCardView
import com.zomato.sushilib.utils.theme.getColorFromAttr
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimen
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.applyMarginConfig
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.getDimenPixelSizeOrNull
import com.zomato.ui.atomiclib.utils.getTextSizeDimen
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setButtonStyle
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.atomiclib.utils.setVisibility
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.toDisplayString

/**
 * Interaction defaults to null, so instances made through the shorter overloads (for example from
 * XML) ignore button clicks.
 */
class MultiLineTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType5> {

    /**
     * Holds the most recent non-null model passed to setData; a null bind leaves it unchanged.
     */
    var currentData: MultilineTextSnippetDataType5? = null

    /**
     * Used as the horizontal padding of each row and the top/bottom margin of the first/last row.
     * Three times this value is passed as the title's truncation margins, so 16px gives 48.
     */
    private val pageSideSpacing =
        getDimenPixelSize(R.dimen.sushi_spacing_page_side, context)

    /**
     * Receives every row, separator and button strip; assigned in init right after the layout is
     * inflated into the card.
     */
    private val itemsLayout: LinearLayout

    init {
        // Inflates straight into this card, so ll_items can be found on the card itself.
        View.inflate(context, R.layout.layout_multiline_snippet_type_2, this)

        itemsLayout = findViewById(R.id.ll_items)

        // Turning clipping off lets children draw outside the card's padding and bounds.
        clipChildren = false
        clipToPadding = false

        // Initial radius and elevation only; setData replaces both from cardUIData or its fallback
        // dimension.
        radius = getDimenPixelSize(R.dimen.size_10_point_five, context).toFloat()
        cardElevation = getDimenPixelSize(R.dimen.corner_radius_micro, context).toFloat()
    }

    /**
     * Live view of the container's children, so it includes separators and the button strip, not
     * only item rows.
     */
    val itemViews: Sequence<View>
        get() = itemsLayout.children

    /**
     * A null buttonData hides the view with GONE. addStripOfButtons reads that visibility
     * afterwards to decide which dividers to show.
     */
    fun bindButton(view: ZButton, buttonData: ButtonData?) {
        buttonData?.apply {
            view.visibility = View.VISIBLE
            view.setButtonData(this)
            view.compoundDrawablePadding = getDimenPixelSize(R.dimen.sushi_spacing_macro, context)

            // A missing text is drawn as an empty string rather than skipped.
            val text = this.text ?: ""
            val textColor = context.getColorFromData(
                this.color
            ) ?: ContextCompat.getColor(context, R.color.sushi_black)

            val suffixIconUnicheck: String? = this.suffixIcon?.code

            val prefixIconUnicheck: String? = this.prefixIcon?.code

            val textSize = getDimenPixelSize(R.dimen.sushi_textsize_300, context).toFloat()

            // The stroke takes the prefix icon's colour and falls back to the theme's
            // themeColor500 attribute when that colour does not resolve.
            val strokeColor = context?.let {
                context.resolveColor(this.prefixIcon?.color)
            } ?: getColorFromAttr(R.attr.themeColor500, context)

            view.setButtonStyle(
                text = text,
                textColor = textColor,
                suffixIconUnicheck = suffixIconUnicheck,
                prefixIconUnicheck = prefixIconUnicheck,
                strokeColorInline = intArrayOf(strokeColor),
                radiusInline = floatArrayOf(
                    getDimenPixelSize(R.dimen.sushi_textsize_500, context).toFloat()
                ),
                textSize = textSize,
            )

            // Passes the bound data, not the view, to the listener; nothing happens when no
            // Interaction was supplied.
            view.setOnClickListener { interaction?.onMultilineType4ButtonClicked(buttonData) }

        } ?: run {
            view.visibility = View.GONE
        }
    }

    override fun setData(data: MultilineTextSnippetDataType5?) {
        // A null model returns before clearing, so whatever was bound earlier stays on screen.
        data ?: return
        currentData = data
        // Clearing first stops rows from piling up when the same view is bound again.
        itemsLayout.removeAllViews()

        // The fallback order is the card border colour, then the background colour, then grey 300.
        // This value also becomes strokeColor, which addStripOfButtons reads later for its
        // separator and divider.
        val cardBorderColor = context.getColorFromData(
            data.cardBorderColor
        ) ?: context.getColorFromData(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_300)
        strokeColor = cardBorderColor

        // Falls back the same way, ending at the surface-primary colour token.
        val cardBgColor =
            context.getColorFromData(data.cardBgColor)
                ?: context.getColorFromData(data.bgColor) ?: context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)

        setCardBackgroundColor(cardBgColor)

        // Half of betweenItemSpacing goes above and below each row, so neighbours add up to the
        // full gap: 16 gives 8 + 8 = 16 between rows.
        data.items?.forEachIndexed { index, item ->
            val verticalSpacing = data.betweenItemSpacing?.div(2)
                ?: getDimenPixelSize(R.dimen.sushi_spacing_macro, context)
            // Inflated against this card but not attached; it is added to itemsLayout only once it
            // is configured.
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.multiline_snippet_item_layout, this, false)
            val iconView = layout.findViewById<ZIconFontTextView>(R.id.icon)
            val titleView = layout.findViewById<ZTruncatedTextView>(R.id.title)
            val subtitleView = layout.findViewById<StaticTextView>(R.id.subtitle)
            item.leftIconData?.let { iconData ->
                iconView.visibility = View.VISIBLE
                iconView.bindIconData(iconData)
                // The icon size is applied as the text size of the icon-font view.
                iconData.size?.let { safeSize ->
                    iconView.textSize = safeSize.toFloat()
                }

                val mMarginEnd = getDimen(R.dimen.sushi_spacing_macro)

                // Pixel size of the title's font dimension, or null when the title or its font is
                // absent. In that case no top margin is added.
                val titleFontSize =
                    item.titleData?.font?.let { getDimenPixelSizeOrNull(getTextSizeDimen(it)) }
                // A smaller icon is pushed down to sit centred against the title's text size
                var mMarginTop = 0
                iconData.size?.let { iconSize ->
                    if (titleFontSize != null && iconSize < titleFontSize) {
                        // Title 20 and icon 12 give 20/2 − 12/2 = 4. An icon equal to or larger
                        // than the title keeps a margin of 0.
                        mMarginTop = (titleFontSize.toFloat() / 2 - iconSize.toFloat() / 2).toInt()
                    }
                }
                iconView.setViewMargins(top = mMarginTop, end = mMarginEnd)
            } ?: run {
                iconView.visibility = View.GONE
            }

            item.titleData?.let { safeTitleData ->
                titleView.visibility = View.VISIBLE
                // A title without its own colour falls back to grey 800.
                titleView.setZTextData(
                    ZTextData.Companion.build(23, safeTitleData, defaultColor = R.color.sushi_grey_800),
                )

                val tailText = safeTitleData.suffixButton?.text
                // Only a non-empty suffix-button text turns the title into truncated text with a
                // tail that shows the full text when tapped.
                if (!tailText.isNullOrEmpty()) {
                    titleView.showFullTextOnClick = true

                    titleView.setTailText(
                        safeTitleData.suffixButton?.text
                            ?: titleView.context.getString(R.string.expandable_tail_text)
                    )

                    titleView.setTailColor(
                        titleView.context.getColorFromData(
                            safeTitleData.suffixButton?.color
                        ) ?: ContextCompat.getColor(
                            titleView.context,
                            R.color.sushi_grey_800
                        )
                    )
                    // Lines are limited to maxTruncationLineLimit, or 1 when it is unset.
                    titleView.setTruncatedText(
                        text =
                        safeTitleData.text.toDisplayString(),
                        maxLines = safeTitleData.maxTruncationLineLimit ?: 1,
                        margins =
                        (pageSideSpacing * 3f).toInt(),
                    )
                }
            } ?: run {
                titleView.visibility = View.GONE
            }
            item.subtitleData?.let { safeSubtitleData ->
                subtitleView.visibility = View.VISIBLE
                // A subtitle without its own colour uses the color_text_default theme attribute.
                subtitleView.setStaticTextData(
                    ZTextData.build(
                        35,
                        safeSubtitleData,
                        defaultColorAttr = R.attr.color_text_default
                    ),
                )
            } ?: kotlin.run {
                subtitleView.visibility = View.GONE
            }
            // The same padding applies to every row, whether or not its icon, title or subtitle is
            // visible.
            layout.setPadding(
                pageSideSpacing,
                verticalSpacing,
                pageSideSpacing,
                verticalSpacing
            )

            // A single-item list matches index 0 first, so it gets the top margin (or margin
            // config) but no bottom margin.
            when (index) {
                0 -> {
                    if (data.marginLayoutConfigData != null)
                        // When a margin config is given, it replaces the default top margin for
                        // the first row.
                        layout.applyMarginConfig(data.marginLayoutConfigData)
                    else
                        layout.setViewMargins(top = pageSideSpacing)
                }

                // Safe to read the size here because the loop only runs when items is non-null.
                data.items.size.minus(1) -> {
                    layout.setViewMargins(bottom = pageSideSpacing)
                }

                else -> {
                }
            }
            itemsLayout.addView(layout)

            // The separator goes directly after its row, so it sits inside the list and not under
            // the button strip.
            item.snippetConfig?.bottomSeparator?.let { separatorData ->
                val separatorView = ZSeparator(context)
                separatorView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Falls back to grey 200 when the configured colour does not resolve.
                separatorView.separatorColor = separatorView.context?.let {
                    separatorView.context.resolveColor(separatorData.colorData)
                        ?: ContextCompat.getColor(
                            separatorView.context,
                            R.color.sushi_grey_200
                        )
                } ?: run {
                    ContextCompat.getColor(separatorView.context, R.color.sushi_grey_200)
                }

                // Unknown or missing separator type strings fall back to type 0.
                separatorView.zSeparatorType = when (separatorData.snippetConfigSeparatorType?.type) {
                    "dashed" -> {
                        4
                    }
                    "thick" -> {
                        5
                    }
                    else -> {
                        0
                    }
                }
                separatorView.setMarginsFromDimens(
                    mDestMarginStart = R.dimen.sushi_spacing_page_side,
                    mMarginTop = R.dimen.sushi_spacing_mini,
                    mDestMarginEnd = R.dimen.sushi_spacing_page_side,
                    mMarginBottom = R.dimen.sushi_spacing_mini,
                )
                itemsLayout.addView(separatorView)
            }
        }

        // The strip comes after all rows and separators, so it always sits at the bottom of the
        // card.
        data.bottomContainer?.let { bottomContainer ->
            addStripOfButtons(bottomContainer, itemsLayout)
        }

        // These card values override the ones set in init on every bind.
        cardElevation = data.cardUIData?.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
        radius = data.cardUIData?.radius ?: resources.getDimension(R.dimen.sushi_spacing_femto)
        strokeWidth = data.cardUIData?.strokeWidth?.toInt() ?: resources.getDimension(R.dimen.dimen_point_seven).toInt()

        itemsLayout.applyLayoutConfig(data.layoutConfigData)
        // Applied after the layout config, so topSpacing sets the container's final top padding
        // while the other sides keep their current padding.
        data.topSpacing?.let { itemsLayout.setPaddingRelative(itemsLayout.paddingStart, it, itemsLayout.paddingEnd, itemsLayout.paddingBottom) }

        // Runs last, after every child has been added, so the child count it checks is complete.
        setVisibility(data)
    }

    // The card shows only when the bind laid out something (rows, separators or buttons).
    private fun setVisibility(data: MultilineTextSnippetDataType5) {
        visibility = if (itemsLayout.childCount > 0 || data.bottomContainer != null) View.VISIBLE else View.GONE
    }

    /**
     * Adds a full-width line and then the inflated button row, both appended to the end of
     * itemsLayout.
     */
    private fun addStripOfButtons(
        bottomContainer: MultilineBottomButtonsContainer,
        itemsLayout: LinearLayout,
    ) {
        // Its height is the card's current stroke width and its colour is the card's stroke
        // colour, so the line matches the border.
        val separatorView = ZSeparator(context)
        separatorView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            strokeWidth
        )
        separatorView.setSeparatorType(0)
        separatorView.separatorColor = strokeColor
        itemsLayout.addView(separatorView)

        val buttonsLayout = LayoutInflater.from(context)
            .inflate(
                R.layout.layout_horizontal_buttons,
                itemsLayout,
                false
            )
        val separator = buttonsLayout.findViewById<ZSeparator>(R.id.top_separator)
        val button1 = buttonsLayout.findViewById<ZButton>(R.id.button1)
        val button2 = buttonsLayout.findViewById<ZButton>(R.id.button2)
        val divider1View = buttonsLayout.findViewById<View>(R.id.view)

        val button3 = buttonsLayout.findViewById<ZButton>(R.id.button3)
        val divider2View = buttonsLayout.findViewById<View>(R.id.view2)
        val divider3View = buttonsLayout.findViewById<View>(R.id.view3)

        buttonsLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // Without a container background colour, the strip is white.
        val bgColor = buttonsLayout.context.getColorFromData(bottomContainer.bgColor)
            ?: ContextCompat.getColor(buttonsLayout.context, R.color.sushi_white)
        buttonsLayout.setBackgroundColor(bgColor)

        divider1View.setBackgroundColor(
            strokeColor
        )

        // The layout's own top separator is styled separately from the stroke-coloured line added
        // above.
        separator.setSeparatorData(
            bottomContainer.topSeparator,
        )

        bindButton(button1, bottomContainer.button1)
        bindButton(button2, bottomContainer.button2)
        // Copied after button2 is bound, so it reflects whether button2 has data.
        divider1View.visibility = button2.visibility
        bindButton(button3, bottomContainer.button3)
        // The second and third dividers always use grey 200, while the first uses the card stroke
        // colour.
        divider2View.setBackgroundColor(ContextCompat.getColor(buttonsLayout.context, R.color.sushi_grey_200))
        divider3View.setBackgroundColor(ContextCompat.getColor(buttonsLayout.context, R.color.sushi_grey_200))
        divider2View.visibility = button2.visibility
        divider3View.visibility = button3.visibility
        // With all three buttons present, divider1 ends up hidden and divider2 and divider3 are
        // shown. With only button1, all three dividers are hidden.
        if (divider2View.visibility == View.VISIBLE) divider1View.visibility = View.GONE

        itemsLayout.addView(buttonsLayout)
    }

    /**
     * The single callback through which the strip's buttons report a click, together with that
     * button's data.
     */
    interface Interaction {
        fun onMultilineType4ButtonClicked(buttonData: ButtonData?)
    }
    companion object {
        private const val DEFAULT_ZERO = 0
    }
}
