/*
 * Inflates a fixed ticket layout and fills it from a TicketSnippetType10Data through setData. Each
 * corner container's title and subtitle are bound to matching static text views, and the bottom
 * image is bound to a rounded image view. A ticket background view then gets a border width and
 * the primary surface colour. View references are resolved once at construction, so the layout
 * must contain the expected ids.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground

class TicketSnippetType10View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<TicketSnippetType10Data> {

    /**
     * This init block must stay above the findViewById property initializers. Kotlin runs
     * initializers in declaration order, so moving it lower would make every lookup run on an
     * empty layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_10, this)
    }

    /**
     * These text views are nullable, and StaticTextViewUtils receives them as they are, so a
     * layout without one of these ids still binds the others.
     */
    private val topLeftTitle: StaticTextView? = findViewById(R.id.top_left_title)
    private val topLeftSubtitle: StaticTextView? = findViewById(R.id.top_left_subtitle)
    private val topRightTitle: StaticTextView? = findViewById(R.id.top_right_title)
    private val topRightSubtitle: StaticTextView? = findViewById(R.id.top_right_subtitle)
    private val bottomLeftTitle: StaticTextView? = findViewById(R.id.bottom_left_title)
    private val bottomLeftSubtitle: StaticTextView? = findViewById(R.id.bottom_left_subtitle)
    private val bottomRightTitle: StaticTextView? = findViewById(R.id.bottom_right_title)
    private val bottomRightSubtitle: StaticTextView? = findViewById(R.id.bottom_right_subtitle)

    /**
     * This field is declared non-null. If the layout lacks ticket_bg, construction fails instead
     * of the field silently holding null.
     */
    private val ticketBackground: ZTicketBackground = findViewById(R.id.ticket_bg)
    private val bottomContainerImage: ZRoundedImageView? = findViewById(R.id.bottom_container_image)

    /**
     * Holds the last item passed to setData, including null.
     */
    var ticketData: TicketSnippetType10Data? = null

    /**
     * The parameter is used as the border width in pixels. When it is null, the width falls back
     * to the sushi_spacing_pico dimension. The fill colour is always COLOR_SURFACE_PRIMARY,
     * whatever the argument is.
     */
    private fun setTicketBackgroundStrokeWidth(cornerRadius: Int?) {
        ticketBackground.setBorderWidth(
            cornerRadius ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        ticketBackground.setTicketBackgroundColor(ViewUtils2.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY))
    }

    override fun setData(data: TicketSnippetType10Data?) {
        this.ticketData = data
        // ticketData is stored before this early return. A null item therefore clears ticketData
        // but leaves the previously bound text, image and background on screen.
        data ?: return
        StaticTextViewUtils.setTextData(
            topLeftTitle,
            ZTextData.create(12, data.topLeftContainerData?.titleData)
        )
        // ticketData was just set to the non-null data, so these safe calls read the same
        // containers as data. A missing container yields null TextData for both its title and
        // subtitle.
        StaticTextViewUtils.setTextData(
            topLeftSubtitle,
            ZTextData.create(12, ticketData?.topLeftContainerData?.subTitleData)
        )
        StaticTextViewUtils.setTextData(
            topRightTitle,
            ZTextData.create(12, ticketData?.topRightContainerData?.titleData)
        )
        StaticTextViewUtils.setTextData(
            topRightSubtitle,
            ZTextData.create(12, ticketData?.topRightContainerData?.subTitleData)
        )
        StaticTextViewUtils.setTextData(
            bottomLeftTitle,
            ZTextData.create(12, ticketData?.bottomLeftContainerData?.titleData)
        )
        StaticTextViewUtils.setTextData(
            bottomLeftSubtitle,
            ZTextData.create(12, ticketData?.bottomLeftContainerData?.subTitleData)
        )
        StaticTextViewUtils.setTextData(
            bottomRightTitle,
            ZTextData.create(12, ticketData?.bottomRightContainerData?.titleData)
        )
        StaticTextViewUtils.setTextData(
            bottomRightSubtitle,
            ZTextData.create(12, ticketData?.bottomRightContainerData?.subTitleData)
        )

        // Passes the image data straight through, so a null bottomContainerImageData goes to
        // ViewUtils2.setImageData as null.
        ViewUtils2.setImageData(bottomContainerImage, data.bottomContainerImageData, null)
        // Passes the sushi_spacing_nano dimension, so the pico fallback in the helper is used only
        // if this lookup chain yields null.
        setTicketBackgroundStrokeWidth(context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
    }
}
