/*
 * A card shows a nested scratch snippet, a title, a subtitle and a button, and sends clicks to an
 * optional ScratchCardInteraction. The init block sets up both click listeners once. They read the
 * data field when a click happens, so they always report whatever setData stored last. setData
 * stores the data, binds each child and then chooses the card styling. If cardUIData is present,
 * elevation and radius come from it, with spacing-based fallbacks. If it is absent, the card gets
 * a flat femto-spaced look and a null background colour.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.cardview.widget.CardView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40

class ScratchCardSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ScratchCardInteraction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<ScratchCardSnippetDataType1> {

    /**
     * Used as the content padding on all four sides, but only when cardUIData is present.
     */
    private val spacingPageSide = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_page_side, context)
    /**
     * Fallback elevation and radius in both styling branches, and the content padding when
     * cardUIData is absent.
     */
    private val spacingFemto = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val button: ZButton
    private val scratchView: ZV2ImageTextSnippetType40
    private val subtitleView: ZTextView
    private val titleView: ZTextView

    /**
     * Written only by setData. A click before any non-null bind passes nulls to the interaction.
     */
    internal var data: ScratchCardSnippetDataType1? = null

    init {
        View.inflate(context, R.layout.layout_scratch_card_snippet_type_1, this)
        button = findViewById(R.id.button)
        scratchView = findViewById(R.id.scratchView)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(R.id.title)

        // Turning clipping off lets child views draw outside their own bounds and into the padding
        // area.
        clipChildren = false
        clipToPadding = false
        // These are only the initial values. Every non-null setData overwrites both radius and
        // elevation.
        radius = ViewUtils2.getDimenPixelOffset(R.dimen.size_10_point_five, context).toFloat()
        cardElevation = ViewUtils2.getDimenPixelOffset(R.dimen.corner_radius_micro, context).toFloat()
        button.setOnClickListener {
            interaction?.onButtonClick(data?.button, data)
        }

        // A click on the card itself reports extractData together with the whole bound data
        // object.
        setOnClickListener {
            interaction?.onScratchCardClick(data?.extractData, data)
        }
    }

    override fun setData(data: ScratchCardSnippetDataType1?) {
        // A null bind keeps the previous data and the previous view state unchanged.
        if (data == null) return

        this.data = data

        // The nested snippet reports to the same interaction as this card, when that interaction
        // also takes the scratch snippet's callbacks.
        scratchView.setInteraction(interaction as? com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40Interaction)
        scratchView.setData(data.data)

        val titleData = ZTextData.create(44, data.titleData, colorAttr = R.attr.color_text_default)
        ViewUtils2.bindMarkdownText(titleView, titleData)
        // Gravity falls back to CENTER when alignment is missing or getGravityFromString returns
        // null for it. The subtitle below follows the same rule.
        val gravityTitle = data.titleData?.alignment?.let { ViewUtils2.getGravityFromString(it) }
            ?: Gravity.CENTER
        titleView.gravity = gravityTitle

        val subtitleData = ZTextData.create(11, data.subtitleData, colorRes = R.color.sushi_grey_700)

        ViewUtils2.bindMarkdownText(subtitleView, subtitleData)
        val gravitySubtitle = data.subtitleData?.alignment?.let { ViewUtils2.getGravityFromString(it) }
            ?: Gravity.CENTER
        subtitleView.gravity = gravitySubtitle

        ZButton.bindButtonData(button, data.button)

        data.cardUIData?.let {
            // Elevation and radius fall back to spacingFemto independently of each other. The
            // background uses bgColor if it resolves, otherwise the primary surface token.
            cardElevation = it.elevation ?: spacingFemto.toFloat()
            radius = it.radius ?: spacingFemto.toFloat()
            setContentPadding(spacingPageSide, spacingPageSide, spacingPageSide, spacingPageSide)
            setCardBackgroundColor(
                ViewUtils2.getColor3(context, data.bgColor) ?: ViewUtils2.resolveColorToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
        } ?: run {
            // Without cardUIData, elevation, radius and padding all use spacingFemto, and null is
            // passed as the background colour.
            cardElevation = spacingFemto.toFloat()
            radius = spacingFemto.toFloat()
            setContentPadding(spacingFemto, spacingFemto, spacingFemto, spacingFemto)
            setCardBackgroundColor(null)
        }
    }
}
