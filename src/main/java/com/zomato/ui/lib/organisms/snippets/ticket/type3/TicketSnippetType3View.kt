/*
 * Renders a ticket-style card with a brand image and title, plus a top image-text snippet and a
 * bottom multiline snippet split by a separator, all on a rounded, bordered background. setData
 * stores the item, binds the child views and sets the background. dispatchDraw then draws the
 * children and cuts a half-circle notch into each side edge at the separator's bottom, outlining
 * each notch in the border color. Taps go to the optional interaction with the last bound item.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorAttr
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4

class TicketSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    val interaction: TicketSnippetType3Interaction? = null
) :  ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<TicketSnippetType3Data> {

    interface TicketSnippetType3Interaction {
        fun onTicketSnippetType3Click(data: TicketSnippetType3Data?)
    }

    /**
     * Last item passed to setData, possibly null; the click listener reads it, and every
     * dispatchDraw reads it for the border color.
     */
    var currentData: TicketSnippetType3Data? = null
    private val brandImage: ZRoundedImageView?
    private val brandTitle: ZTextView?
    private val topContainerView: ZV2ImageTextSnippetType58?
    private val bottomContainerView: MultilineTextSnippetType4?
    private val separator: ZSeparator?
    private val defaultAspectRatio = 1f
    val cutoutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth = getDimenPixelOffset(R.dimen.dimen_point_five, context)
    private val circleRadius = getDimenPixelOffset(R.dimen.dimen_10, context).toFloat()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        val view = inflate(ctx, R.layout.layout_ticket_snippet_type3, this)
        // Draws this view into its own offscreen layer, so the CLEAR circles in dispatchDraw erase
        // only this view's pixels and leave transparent holes.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Forwards a tap only while an item is bound and an interaction was given.
        setOnClickListener {
            currentData?.let { interaction?.onTicketSnippetType3Click(it) }
        }
        brandImage = view.findViewById(R.id.brandImage)
        brandTitle = view.findViewById(R.id.brandTitle)
        topContainerView = view.findViewById(R.id.v2Type58)
        bottomContainerView = view.findViewById(R.id.multilineTextView)
        separator = view.findViewById(R.id.separator)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        super.dispatchDraw(canvas)

        strokePaint.color = context.resolveColor(currentData?.borderColor)
            ?: context.resolveColorAttr(ColorToken.COLOR_SURFACE_PRIMARY)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth.toFloat()

        cutoutPaint.apply {
            color = Color.WHITE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }

        // With no separator the y is 0, so the notches sit at the top corners. For example, a
        // separator ending at y = 240 puts the circle centres at (0, 240) and (width, 240), so
        // only each circle's inner half falls on the view.
        val cutoutY = separator?.bottom?.toFloat() ?: 0f

        // Clear a notch on both edges at the separator line, then outline it
        canvas.drawCircle(0f, cutoutY, circleRadius, cutoutPaint)
        canvas.drawCircle(canvas.width.toFloat(), cutoutY, circleRadius, cutoutPaint)

        // Stroking the same circles after clearing draws the notch edge over the erased area.
        canvas.drawCircle(0f, cutoutY, circleRadius, strokePaint)
        canvas.drawCircle(canvas.width.toFloat(), cutoutY, circleRadius, strokePaint)

        canvas.restore()
    }

    override fun setData(data: TicketSnippetType3Data?) {
        this.currentData = data
        // A null item still replaces currentData, so clicks stop and the border falls back to the
        // default color, while the child views keep their last content.
        if (data == null) return

        bottomContainerView?.setData(data.bottomContainer)
        topContainerView?.setData(data.topContainer)
        // Clears the inner layout's background after the top snippet is bound, so this card's
        // rounded background shows behind it.
        topContainerView?.findViewById<ConstraintLayout>(R.id.constraint_layout)?.background = null
        val brandContainer = data.brandContainer
        if (brandContainer != null) {
            val titleText = ZTextData.create(21, brandContainer.titleData)
            brandTitle.setTextData(titleText)
            val imageData = brandContainer.imageData
            if (imageData != null) {
                brandImage?.layoutParams?.apply {
                    // Height comes from the image data in dp, or else from the dimen_10 resource;
                    // width is the height times the aspect ratio (1 if absent). For example, a
                    // ratio of 2 with a 60 px height gives a width of 120 px, with fractions
                    // truncated.
                    val currentAspectRatio = imageData.aspectRatio ?: defaultAspectRatio
                    val size = imageData.height?.let { dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.dimen_10)
                    height = size
                    width = (size * currentAspectRatio).toInt()
                }

                brandImage.setImageData(imageData, null)
            } else {
                brandImage?.visibility = View.GONE
            }
        } else {
            brandImage?.visibility = View.GONE
            brandTitle?.visibility = View.GONE
        }

        val color = context.resolveColor(data.bgColor)
            ?: context.resolveColorAttr(ColorToken.COLOR_SURFACE_PRIMARY)
        // A corner radius from the data is in dp; when it is missing the
        // sushi_spacing_extra dimension is used.
        val cornerRadius = data.cornerRadius?.let { dpToPx(it) }?.toFloat()
            ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)
        val strokeColor = context.resolveColor(data.borderColor)
            ?: context.resolveColorAttr(ColorToken.COLOR_SURFACE_PRIMARY)
        // Uses the same stroke width as the notch outlines, so the card border and the notch edges
        // match.
        setRoundedBackground(color, cornerRadius, strokeColor, strokeWidth, null)
    }
}
