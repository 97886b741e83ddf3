/*
 * Draws one ticket-style snippet: a rounded image, up to four text lines, a corner tag, an
 * optional top banner and a bottom button, over a ZTicketBackground with a scallop and a divider.
 * The init block inflates the layout, caches the child views and wires the click listeners. Those
 * listeners read the data field when clicked, so they act on whatever setData bound last. setData
 * applies the height, texts, colors and inactive greying, then places the scallop at the spacer's
 * center. It does this at once if the spacer is already laid out, or through a one-shot
 * ScallopLayoutListener after the next layout.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.clipToRoundedOutline
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.getColorOrDefault
import com.zomato.ui.atomiclib.utils.setAlphaLayers
import com.zomato.ui.atomiclib.utils.setBackgroundColorWithCornerRadius
import com.zomato.ui.atomiclib.utils.setBackgroundColorWithRadii
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setViewCornerRadius
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.setViewHeight

class ZTicketSnippetType11 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    interaction: TicketSnippetType11Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle, defStyleRes), DataBindable<TicketSnippetType11Data> {

    /**
     * Null until setData runs, and null again after setData(null). The click listeners read it at
     * click time, so a click can pass null to the interaction.
     */
    internal var data: TicketSnippetType11Data? = null

    /**
     * Fallback colors for the top banner and the tag when the data gives none or the context
     * lookup yields null.
     */
    private val defaultBgColor = context.resources.getColor(R.color.sushi_orange_100)
    private val defaultTagColor = context.resources.getColor(R.color.sushi_red_500)
    private val borderColor = context.resources.getColor(R.color.sushi_grey_100)
    private val containerColor = context.resources.getColor(R.color.sushi_white)
    private val nanoSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    /**
     * Shared corner radius for the image and banner clipping and for the tag and image-container
     * background radii.
     */
    private val baseSpacing =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()

    private val imageView: ZRoundedImageView
    private val bottomButton: ZButton
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val subtitle3View: StaticTextView
    private val topContainer: FrameLayout
    private val topContainerTitle: StaticTextView
    private val topRightTag: StaticTextView
    /**
     * Looked up by id, so these two are null if the layout lacks them; every use goes through safe
     * calls, and the scallop steps are then skipped.
     */
    private val scallopSpace: Space?
    val ticketBackground: ZTicketBackground?
    private val imageContainer: FrameLayout

    init {
        inflate(context, R.layout.ticket_snippet_type_11, this)

        imageView = findViewById(R.id.image)
        bottomButton = findViewById(R.id.bottom_button)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topRightTag = findViewById(R.id.top_right_tag)
        scallopSpace = findViewById(R.id.space_scallop)
        ticketBackground = findViewById(R.id.ticket_bg)
        imageContainer = findViewById(R.id.image_container)

        // The trailing lambda reads data when it runs, not when this listener is created.
        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onTicketSnippetType11Clicked(data) },
            this
        ) { data }
        // The button reports only bottomButtonData, not the whole item.
        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onTicketSnippetType11ButtonClicked(data?.bottomButtonData) },
            bottomButton
        ) { data?.bottomButtonData }

        clipToOutline = true
        clipChildren = true

        // The image and top banner use the same baseSpacing radius, so their corners match.
        clipToRoundedOutline(baseSpacing, 0, imageView)

        clipToRoundedOutline(baseSpacing, 0, topContainer)

        // set scallop specific views
        this.scallopSpace?.setViewHeight(dimenToPixels(R.dimen.sushi_spacing_extra, context))
        // Scallop size and divider never change per item; only the scallop position depends on
        // layout and is set in setData.
        this.ticketBackground?.setScallopRadius(dimenToPixels(R.dimen.size_8, context))
        this.ticketBackground?.setShowDivider(true)
    }

    /**
     * Data is stored before the null check so the listeners see null too. On null the method
     * returns early and the views keep showing the previous binding.
     */
    override fun setData(data: TicketSnippetType11Data?) {
        val radius = baseSpacing

        this.data = data
        if (data == null) return

        // Assumes layoutParams is already set, for example because the view has been added to a
        // parent. Reassigning layoutParams requests a new layout.
        val lp = layoutParams
        if (lp.height != data.maxSnippetHeight) {
            // A null maxSnippetHeight keeps the current height. For example, with height 300 and
            // no max, 300 != null is true, so the branch runs, the height stays 300 and the params
            // are reassigned anyway.
            lp.height = data.maxSnippetHeight ?: lp.height
            layoutParams = lp
        }

        // set data for all texts views
        titleView.setTextData(
            ZTextData.create(
                23,
                data.titleData,
                colorRes = R.color.sushi_grey_900,
                maxLines = data.titleData?.maxLines ?: 1
            ),
            emptyVisibility = GONE
        )

        // Each text falls back to a default maxLines when the data gives none: 1 for the title and
        // 2 for the subtitles. It goes GONE when empty, so the layout closes around missing lines.
        subtitleView.setTextData(
            ZTextData.create(
                32,
                data.subtitleData,
                colorRes = R.color.sushi_grey_900,
                maxLines = data.subtitleData?.maxLines ?: 2
            ),
            emptyVisibility = GONE
        )
        subtitle2View.setTextData(
            ZTextData.create(
                11,
                data.subtitle2Data,
                colorRes = R.color.sushi_grey_900,
                maxLines = data.subtitle2Data?.maxLines ?: 2
            ),
            emptyVisibility = GONE
        )
        subtitle3View.setTextData(
            ZTextData.create(
                10,
                data.subtitle3Data,
                colorRes = R.color.sushi_grey_600,
                maxLines = data.subtitle3Data?.maxLines ?: 2
            ),
            emptyVisibility = GONE
        )

        bottomButton.setButtonData(data.bottomButtonData, R.dimen.dimen_0)

        // Every binding uses the fixed aspect ratio from the companion object.
        imageView.setImageData(data.imageData, imageAspectRatio)

        topRightTag.setTextData(
            ZTextData.create(
                20,
                data.topRightTagData?.tagText,
                colorRes = R.color.sushi_grey_900,
                maxLines = data.topRightTagData?.tagText?.maxLines ?: 1
            ),
            emptyVisibility = GONE
        )

        // In the usual Android order of x/y pairs clockwise from top-left, this rounds the tag's
        // top-left and bottom-right corners and leaves the other two square.
        val radii = floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f)
        // Falls back to the red default both when the data has no tag color and when the context
        // is null.
        topRightTag.setBackgroundColorWithRadii(
            topContainer.context?.getColorOrDefault(
                data.topRightTagData?.tagColorData,
                defaultTagColor
            ) ?: defaultTagColor, radii
        )

        setViewCornerRadius(imageContainer, 0f, bottomContainerCornersRadius = nanoSpacing)

        // The banner is shown only when its title text is non-empty; a banner with only a
        // background color stays GONE.
        if (!data.topContainerData?.titleData?.text.isNullOrEmpty()) {
            topContainer.visibility = VISIBLE
            topContainerTitle.setTextData(
                ZTextData.create(
                    20,
                    data.topContainerData?.titleData,
                    colorRes = R.color.sushi_orange_600,
                    maxLines = data.topContainerData?.titleData?.maxLines ?: 1
                ),
                emptyVisibility = GONE
            )
            topContainer.setBackgroundColorWithCornerRadius(
                topContainer.context?.getColorOrDefault(data.topContainerData?.bgColor, defaultBgColor)
                    ?: defaultBgColor,
                data.topContainerData?.cornerRadiusData
            )
        } else {
            topContainer.visibility = GONE
        }

        // Inactive items get a greyscale image (saturation 0) and alpha 0.7. False or null
        // restores saturation 1 and alpha 1, so a recycled view that was inactive is reset.
        val snippetAlpha = when (data.isInActive) {
            true -> {
                val saturationCm = ColorMatrix()
                saturationCm.setSaturation(0f)
                imageView.colorFilter = ColorMatrixColorFilter(saturationCm)
                0.7f
            }

            else -> {
                val saturationCm = ColorMatrix()
                saturationCm.setSaturation(1f)
                imageView.colorFilter = ColorMatrixColorFilter(saturationCm)
                1f
            }
        }

        this.setAlphaLayers(snippetAlpha, null, topContainer, topContainerTitle)

        // place the scallop at the vertical center of the spacer, as a percentage of the snippet height
        scallopSpace?.let { space ->
            if (ViewCompat.isLaidOut(space) &&
                !space.isLayoutRequested
            ) {
                // For example, spacer top 200, spacer height 16 and snippet height 400 give a
                // center of 208 and 52%. This path runs only when the spacer's layout is settled,
                // since a pending layout could still move it.
                val spaceCenter = space.top + space.height / 2f
                val percentFromTop = (spaceCenter / height) * 100f
                ticketBackground?.setScallopPositionPercent(percentFromTop)
            } else {
                // The listener removes itself on its first layout change, so each one repositions
                // the scallop exactly once.
                space.addOnLayoutChangeListener(ScallopLayoutListener(this))
            }
        }

        // Rounds only the top-left and top-right pairs and adds a nanoSpacing-wide grey border.
        // Together with the nanoSpacing bottom corners set earlier, this gives the container its
        // full shape.
        val cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        imageContainer.setRoundedBackgroundWithStroke(containerColor, cornerRadii, borderColor, nanoSpacing, null, null)
    }

    companion object {
        /**
         * Fixed image aspect ratio passed to setImageData on every bind.
         */
        private const val imageAspectRatio = 1.84f
    }
}
