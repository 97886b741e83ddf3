/*
 * Draws a ticket-shaped card snippet from a TicketSnippetType8Data model: a colored top strip with
 * a title and separator, a background image, a foreground image, a title and three subtitles.
 * Construction inflates the layout, looks up every child view once and installs a click handler.
 * setData stores the model and then styles each child from it. The private helper setTicketConfig
 * reads that stored model, so it only works after setData has assigned it. Missing colors, sizes
 * and line counts fall back to fixed resource values.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.toDimension
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground

/**
 * The optional click listener is captured only by the click handler set up in init.
 */
class TicketSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    clickListener: TicketSnippetType8ClickListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType8Data> {

    /**
     * This must stay the first init block, because the following block's findViewById calls only
     * find children after the layout is inflated. Width fills the parent, while height starts as
     * wrap-content and setData may replace it.
     */
    init {
        View.inflate(context, R.layout.ticket_snippet_type_8, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each view reference is nullable because findViewById returns null when the layout lacks that
     * id, so every use goes through a safe call.
     */
    private val ticketBackground: ZTicketBackground?
    private val topTitle: StaticTextView?
    private var title: StaticTextView? = null
    private val subtitle: StaticTextView?
    private val subtitle2: StaticTextView?
    private val subtitle3: StaticTextView?
    private val bgImage: ZRoundedImageView?
    private val image: ZRoundedImageView?
    private val topContainer: LinearLayout?
    private val separator: ZSeparator?

    init {
        ticketBackground = findViewById(R.id.ticket_bg)
        topTitle = findViewById(R.id.top_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bg_image)
        image = findViewById(R.id.image)
        topContainer = findViewById(R.id.top_container)
        separator = findViewById(R.id.separator)

        // The handler reads the data field when the click happens, not at construction, so the
        // listener gets the most recently bound model, or null if setData has not received one.
        setOnClickListener {
            clickListener?.onTicketSnippetType8Clicked(data)
        }

        // The scallop position is set once here, and setData never changes it.
        ticketBackground?.setScallopPositionPercent(70f)
    }

    /**
     * Reads the stored data field rather than a parameter, so it must run after setData has
     * assigned that field.
     */
    private fun setTicketConfig(cornerRadius : Float) {
        // Only an explicit true hides the cut-outs. Null or false keeps the size_6 scallop radius.
        if(data?.shouldHideTicketCutOut == true) {
            ticketBackground?.setScallopRadius(0)
        } else {
            ticketBackground?.setScallopRadius(
                context.resources.getDimensionPixelOffset(R.dimen.size_6)
            )
        }
        // The float radius is truncated toward zero, so 12.7 becomes 12.
        ticketBackground?.setCornerRadius(cornerRadius.toInt())
        ticketBackground?.setBorderColor(
            ViewUtils2.getColorInt(context, data?.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        )
        ticketBackground?.setBgGradient(data?.gradientColorData)
        ticketBackground?.setBackgroundColor(
            ViewUtils2.getColorInt(context, data?.bgColor) ?: context.resources.getColor(R.color.sushi_white)
        )
        ticketBackground?.setBorderWidth(
            data?.borderWidth?.toDimension() ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * Shared state between setData, setTicketConfig and the click handler.
     */
    internal var data: TicketSnippetType8Data? = null

    /**
     * A null model is still stored, so later clicks report null, but the early return leaves every
     * child showing whatever was bound before.
     */
    override fun setData(data: TicketSnippetType8Data?) {
        this.data = data

        data ?: return

        val lp = layoutParams
        // snippetHeight is nullable, so a null value never equals the current height. It therefore
        // always resets the height to wrap-content. Reassigning layoutParams makes the view lay
        // out again with the new height.
        if(lp.height != data.snippetHeight) {
            lp.height = data.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }

        // This one radius is reused for the ticket outline, the top strip's corners and the
        // background image's right side, so all three curves line up.
        val cornerRadius = data.cornerRadius?.toDimension()?.toFloat() ?:
        context.resources.getDimension(R.dimen.sushi_spacing_extra)
        setTicketConfig(cornerRadius)

        topContainer?.apply {
            val bgColor = ViewUtils2.getColorInt(context, data.topContainer?.bgColor) ?: context.resources.getColor(R.color.sushi_blue_400)
            // In the eight-value corner-radii order (x/y pairs for top-left, top-right,
            // bottom-right, bottom-left), only the two top corners get cornerRadius and the bottom
            // corners stay square.
            val border = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
            // Uses the same color and width fallbacks as setTicketConfig, so the strip's border
            // matches the ticket border.
            val borderColor = ViewUtils2.getColorInt(context, data.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
            val borderWidth = data.borderWidth?.toDimension()?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils2.applyBackground(this, bgColor, border, borderColor, borderWidth, null, null)
        }

        separator?.apply {
            ViewUtils2.bindSeparator(this, data.topContainer?.separator)
        }

        topTitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    type = 31,
                    textData = data.topContainer?.titleData,
                    maxLines = data.topContainer?.titleData?.maxLines ?: 1
                )
            )
        }
        // Without an alignment in the top title data, the title is centered.
        topTitle?.gravity = data.topContainer?.titleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.CENTER

        val bgImageData = data.bgImage
        ViewUtils2.loadImage(bgImage, bgImageData, null)
        // Bottom inset is two pixels larger than the border so the image stays inside it
        val del = data.borderWidth?.toDimension()?.plus(2) ?: 0
        // With a border width that converts to 3, the image gets 3 of right padding and 5 of
        // bottom padding. With no border width, both are 0.
        val borderWidth = data.borderWidth?.toDimension()?: 0
        ViewUtils2.setImagePadding(bgImage, right = borderWidth, bottom = del)
        bgImage?.apply {
            // Rounding only the right side lets the image follow the ticket's rounded right
            // corners.
            ViewUtils2.setSideRadius(this, cornerRadius, radiusSide = SideConfig.RIGHT)
        }

        // This local image model shadows the image view field, so the view has to be reached
        // through this.image.
        val image = data.image
        ViewUtils2.loadImage(this.image, image, null)
        title?.apply {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.build(
                    type = 22,
                    textData = data.titleData,
                    maxLines = data.titleData?.maxLines ?: 1
                ),
                typeface = ViewUtils2.getTextTypeface(context, data.titleData)
            )
        }
        subtitle?.apply {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.build(
                    type = 13,
                    textData = data.subtitleData,
                    maxLines = data.subtitleData?.maxLines ?: 1
                ),
                typeface = ViewUtils2.getTextTypeface(context, data.subtitleData)
            )
        }
        // Unlike the other text rows, the second subtitle defaults to two lines when its data
        // gives no maxLines.
        subtitle2?.apply {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.build(
                    type = 46,
                    textData = data.subtitle2Data,
                    maxLines = data.subtitle2Data?.maxLines ?: 2
                ),
                typeface = ViewUtils2.getTextTypeface(context, data.subtitle2Data)
            )
        }
        subtitle3?.apply {
            StaticTextViewUtils.setTextData(
                this,
                ZTextData.Companion.build(
                    type = 13,
                    textData = data.subtitle3Data,
                    maxLines = data.subtitle3Data?.maxLines ?: 1
                ),
                typeface = ViewUtils2.getTextTypeface(context, data.subtitle3Data)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Implementations receive the model that was bound at click time, which may be null.
     */
    interface TicketSnippetType8ClickListener {
        fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?)
    }
}
