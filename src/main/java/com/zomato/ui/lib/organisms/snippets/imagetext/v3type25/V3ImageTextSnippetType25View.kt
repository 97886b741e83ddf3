/*
 * Renders a selectable card from ZV3ImageTextSnippetDataType25 and reports taps to an optional
 * interaction. setData stores the data and works out the corner radius and a fallback fill colour.
 * It then shows or clears a loading shimmer, applies selection styling, and binds the texts, icon,
 * top image, elevation, tooltip and an optional radio dropdown. Last, it sets spacing by size.
 * applySelectionStyle reads the stored data and the backgroundColor worked out in setData, and it
 * writes isSelected back into that data, so it needs setData to have run first.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TooltipListener
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Both this view and the dropdown report taps through interaction, so a card built without one
 * only displays.
 */
class V3ImageTextSnippetType25View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ZV3ImageTextSnippetType25Interaction? = null,
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<ZV3ImageTextSnippetDataType25>,
    TooltipListener {
    internal var data: ZV3ImageTextSnippetDataType25? = null
    /**
     * Delegates to the data property reference, so reads and writes go to the same backing field
     * as data.
     */
    internal var currentData by ::data
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val subtitle2View: ZTextView?
    internal val dropdownView: ZTextView?
    private val topImageView: ZRoundedImageView?
    private val topTitleView: ZTextView?
    private val rightIconView: ZIconFontTextView?
    var cornerRadius: Float = resources.getDimension(R.dimen.dimen_12)
    val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.dimen_18)

    private val initialBgColor: Int = resources.getColor(R.color.color_transparent)

    /**
     * Fallback fill for applySelectionStyle when the data gives no colour; setData picks it from
     * whether elevation is set.
     */
    private var backgroundColor: Int = resources.getColor(R.color.color_transparent)

    /**
     * Border width used whenever data.strokeWidth is null, in every selection branch.
     */
    private val defaultStrokeWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
    /**
     * Multiplies dimen_16 to get the top image width when the image has no aspectRatio; if
     * dimen_16 resolves to 16px, the width is 16 × 4.875 = 78px.
     */
    private val defaultAspectRatio = 4.875F

    private val imageSize = resources.getDimensionPixelOffset(R.dimen.size_100)

    private val bottomSpacing = resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.dimen_5)

    init {
        // Inflated with attachToRoot true, so the layout's children sit directly in this
        // ConstraintLayout and the findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_25, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        dropdownView = findViewById(R.id.dropdown)
        topImageView = findViewById(R.id.top_image)
        topTitleView = findViewById(R.id.top_title)
        rightIconView = findViewById(R.id.right_icon)

        // Sends the current data only when both data and interaction are present; setData turns
        // clickability off while the shimmer is showing.
        setOnClickListener { data?.let { interaction?.onZV3ImageTextSnippetType25Clicked(it) } }

        // The dropdown fires the same callback, so tapping it counts as tapping the whole card.
        dropdownView?.setOnClickListener { data?.let { interaction?.onZV3ImageTextSnippetType25Clicked(it) } }

        // set outline color
        ViewUtils2.setOutlineShadowColors(
            view = this,
            ambientShadowColor = ContextCompat.getColor(context, R.color.color_transparent),
            spotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_400),
        )

        subtitle2View?.compoundDrawablePadding = getDimensionSize(R.dimen.sushi_spacing_micro)
    }

    /**
     * An inactive snippet wins over isSelected: it uses snippetBgColor and borderColor with
     * grey_100 fallbacks and leaves data.isSelected unchanged. Otherwise true uses the selected
     * colours with a red_500 border fallback, and false or null uses the unselected ones with a
     * grey_200 fallback. Stroke width converts data.strokeWidth from dp, so 2 becomes
     * dpToPxInt(2), else defaultStrokeWidth.
     */
    fun applySelectionStyle(isSelected: Boolean?) = when {
        data?.isInactive() == true -> {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                view = this,
                bgColor = ViewUtils2.getColor3(
                    context,
                    data?.snippetBgColor,
                ) ?: resources.getColor(R.color.sushi_grey_100),
                cornerRadius = cornerRadius,
                borderColor = ViewUtils2.getColor3(
                    context,
                    data?.borderColor,
                ) ?: resources.getColor(R.color.sushi_grey_100),
                borderWidth = (data?.strokeWidth?.let { ViewUtils2.dpToPxInt(it) } ?: defaultStrokeWidth),
            )
        }
        else ->
            when (isSelected) {
                true -> {
                    // The chosen state is written back into the data so a later rebind with the
                    // same object restores it.
                    data?.isSelected = true
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        view = this,
                        bgColor = ViewUtils2.getColor3(context, data?.snippetBgColor) ?: backgroundColor,
                        cornerRadius = cornerRadius,
                        borderColor = ViewUtils2.getColor3(
                            context,
                            data?.borderColor,
                        ) ?: resources.getColor(R.color.sushi_red_500),
                        borderWidth = (data?.strokeWidth?.let { ViewUtils2.dpToPxInt(it) } ?: defaultStrokeWidth),
                    )
                }
                else -> {
                    // A null isSelected is stored as false, so the data no longer holds an unknown
                    // state after styling.
                    data?.isSelected = false
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        view = this,
                        bgColor = ViewUtils2.getColor3(
                            context,
                            data?.unSelectedBgColor,
                        ) ?: backgroundColor,
                        cornerRadius = cornerRadius,
                        borderColor = ViewUtils2.getColor3(
                            context,
                            data?.unSelectedBorderColor,
                        ) ?: resources.getColor(R.color.sushi_grey_200),
                        borderWidth = (data?.strokeWidth?.let { ViewUtils2.dpToPxInt(it) } ?: defaultStrokeWidth),
                    )
                }
            }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType25?) {
        this.data = data
        // Set before the null check, so a null bind still resets the radius; for example
        // cornerRadius 8 becomes dpToPxInt(8) as a float.
        cornerRadius = data?.cornerRadius?.let { ViewUtils2.dpToPxInt(it).toFloat() } ?: resources.getDimension(R.dimen.dimen_12)
        // With null data, the children keep whatever an earlier bind put in them; only data and
        // cornerRadius change.
        data ?: return
        ViewUtils2.applyClipOutlineTop(
            cornerRadius = cornerRadius,
            view = this,
        )

        // Must run before applySelectionStyle, which falls back to this colour. Elevated cards get
        // the surface-secondary token (white if it does not resolve); flat cards stay transparent.
        backgroundColor = if (data.elevation != null) {
            ViewUtils2.getColor3(
                context,
                ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_SURFACE_SECONDARY)),
            )
                ?: resources.getColor(R.color.sushi_white)
        } else {
            resources.getColor(R.color.color_transparent)
        }
        // The shimmer covers the rect returned by getDrawingRect at bind time and sits in the
        // overlay above all children; the card stops taking clicks while it shows.
        if (data.startShimmer == true) {
            val bounds = Rect()
            getDrawingRect(bounds)
            val shimmer = SnippetViewUtils.createShimmerDrawable(
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE),
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                700L,
            )
            shimmer.bounds = bounds
            overlay.add(shimmer)
            shimmer.startShimmer()
            isClickable = false
        } else {
            // Clears any shimmer left by an earlier bind of this view and makes it clickable
            // again.
            overlay.clear()
            isClickable = true
        }
        // Runs after backgroundColor is set and before the texts are bound.
        applySelectionStyle(data.isSelected)

        ViewUtils2.bindMarkdownTextWithDefaults(
            titleView,
            ZTextData.build(
                13,
                data.titleData,
                color = R.color.sushi_grey_900,
            ),
        )

        // Uses centre alignment when the title gives none; the two subtitles below do the same.
        titleView?.gravity =
            ViewUtils2.getGravityFromString(data.titleData?.alignment ?: "center")

        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitleView,
            ZTextData.build(
                11,
                data.subtitleData,
                color = R.color.sushi_grey_500,
            ),
        )

        subtitleView?.gravity =
            ViewUtils2.getGravityFromString(data.subtitleData?.alignment ?: "center")

        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle2View,
            ZTextData.build(
                11,
                data.subtitle2Data,
                color = R.color.sushi_grey_600,
            ),
        )

        subtitle2View?.gravity =
            ViewUtils2.getGravityFromString(data.subtitle2Data?.alignment ?: "center")

        ViewUtils2.setIconData(
            rightIconView,
            data.rightIcon,
        )
        // Width is dimen_16 times the image's aspect ratio, cut to an int, and is set before the
        // image is bound; the height comes from the layout.
        topImageView?.apply {
            layoutParams?.apply {
                width = (
                    resources.getDimensionPixelOffset(R.dimen.dimen_16) * (
                        data.topImage?.aspectRatio
                            ?: defaultAspectRatio
                        )
                    ).toInt()
            }

            ViewUtils2.bindImageOrHide(
                this,
                data.topImage,
                null,
            )
        }

        ViewUtils2.bindMarkdownTextWithDefaults(
            topTitleView,
            ZTextData.build(
                10,
                data.topTitle,
                color = R.color.sushi_white,
            ),
        )

        // Elevation is given in dp; none means 0f.
        val elevation = data.elevation?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f

        // ELEVATION
        ViewUtils2.applyElevationShadow(
            view = this,
            elevation = elevation,
            lightElevation = null,
            ambientElevation = null,
        )
        // A new id is made on every bind and passed as the tooltip anchor, so the anchor id
        // changes each time setData runs.
        id = ViewCompat.generateViewId()
        // Tooltips are shown only through the interaction, and only when tooltipData is present.
        interaction?.let { i ->
            data.tooltipData?.let {
                i.showTooltip(it, id, null)
            }
        }

        dropdownView?.let { view ->
            var rdd: RadioDropdownObject? = null
            // noRdd is true when there is no radio dropdown object; the also block captures the
            // object into rdd at the same time.
            val noRdd = data.interactiveSnippetData?.radioDropdownObject?.also { rdd = it } == null
            rdd?.let { o ->
                ViewUtils2.bindMarkdownTextWithDefaults(
                    view,
                    ZTextData.build(
                        11,
                        data.interactiveSnippetData?.titleData,
                        color = R.color.sushi_grey_600,
                        rightImage = data.interactiveSnippetData?.rightIcon?.code ?: "",
                    ),
                )
                // Gives the dropdown its own rounded pill, with the surface-primary token and
                // grey_300 as fallbacks for fill and border.
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    view,
                    bgColor = ViewUtils2.getColor3(context, o.bgColor)
                        ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    cornerRadius = resources.getDimensionPixelOffset(R.dimen.size_8).toFloat(),
                    borderColor = ViewUtils2.getColor3(context, o.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_300),
                    borderWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                )
                // A selected option replaces the bound title text and colour (grey 800 by default)
                // and copies its id into data.id. If the card is already selected, the click
                // callback fires from inside setData, so the listener gets the preselected option
                // on bind.
                o.options?.find { it.isSelected == true }?.let { rdd ->
                    view.text = rdd.title?.text
                    ViewUtils2.getColor3(context, rdd.title?.color ?: ColorData("grey", "800"))?.let {
                        view.setTextColor(it)
                    }
                    data.id = rdd.id
                    if (data.isSelected == true) interaction?.onZV3ImageTextSnippetType25Clicked(data)
                }
            }

            // Visibility is set here only when the dropdown is absent.
            if (noRdd) view.visibility = View.GONE
        }

        (
            if (data.size == "small" && data.subtitleData != null) R.dimen.sushi_spacing_macro
            else if (data.size == "small") R.dimen.sushi_spacing_extra
            else if (data.size == "extra_small") R.dimen.sushi_spacing_base
            else R.dimen.dimen_18
            ).run {
            // The run receiver is the vertical spacing resource: small with a subtitle gives
            // macro, small gives extra, extra_small gives base, and any other size gives dimen_18.
            // Horizontal spacing is size_8 for small, base for extra_small and extra otherwise.
            val spacingHorizontal = if (data.size == "small") R.dimen.size_8 else if (data.size == "extra_small") R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_extra

            titleView?.apply {
                // The horizontal resource goes on both sides, with the size-based vertical
                // resource as the middle argument.
                ViewUtils2.setPadding(
                    this,
                    spacingHorizontal,
                    this@run,
                    spacingHorizontal,
                )
                // The gone margin applies when the view the title is bottom-constrained to is
                // GONE. With both subtitles hidden and the dropdown showing, the gap shrinks to
                // mini; otherwise it uses the vertical resource. The visibility checks see the
                // state set by the binds above.
                layoutParams = (layoutParams as? LayoutParams)?.apply {
                    goneBottomMargin =
                        if (subtitleView?.isVisible == false && subtitle2View?.isVisible == false && dropdownView?.isVisible == true) {
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                        } else {
                            resources.getDimensionPixelOffset(this@run)
                        }
                }
            }

            subtitleView?.let {
                // The top margin is femto when shouldRemoveSubtitleMargin is set or the size is
                // small, else macro. The bottom margin is femto when subtitle2 shows, else the
                // vertical resource.
                ViewUtils2.setMarginAsDp(
                    it,
                    spacingHorizontal,
                    if (data.shouldRemoveSubtitleMargin == true) R.dimen.sushi_spacing_femto else if (data.size == "small") R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_macro,
                    spacingHorizontal,
                    if (subtitle2View?.isVisible == true) R.dimen.sushi_spacing_femto else this,
                )
            }

            // Same side and bottom rule as the dropdown below: femto top for small, micro
            // otherwise.
            subtitle2View?.let {
                ViewUtils2.setMarginAsDp(
                    it,
                    spacingHorizontal,
                    if (data.size == "small") R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_micro,
                    spacingHorizontal,
                    this,
                )
            }

            dropdownView?.let {
                ViewUtils2.setMarginAsDp(
                    it,
                    spacingHorizontal,
                    if (data.size == "small") R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_micro,
                    spacingHorizontal,
                    this,
                )
            }
        }
    }

    /**
     * Tooltip requests to this listener do nothing here; setData sends tooltips to the interaction
     * instead.
     */
    override fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, view: View?) {
    }

    companion object {
        const val ZERO = 0
    }
}
