/*
 * Binds a ZTextViewItemRendererData to a list row made of a title, a subtitle, a right icon and an
 * optional triangle arrow, and forwards taps to an optional ClickListener. setData stores the item
 * in rendererData first and then binds, in order, the title (through a suffix span or bindTitle),
 * the subtitle, the triangle, the right icon and finally the container padding. The click lambdas
 * and the two ClickableSpans are created once per holder and read rendererData only when tapped,
 * so they always report the item bound last. bindTitle also applies max lines and the container
 * background, so those two steps run only when the title has no suffix button text.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.interfaces.LongClickHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.ZTriangleAlignment

class ZTextViewItemViewHolder(
    itemView: View,
    val clickListener: ClickListener? = null
) : RecyclerView.ViewHolder(itemView), DataBindable<ZTextViewItemRendererData> {

    /**
     * Shared state between setData, bindTitle, the init listeners and both spans; null until the
     * first non-null setData, so early taps pass null to the listener.
     */
    var rendererData: ZTextViewItemRendererData? = null
    val container = itemView.findViewById<LinearLayout>(R.id.root)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle)
    val rightIconView: ZIconFontTextView = itemView.findViewById(R.id.right_icon)
    val arrowTriangle = itemView.findViewById<ZTriangle>(R.id.arrow_triangle)

    /**
     * Default sideways offset for the triangle when its layoutConfigData gives no margin; integer
     * division, so an odd dimension rounds down.
     */
    val stepperHalfWidth = getDimensionSize(R.dimen.stepper_width)/2

    /**
     * Used for both the triangle's size and its centring offset when dimensionInterface is absent.
     */
    val defaultTriangleWidth = getDimensionSize(R.dimen.dimen_18)
    val defaultTriangleHeight = getDimensionSize(R.dimen.dimen_14)
    /**
     * Constraint anchors for the triangle; each branch of the alignment switch sets only some of
     * them, and both are fields, so a side it leaves untouched keeps its current value.
     */
    var anchorIdStart = ConstraintLayout.LayoutParams.UNSET
    var anchorIdEnd = ConstraintLayout.LayoutParams.UNSET
    /**
     * Attached to the subtitle's suffix text; a tap reports the subtitle's TextData from
     * rendererData.
     */
    val subtitleSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener?.onSuffixButtonClicked(rendererData?.subtitleTextViewItemData?.text)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the suffix link without the default link underline while keeping the rest of
            // the default link styling.
            ds.isUnderlineText = false
        }
    }
    /**
     * Same as subtitleSpan but reports the title's TextData.
     */
    val titleSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener?.onSuffixButtonClicked(rendererData?.textViewItemData?.text)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Listeners are registered once here, not in setData, because they look up rendererData at tap
     * time; a null clickListener makes every tap a no-op.
     */
    init {
        container.setOnClickListener { clickListener?.onTextParentClicked(container, rendererData) }
        titleView.setOnClickListener { clickListener?.onTextClicked(titleView, rendererData) }
        subtitleView.setOnClickListener { clickListener?.onTextClicked(subtitleView, rendererData) }
        rightIconView.setOnClickListener { clickListener?.onRightIconClicked(rightIconView, rendererData) }
    }

    /**
     * A null item returns at once and leaves every view exactly as the previous bind left it.
     */
    override fun setData(data: ZTextViewItemRendererData?) {
        if (data == null) return

        rendererData = data

        // A non-blank suffix button text takes the span path, and bindTitle is skipped for this
        // item.
        if (data.textViewItemData?.text?.suffixButton?.text.isNullOrBlank().not()) {
            ViewUtils.setTextWithSuffixSpan(titleView, rendererData?.textViewItemData?.text, titleSpan)
        } else {
            bindTitle(data)
        }

        // Order matters: a subtitle with suffix text is shown even when data.visiblity is GONE,
        // since that check comes only in the next branch. In that next condition && binds tighter
        // than ||, so the subtitle hides when both text sources are blank, or when the item's
        // visibility is GONE.
        if (data?.subtitleTextViewItemData?.text?.suffixButton?.text.isNullOrBlank().not()) {
            subtitleView.visibility = View.VISIBLE
            ViewUtils.setTextWithSuffixSpan(subtitleView, rendererData?.subtitleTextViewItemData?.text, subtitleSpan)
        } else if (data.subtitleTextViewItemData?.text?.text.isNullOrBlank() && data.subtitleTextViewItemData?.textData?.text.isNullOrBlank()
            || data.visiblity == View.GONE
        ) {
            subtitleView.visibility = View.GONE
        } else {
            val subtitle = data.subtitleTextViewItemData
            if (subtitle != null) {
                subtitleView.visibility = View.VISIBLE

                // Ready-made textData wins; otherwise one is built from the plain text with type
                // 13, its colours and the codes of drawableLeft and drawableRight.
                val textData = subtitle.textData ?: run {
                    val iconStart = subtitle.drawableLeft
                    val iconEnd = subtitle.drawableRight

                    ZTextData.Companion.build(
                        13,
                        textData = subtitle.text,
                        textColorAttr = subtitle.textColorAttr,
                        textColor = subtitle.staticColor,
                        iconStart = AndroidUtils.nullToEmpty(iconStart?.code),
                        iconEnd = AndroidUtils.nullToEmpty(iconEnd?.code)
                    )
                }

                ViewUtils.setTextData(subtitleView, textData)
                // Int.MIN_VALUE is the "no colour" sentinel: only when textData resolves to none
                // and resolvedColor holds a real colour is resolvedColor applied.
                if (textData.getTextColor(subtitleView.context, Int.MIN_VALUE) == Int.MIN_VALUE && subtitle.resolvedColor != Int.MIN_VALUE) {
                    subtitleView.setTextColor(subtitle.resolvedColor)
                }

                subtitleView.compoundDrawablePadding =
                    ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, subtitleView.context)
                subtitle.apply {
                    // Reached with a non-null suffixButton only when its text is blank (non-blank
                    // took the span path above); such a subtitle gets zero padding and margins
                    // instead of those from layoutConfigData.
                    if (this.text?.suffixButton == null) {
                        subtitleView.setPaddingRelative(
                            ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingStart, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingTop, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingEnd, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingBottom, subtitleView.context)
                        )

                        // New LinearLayout params replace the old ones, so width and height fall
                        // back to WRAP_CONTENT whenever widthType or heightType is null.
                        subtitleView.layoutParams =
                            LinearLayout.LayoutParams(
                                widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                                heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                bottomMargin = ViewUtils.getDimensionPixelOffset(layoutConfigData.marginBottom, subtitleView.context)
                                topMargin = ViewUtils.getDimensionPixelOffset(layoutConfigData.marginTop, subtitleView.context)
                                marginStart = ViewUtils.getDimensionPixelOffset(layoutConfigData.marginStart, subtitleView.context)
                                marginEnd = ViewUtils.getDimensionPixelOffset(layoutConfigData.marginEnd, subtitleView.context)
                                gravity = layoutConfigData.layoutGravity
                            }
                    } else {
                        subtitleView.setPaddingRelative(
                            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context),
                            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context)
                        )

                        subtitleView.layoutParams =
                            LinearLayout.LayoutParams(
                                widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                                heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                bottomMargin = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context)
                                topMargin = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context)
                                marginStart = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context)
                                marginEnd = ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, subtitleView.context)
                                gravity = layoutConfigData.layoutGravity
                            }
                    }
                }

                subtitleView.gravity = subtitle.layoutConfigData.gravity
                // The stored value is divided by 10, e.g. 5 becomes 0.5f; this reads
                // subtitle.textData, so a subtitle built from plain text always gets 0.
                subtitleView.letterSpacing = ((subtitle.textData?.letterSpacing ?: 0f) / 10f)
            } else {
                subtitleView.visibility = View.GONE
            }

        }

        // The triangle needs textViewItemData to be non-null, since its paddingStart is read with
        // !!. The base offset is half the width plus that padding, e.g. width 18 and padding 12
        // give 9 + 12 = 21.
        data.zTriangleData?.let {
            val startBound =
                ViewUtils.getDimensionPixelOffset(data.textViewItemData!!.layoutConfigData.paddingStart, itemView.context)
            var arrowTranslation =
                (data.zTriangleData?.dimensionInterface?.viewportWidth ?: defaultTriangleWidth) / 2 + startBound
            val endTranslation: Int
            arrowTriangle.visibility = View.VISIBLE
            // Uses the colour from zTriangleData and falls back to the theme attribute
            // themeColor100 when getColorFromData yields null.
            arrowTriangle.setColor(
                ViewUtils.getColorFromData(
                    arrowTriangle.context,
                    data.zTriangleData?.color
                ) ?: ThemeUtils.getColorFromAttr(
                    R.attr.themeColor100,
                    arrowTriangle.context
                )
            )
            when (data.zTriangleData?.alignment) {
                // LEFT adds marginStart (or stepperHalfWidth) to the start offset and uses no end
                // offset, e.g. 21 + 8 = 29.
                ZTriangleAlignment.LEFT -> {
                    anchorIdEnd = R.id.root
                    arrowTranslation += (it.layoutConfigData?.marginStart ?: stepperHalfWidth)
                    endTranslation = 0
                }
                // RIGHT moves the whole offset to the end side, e.g. end 21 + 8 = 29 and start 0,
                // and anchors the start to root.
                ZTriangleAlignment.RIGHT -> {
                    endTranslation = arrowTranslation + (it.layoutConfigData?.marginEnd ?: stepperHalfWidth)
                    arrowTranslation = 0
                    anchorIdStart = R.id.root
                }
                // CENTRE anchors both sides to root and offsets from the start like LEFT.
                ZTriangleAlignment.CENTRE -> {
                    anchorIdEnd = R.id.root
                    anchorIdStart = R.id.root
                    arrowTranslation += (it.layoutConfigData?.marginStart ?: stepperHalfWidth)
                    endTranslation = 0
                }
                else -> {
                    // Any other alignment, including null, applies the base offset on both sides
                    // and changes no anchor.
                    endTranslation = arrowTranslation
                }
            }
            ViewUtils.translateX(arrowTriangle, start = arrowTranslation, end = endTranslation)
            // Assumes the triangle sits in a ConstraintLayout; any other parent makes this cast
            // throw.
            val params = (arrowTriangle.layoutParams as ConstraintLayout.LayoutParams)
            params.width = data.zTriangleData?.dimensionInterface?.viewportWidth ?: defaultTriangleWidth
            params.height = data.zTriangleData?.dimensionInterface?.viewportHeight ?: defaultTriangleHeight
            params.startToStart = anchorIdStart
            params.endToEnd = anchorIdEnd
            arrowTriangle.layoutParams = params
        } ?: run {
            arrowTriangle.visibility = View.GONE
        }

        val rightIconData = data.rightIconData
        // The right icon is bound for every item, whatever the title and subtitle paths were.
        ViewUtils.setIconData(rightIconView, rightIconData)

        // Padding precedence: snippetPaddingConfig first, then itemSpacing, else zero. Values are
        // in dp and converted to px, and a null side keeps the container's current padding on that
        // side.
        rendererData?.let { snippetData ->
            snippetData.snippetPaddingConfig?.let { paddingConfig ->
                container.setPadding(
                    paddingConfig.leftPadding?.let { ViewUtils.dpToPx(it) } ?: container.paddingStart,
                    paddingConfig.topPadding?.let { ViewUtils.dpToPx(it) } ?: container.paddingTop,
                    paddingConfig.rightPadding?.let { ViewUtils.dpToPx(it) } ?: container.paddingEnd,
                    paddingConfig.bottomPadding?.let { ViewUtils.dpToPx(it) } ?: container.paddingBottom,
                )
                // Returns from setData itself, so neither itemSpacing nor the zero reset below
                // runs.
                return
            }

            snippetData.itemSpacing?.let { spacing ->
                container.setPadding(
                    spacing.start?.let { ViewUtils.dpToPx(it) } ?: container.paddingStart,
                    spacing.top?.let { ViewUtils.dpToPx(it) } ?: container.paddingTop,
                    spacing.end?.let { ViewUtils.dpToPx(it) } ?: container.paddingEnd,
                    spacing.bottom?.let { ViewUtils.dpToPx(it) } ?: container.paddingBottom,
                )
                return
            }
        }

        // Reached only when neither padding config is present, clearing padding left over from a
        // previously bound item.
        val resetPadding = {
            container.setPadding(0,0,0,0)
        }
        resetPadding()
    }

    /**
     * Requires textViewItemData to be non-null unless the item's visibility is GONE, because it is
     * read with !! below.
     */
    fun bindTitle(data: ZTextViewItemRendererData) {

        // A GONE item returns before max lines and background are applied, so both keep their
        // values from an earlier bind.
        if (data.visiblity == View.GONE) {
            titleView.visibility = View.GONE
            return
        }

        // A title with both text sources blank is hidden, but execution still continues to the max
        // lines and background steps below.
        if (data.textViewItemData!!.text?.text.isNullOrBlank() && data.textViewItemData!!.textData?.text.isNullOrBlank()) {
            titleView.visibility = View.GONE
        } else {
            val textData = data.textViewItemData!!

            titleView.visibility = View.VISIBLE

            // Prefers ready-made textData; otherwise builds one with type 13 from the plain text,
            // its colours and icon codes.
            val zTextData = textData.textData ?: run {
                val iconStart = textData.drawableLeft
                val iconEnd = textData.drawableRight
                val config = textData.textData

                ZTextData.Companion.build(
                    13,
                    textData = textData.text,
                    textColorAttr = textData.textColorAttr,
                    textColor = textData.staticColor,
                    iconStart = AndroidUtils.nullToEmpty(iconStart?.code),
                    iconEnd = AndroidUtils.nullToEmpty(iconEnd?.code),
                    markdownVersion = config?.markdownVersion,
                    isClickable = config?.isClickable
                )
            }

            // Without icons the text goes through setTextData with its markdown version and
            // clickable flag, followed by the same resolvedColor fallback as the subtitle.
            if (zTextData.iconStart.isEmpty() && zTextData.iconEnd.isEmpty()) {
                ViewUtils.setTextData(titleView, zTextData, markdownVersion = zTextData.markdownVersion, isClickable = zTextData.isClickable ?: false)
                if (zTextData.getTextColor(titleView.context, Int.MIN_VALUE) == Int.MIN_VALUE && textData.resolvedColor != Int.MIN_VALUE) {
                    titleView.setTextColor(textData.resolvedColor)
                }
            } else {
                val titleText = zTextData.text.toString()
                // A single colour is used for both icons: the start icon's colour when there is
                // one, otherwise the end icon's.
                val iconColor = if(zTextData.iconStart.isNotEmpty()) {
                    zTextData.getIconStartColor(titleView.context)
                } else {
                    zTextData.getIconEndColor(titleView.context)
                }
                val suffix = zTextData.iconEndIcon
                val prefix = zTextData.iconStartIcon
                val builder = StringBuilder()
                val list = mutableListOf<String>()

                // Each '$' marker in builder is matched by one entry in list, in the same order;
                // e.g. prefix p, title Hi and suffix s give "$  Hi  $" with list [p, s].
                if (prefix.isNotEmpty()) {
                    builder.append("$  ")
                    list.add(prefix)
                }
                builder.append(titleText)
                if (suffix.isNotEmpty()) {
                    builder.append("  $")
                    list.add(suffix)
                }

                titleView.text = TextIconSupportUtils.buildTextWithIcons(
                    context = titleView.context,
                    mainText = builder,
                    iconsArray = list.toTypedArray(),
                    leftDrawable = null,
                    rightDrawable = null,
                    iconTextSpaceAllowed = false,
                    defaultIconSize = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_300, titleView.context),
                    iconColor = iconColor
                )
                // The type and colour are set again here because this path assigns text directly
                // instead of using setTextData; type 13 applies when none is given.
                titleView.setTextViewType(zTextData.type ?: 13)
                titleView.setTextColor(zTextData.getTextColor(titleView.context))
            }

            // Spacing, padding, margins and gravity below apply on both paths, with values from
            // the item's layoutConfigData.
            titleView.compoundDrawablePadding =
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, titleView.context)
            textData.apply {
                titleView.setPaddingRelative(
                    ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingStart, titleView.context),
                    ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingTop, titleView.context),
                    ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingEnd, titleView.context),
                    ViewUtils.getDimensionPixelOffset(layoutConfigData.paddingBottom, titleView.context)
                )

                titleView.layoutParams = LinearLayout.LayoutParams(
                    widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin =
                        ViewUtils.getDimensionPixelOffset(layoutConfigData.marginBottom, titleView.context)
                    topMargin =
                        ViewUtils.getDimensionPixelOffset(layoutConfigData.marginTop, titleView.context)
                    marginStart =
                        ViewUtils.getDimensionPixelOffset(layoutConfigData.marginStart, titleView.context)
                    marginEnd =
                        ViewUtils.getDimensionPixelOffset(layoutConfigData.marginEnd, titleView.context)
                    gravity = layoutConfigData.layoutGravity
                }
            }

            titleView.gravity = data.textViewItemData!!.layoutConfigData.gravity
            // Same divide-by-10 rule as the subtitle, read from the original textData only.
            titleView.letterSpacing = ((textData.textData?.letterSpacing ?: 0f) / 10f)


        }
        // Int.MIN_VALUE means no limit is set; in that case maxLines and ellipsize keep whatever a
        // previous bind set.
        data.maxLines.takeIf { it != Int.MIN_VALUE }?.let {
            titleView.maxLines = it
            titleView.ellipsize = TextUtils.TruncateAt.END
        }

        // Corner radius is given in dp and converted to px, or falls back to dimen_0; rendererData
        // is the same item here because setData assigns it before binding.
        val cornerRadius = rendererData?.cornerRadiusData?.let {
            ViewUtils.floatDpToPx(it)
        } ?: titleView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
        // Background precedence: snippetBgColour, then containerViewData, else null, which is
        // passed on so that SnippetViewUtils handles the empty case. The border falls back to the
        // background colour, drawn with the dimen_point_five width.
        if (data.snippetBgColour != null) {
            ViewUtils.setCardBackground(
                container,
                data.snippetBgColour!!.getColor(titleView.context),
                cornerRadius.toFloat(),
                ViewUtils.getColorFromData(titleView.context, data.borderColor) ?: data.snippetBgColour!!.getColor(
                    titleView.context
                ),
                ViewUtils.getDimensionPixelOffset(R.dimen.dimen_point_five, titleView.context)
            )
        } else if (data.containerViewData != null) {
            SnippetViewUtils.setContainerViewData(container, data.containerViewData)
        } else {
            SnippetViewUtils.setContainerViewData(container, null)
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * The three required callbacks receive the tapped view and the current rendererData, which may
     * be null; it also extends LongClickHandler.
     */
    interface ClickListener : LongClickHandler {
        fun onTextParentClicked(
            text: View,
            data: ZTextViewItemRendererData?
        )

        fun onTextClicked(
            text: View,
            data: ZTextViewItemRendererData?
        )

        fun onRightIconClicked(
            text: View,
            data: ZTextViewItemRendererData?
        )

        // The suffix link of a title or subtitle was tapped; lists without such links ignore it.
        fun onSuffixButtonClicked(data: TextData?) {}
    }
}
