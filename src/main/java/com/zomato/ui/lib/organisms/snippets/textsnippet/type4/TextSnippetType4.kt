/*
 * Binds a card that shows a title, two subtitles, a right button, an optional top-right button,
 * and a shimmer placeholder sized to the subtitle text. Clicks on the card and on both buttons are
 * forwarded to interaction. Each handler reads the current data when the click happens. setData
 * sets the texts, the shimmer width, the rounded stroked background, the padding and the title's
 * constraints. It then calls updateShimmerState. onAttachedToWindow calls updateShimmerState as
 * well, so a reattached view shows or clears its shimmer to match the data.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPxInt
import com.zomato.ui.atomiclib.utils.ViewUtils2.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.ViewUtils2.setTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils.addShimmerOverlay
import com.zomato.ui.lib.utils.SnippetViewUtils.getTextBounds

/**
 * interaction may be null or replaced at any time; while it is null, clicks do nothing.
 */
class TextSnippetType4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TextSnippetType4Marker? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TextSnippetType4Data> {
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView
    private val rightButton: ZButton
    private val topRightButton: ZButton
    private val rightShimmerContainer: FrameLayout
    /**
     * The click lambdas read this field at click time, so they always report the most recently
     * bound data. Before the first bind they pass null.
     */
    internal var data: TextSnippetType4Data? = null

    /**
     * These are resolved once in init and used as the padding whenever the bound data has no
     * layoutConfigData.
     */
    private val horizontalPadding: Int
    private val verticalPadding: Int

    init {
        inflate(ctx, R.layout.layout_text_snippet_type_4, this)
        rightButton = findViewById(R.id.btnRight)
        topRightButton = findViewById(R.id.btnTopRight)
        rightShimmerContainer = findViewById(R.id.rightShimmerContainer)
        subtitle2View = findViewById(R.id.subTitle2View)
        subtitleView = findViewById(R.id.subTitleView)
        titleView = findViewById(R.id.titleView)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setOnClickListener { interaction?.onTextSnippetType4Clicked(data) }
        rightButton.setOnClickListener { interaction?.onTextSnippetType4RightButtonClicked(data?.rightButtonData) }
        topRightButton.setOnClickListener { interaction?.onTextSnippetType4TopRightButtonClicked(data?.topRightButtonData) }

        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        verticalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    /**
     * When startShimmer is true, the container is shown and adding the shimmer overlay is handed
     * to ViewUtils2.setOnLayoutListener. Otherwise, including when no data has been bound, the
     * container is hidden and its overlay cleared, so a shimmer from an earlier bind does not
     * linger.
     */
    fun updateShimmerState() {
        if (data?.startShimmer == true) {
            rightShimmerContainer.visibility = View.VISIBLE
            ViewUtils2.setOnLayoutListener(this) {
                rightShimmerContainer.addShimmerOverlay().start()
            }
        } else {
            rightShimmerContainer.visibility = View.GONE
            rightShimmerContainer.overlay.clear()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShimmerState()
    }

    override fun setData(data: TextSnippetType4Data?) {
        // Null data is ignored and the previous binding stays.
        data?.let {
            this.data = data
            val titleData = ZTextData.build(
                14,
                textData = data.titleData,
                textAttr = R.attr.color_text_default
            )
            titleView.setTextWithDefaults(titleData)
            titleView.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)

            val subtitleData = ZTextData.build(
                zTextType = 14,
                textData = data.subtitleData,
                textAttr = R.attr.color_text_default
            )
            subtitleView.setTextWithDefaults(subtitleData)

            val subtitle2Data = ZTextData.build(
                23,
                textData = data.subtitle2Data,
                textColor = R.color.sushi_grey_700
            )

            subtitle2View.setTextWithDefaults(subtitle2Data)

            // Only a non-blank subtitle resizes the shimmer container. Its width becomes the
            // subtitle's pixel width measured in okra_medium, at the size of the subtitle's text
            // type (type 14 if unset). So text measuring 120px gives a 120px-wide placeholder. A
            // blank subtitle leaves the width from any earlier bind.
            subtitleData.text?.takeIf { it.isNotBlank() }?.let { text ->

                val subtitleFontSize = DimenUtils.getPixelOffset(ZTextView.Companion,
                    subtitleData.type ?: 14, resources)
                val typeface = ResourcesCompat.getFont(context, R.font.okra_medium)
                rightShimmerContainer.layoutParams.width = text.toString()
                    .getTextBounds(subtitleFontSize, typeface).width()
            }

            // The background falls back to sushi_white when bgColor does not resolve to a colour.
            val bgColor = context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                ?: ContextCompat.getColor(context, R.color.sushi_white)

            val cornerRadius = data.cornerRadius?.dpToPxInt()
                ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            // The stroke colour tries borderColor, then bgColor, then white. Without a border
            // colour, the stroke therefore matches the fill.
            val strokeColor = context?.let { ViewUtils2.resolveColor(it, data.borderColor) }
                    ?: context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
            val strokeWidth = data.borderWidth?.dpToPxInt()
                ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

            setRoundedStrokedBackgroundDefault(
                bgColor = bgColor,
                cornerRadius = cornerRadius.toFloat(),
                strokeColor = strokeColor,
                strokeWidth = strokeWidth
            )
            // With no layout config, the fixed base and extra padding apply, and the title width
            // is left as it was. With a config, a CENTER gravity makes the title wrap its content.
            // Any other gravity sets the width to 0, which in a ConstraintLayout means the title
            // stretches between its constraints.
            if (data.layoutConfigData == null) {
                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            } else {
                setPaddingFromConfig(data.layoutConfigData)
                if (data.layoutConfigData?.gravity == Gravity.CENTER) {
                    titleView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    titleView.layoutParams.width = 0
                }
            }

            rightButton.setData(data.rightButtonData)

            // The run block acts as an if/else. A top-right button detaches the title's bottom
            // constraint and exits early through return@run. Otherwise the code after the if
            // reattaches the bottom and hides the button.
            run {
                if (data.topRightButtonData != null) {
                    // Cloning copies the layout's current constraints, so only the title's bottom
                    // is changed when the set is applied.
                    val set = ConstraintSet()
                    set.clone(this@TextSnippetType4)
                    set.clear(R.id.titleView, ConstraintSet.BOTTOM)
                    set.applyTo(this@TextSnippetType4)
                    // The icon size is rewritten on the data object itself, from dp to pixels, or
                    // set to sushi_textsize_500 when unset, before the button reads it.
                    data.topRightButtonData?.prefixIcon?.apply {
                        size =
                            this.size?.let { DpToPx.convert(it) } ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_500)
                    }
                    topRightButton.setData(data.topRightButtonData)
                    // Only the "underlined" type keeps font padding and gets a micro bottom inset.
                    // Every other type, including null, gets femto padding on all sides with no
                    // font padding.
                    if (data.topRightButtonData?.type == "underlined") {
                        topRightButton.includeFontPadding = true
                        topRightButton.setPadding(
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                        )
                    } else {
                        topRightButton.includeFontPadding = false
                        topRightButton.setPadding(
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        )
                    }

                    return@run
                }

                val set = ConstraintSet()
                set.clone(this@TextSnippetType4)
                // Here 0 is the parent id, so the title's bottom is pinned to the parent's bottom
                // again, undoing a clear made by an earlier bind.
                set.connect(R.id.titleView, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                set.applyTo(this@TextSnippetType4)
                topRightButton.visibility = View.GONE
            }

            // This runs last so the shimmer follows this bind's startShimmer and the new container
            // width.
            updateShimmerState()
        }
    }
}
