/*
 * Draws and binds a ticket-shaped card. setData stores the data and sets the height and corner
 * radius. It then fills the text, image, tag and bottom-container children inflated from
 * ticket_snippet_type_12. onDraw reads that stored data and radius to build a path with rounded
 * corners and semicircular notches cut into the left and right edges at 70% of the height, then
 * fills and strokes it as the background. Clicks on the whole card and on the right tag go through
 * listeners built from the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type12

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.textfieldsnippet.type2.DelegatingClickListener
import com.zomato.chatsdk.activities.fragments.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.TicketCutoutPathConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZTicketSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType12Data> {

    companion object {
        const val ZERO_VALUE = 0
    }

    // The layout has to be inflated before the child views below are looked up
    init {
        inflate(context, R.layout.ticket_snippet_type_12, this)
        // Width matches the parent and height wraps content; setData later replaces the height
        // with snippetHeight when one is given.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every lookup is nullable and each use below goes through ?., so a layout without one of
     * these ids leaves that part unbound instead of failing.
     */
    private val title: StaticTextView? = findViewById(R.id.title)
    private val subtitle1: StaticTextView? = findViewById(R.id.subtitle1)
    private val subtitle2: StaticTextView? = findViewById(R.id.subtitle2)
    private val subtitle3: StaticTextView? = findViewById(R.id.subtitle3)
    private val subtitle4: StaticTextView? = findViewById(R.id.subtitle4)
    private val subtitle5: StaticTextView? = findViewById(R.id.subtitle5)
    private val bgImage: ZRoundedImageView? = findViewById(R.id.bg_image)
    private val rightTag: ZTag? = findViewById(R.id.right_tag)
    private val bottomImage: ZRoundedImageView? = findViewById(R.id.bottom_image)
    private val bottomContainer: FrameLayout? = findViewById(R.id.bottom_container)
    private val middleContainer: ConstraintLayout? = findViewById(R.id.middle_container)
    private val bottomContainerTitle: StaticTextView? = findViewById(R.id.bottom_container_title)
    /**
     * Last bound data. onDraw and the right-tag lambda read it at use time, so colours, border and
     * tag data follow the latest setData call.
     */
    internal var data: TicketSnippetType12Data? = null
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    /**
     * Pixel radius for the four corners and the bottom container. It stays 0 until setData runs,
     * so corners are square before the first bind.
     */
    private var cornerRadius: Float = 0f

    init {
        // The whole card's clicks go through a listener built from the interaction and this view.
        setOnClickListener(DelegatingClickListener(3, interaction, this))
        if (rightTag != null) {
            ViewUtils2.setupTracking(
                SwitchClickListener(3, interaction, this),
                rightTag,
            ) { data?.rightTag }
        }
        // ViewGroups skip onDraw by default; without this the custom ticket background would never
        // be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        val radius = cornerRadius
        // The notch radius is a fixed dimension, unlike cornerRadius, which comes from the data.
        val holeRadius = context.resources.getDimension(R.dimen.size_8)
        // With LEFT_RIGHT, the top and bottom notch branches below are not taken, so those edges
        // stay straight and only the side notches are cut.
        val ticketCutoutPathConfig = TicketCutoutPathConfig.LEFT_RIGHT
        val path = Path()
        val topHolePath = RectF(
            50f * width / 100 - holeRadius,
            0 - holeRadius,
            50f * width / 100 - holeRadius + holeRadius * 2f,
            0 + holeRadius
        )
        // Circle centred on the right edge at 70% of the height. For example, with width 300,
        // height 200 and holeRadius 8, the rect is (292, 132, 308, 148).
        val topRightHolePath = RectF(
            width - holeRadius,
            (height * 70f / 100) - holeRadius,
            width + holeRadius,
            (height * 70f / 100) - holeRadius + (holeRadius * 2f)
        )
        val bottomHolePath = RectF(
            50f * width / 100 - holeRadius,
            height - holeRadius,
            50f * width / 100 - holeRadius + holeRadius * 2f,
            height + holeRadius
        )

        // Use WINDING fill type
        path.fillType = Path.FillType.WINDING
        // Start drawing from top left
        path.moveTo(0f + radius, 0f) // Move to the right of top-left corner

        // The top edge runs straight through the skipped notch to just before the top-right
        // corner.
        path.lineTo(50f * width / 100 - holeRadius, 0f)

        // Top edge with notch
        path.let {
            // Only ALL, TOP or TOP_BOTTOM add the top notch.
            if (ticketCutoutPathConfig == TicketCutoutPathConfig.ALL || ticketCutoutPathConfig == TicketCutoutPathConfig.TOP || ticketCutoutPathConfig == TicketCutoutPathConfig.TOP_BOTTOM) {
                // Arc for the top hole
                it.arcTo(
                    topHolePath,
                    180f,
                    -180f
                ) // Draws the top hole
            }
        }

        path.lineTo(width - radius, 0f)

        // Top-right corner
        path.arcTo(RectF(width - 2 * radius, 0 + 0f, width.toFloat(), 0 + 2 * radius), 270f, 90f) // Draws the top-right corner

        // Right edge
        path.lineTo(width.toFloat(), (height * 70f / 100) - holeRadius)

        // Right hole
        path.arcTo(
            topRightHolePath,
            -90f,
            -180f
        ) // Draws the right hole

        // The right notch ends at (width, 0.7h + holeRadius), and the edge continues down to where
        // the bottom-right corner arc begins.
        path.lineTo(width.toFloat(), height - radius)

        // Bottom-right corner
        path.arcTo(RectF(width - 2 * radius, height - 2 * radius, width.toFloat(), height.toFloat()), 0f, 90f) // Draws the bottom-right corner

        // Bottom edge with notch
        path.lineTo(50f * width / 100 - holeRadius + holeRadius * 2, height.toFloat())

        // Bottom edge with notch
        path.let {
            // Only ALL, BOTTOM or TOP_BOTTOM add the bottom notch. Otherwise the line to the
            // centre and the next line form one straight bottom edge.
            if (ticketCutoutPathConfig == TicketCutoutPathConfig.ALL || ticketCutoutPathConfig == TicketCutoutPathConfig.BOTTOM || ticketCutoutPathConfig == TicketCutoutPathConfig.TOP_BOTTOM) {
                // Arc for the bottom hole
                it.arcTo(
                    bottomHolePath,
                    0f,
                    -180f
                ) // Draws the bottom hole
            }
        }

        // After the bottom-left corner, the left edge rises to the notch bottom at 0.7h +
        // holeRadius. The arc then starts at 90° (bottom) and sweeps −180° through the right-hand
        // point (holeRadius, 0.7h) to the top, so the semicircle bites into the card, mirroring
        // the right side.
        path.lineTo(0f + radius, height.toFloat())

        // Bottom-left corner
        path.arcTo(RectF(0 + 0f, height - 2 * radius, 0 + 2 * radius, height.toFloat()), 90f, 90f) // Draws the bottom-left corner

        // Left edge
        path.lineTo(0 + 0f, (height * 70f / 100) - holeRadius + holeRadius * 2)

        // Left edge
        path.arcTo(
            RectF((0 + 0f) - holeRadius, (height * 70f / 100) - holeRadius, 0 + 0f + holeRadius, (height * 70f / 100) + holeRadius),
            90f,
            -180f
        ) // Draws the left hole

        // Runs up to y = radius. The top-left arc that follows starts at (0, radius), so the
        // edge meets it directly.
        path.lineTo(0 + 0f, 0f + radius)

        // Top-left corner
        path.arcTo(RectF(0 + 0f, 0 + 0f, 0 + 2 * radius, 0 + 2 * radius), 180f, 90f) // Draws the top-left corner

        // Closing joins the end of the top-left arc back to the start point (radius, 0).
        path.close() // Closes the path

        // Fill and stroke paints are fields, reconfigured on each draw from the current data
        // rather than allocated per frame.
        fillPaint.apply {
            alpha = ZERO_VALUE
            isAntiAlias = true
            style = Paint.Style.FILL
            // A bgColor that ViewUtils2 cannot turn into a colour falls back to the primary
            // surface colour token.
            color = ViewUtils2.parseColor(context, data?.bgColor)
                ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        }

        strokePaint.apply {
            alpha = ZERO_VALUE
            isAntiAlias = true
            color = ViewUtils2.parseColor(context, data?.borderColor)
                ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BORDER_MODERATE)
            // borderWidth is in dp and is converted to pixels. Without it, the stroke is the
            // sushi_spacing_pico dimension.
            strokeWidth = data?.borderWidth?.let { borderWidth ->
                ViewUtils2.dpToPxFloat(borderWidth)
            } ?: context.resources.getDimension(R.dimen.sushi_spacing_pico)
            style = Paint.Style.STROKE
        }

        // The fill goes first so the stroke is painted on top and the border line stays visible
        // along the notches and corners.
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
        canvas.clipPath(path)
    }

    /**
     * Binds every child from the data. Each child is set on every call, so a recycled view carries
     * nothing over from its previous item.
     */
    override fun setData(data: TicketSnippetType12Data?) {
        this.data = data
        // A null bind clears the stored data, so onDraw falls back to default colours, but the
        // children keep whatever they last showed.
        if (data == null) return

        val layoutParams = this.layoutParams
        // Elvis binds tighter than !=, so this compares against snippetHeight or WRAP_CONTENT.
        // Layout params are reassigned only when the height actually changes, which avoids an
        // extra layout request on every bind.
        if (layoutParams.height != this.data?.snippetHeight ?: LayoutParams.WRAP_CONTENT) {
            layoutParams.height = this.data?.snippetHeight ?: LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
        // cornerRadius in the data is in dp. Without it, the default is the size_12 dimension.
        // onDraw and the bottom container both use this value.
        this.cornerRadius =
            this.data?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: context.resources.getDimension(R.dimen.size_12)

        ViewUtils2.setCornerRadius(cornerRadius, 0, this)

        // Each text view falls back to one line when its data gives no maxLines.
        title?.setTextData(
            ZTextData.build(
                40,
                this.data?.titleData,
                maxLines = this.data?.titleData?.maxLines ?: 1
            )
        )

        subtitle1?.setTextData(
            ZTextData.build(
                38,
                this.data?.subtitleData,
                maxLines = this.data?.subtitleData?.maxLines ?: 1
            )
        )
        subtitle2?.setTextData(
            ZTextData.build(
                11,
                this.data?.subtitle2Data,
                maxLines = this.data?.subtitle2Data?.maxLines ?: 1
            )
        )
        subtitle3?.setTextData(
            ZTextData.build(
                11,
                this.data?.subtitle3Data,
                maxLines = this.data?.subtitle3Data?.maxLines ?: 1
            )
        )
        // The middle block shows if subtitleData exists, or if both subtitle2Data and
        // subtitle3Data exist. For example, subtitle2Data alone hides it, even though subtitle2
        // was just bound.
        if (this@ZTicketSnippetType12.data?.subtitleData != null ||
            (this@ZTicketSnippetType12.data?.subtitle2Data != null && this@ZTicketSnippetType12.data?.subtitle3Data != null)) {

            middleContainer?.visibility = VISIBLE
        } else {
            middleContainer?.visibility = GONE
        }

        subtitle4?.setTextData(
            ZTextData.build(
                33,
                this.data?.subtitle4Data,
                maxLines = this.data?.subtitle4Data?.maxLines ?: 1
            )
        )
        subtitle5?.setTextData(
            ZTextData.build(
                11,
                this.data?.subtitle5Data,
                maxLines = this.data?.subtitle5Data?.maxLines ?: 1
            )
        )

        ViewUtils2.setImageData(
            imageView = bgImage,
            imageData = this.data?.bgImage,
        )

        ViewUtils2.setImageData(
            imageView = bottomImage,
            imageData = this.data?.bottomImage,
        )

        // Tag content and background both come from the same rightTag data; the padding is
        // reapplied on every bind.
        rightTag?.setTagData(this.data?.rightTag)
        rightTag?.setBackgroundColorOrGradient(this.data?.rightTag)
        ViewUtils2.setPaddingRes(
            view = rightTag,
            start = R.dimen.dimen_16,
            top = R.dimen.sushi_spacing_macro,
            end = R.dimen.dimen_16,
            bottom = R.dimen.sushi_spacing_macro
        )

        bottomContainerTitle?.setTextData(
            ZTextData.build(
                11,
                this.data?.bottomContainerData?.titleData,
                maxLines = this.data?.bottomContainerData?.titleData?.maxLines ?: 1
            )
        )

        // The bottom title takes the alignment from its text data when present and is centred
        // otherwise.
        this@ZTicketSnippetType12.data?.bottomContainerData?.titleData?.alignment?.let {
            bottomContainerTitle?.gravity = ViewUtils2.getGravity(it)
        } ?: kotlin.run {
            bottomContainerTitle?.gravity = Gravity.CENTER
        }

        bottomContainer?.let {
            ViewUtils2.applyGradient(
                it,
                gradientColorData = this.data?.bottomContainerData?.gradient
            )
        }

        // The bottom container is rounded with the same cornerRadius as the card outline.
        bottomContainer?.let {
            ViewUtils2.setSideRadius(
                it,
                radius = cornerRadius,
                radiusSide = SideConfig.BOTH
            )
        }
    }

    /**
     * Host callbacks for taps on the whole card and on the right tag; the listeners set up in init
     * are built with this interaction.
     */
    interface Interaction {
        fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?)

        fun onTicketSnippetType12RightTagClicked(actionItemData: ActionItemData?)
    }
}
