/*
 * Renders a V2ImageTextSnippetDataType18 as a ticket-shaped card with a title, two subtitles and
 * an image, and passes taps to an optional V2ImageTextInteraction. Construction inflates the
 * layout, looks up the child views and installs a click listener. setData then stores the data in
 * currentData and pushes each field into the views, using fixed colours, border type and elevation
 * when a field is null. The click listener reads currentData, so taps do nothing until setData has
 * received non-null data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The shorter constructors pass defStyle 0, and a null attribute set where none is given. A null
 * interaction means clicks are ignored.
 */
class V2ImageTextSnippetView(
    ctx: Context,
    attributeSet: AttributeSet?,
    defStyle: Int,
    val interaction: V2ImageTextInteraction?
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<V2ImageTextSnippetDataType18> {

    constructor(
        ctx: Context,
        attributeSet: AttributeSet?,
        interaction: V2ImageTextInteraction?
    ) : this(ctx, attributeSet, 0, interaction)

    constructor(ctx: Context, interaction: V2ImageTextInteraction?) : this(ctx, null, 0, interaction)

    /**
     * Last non-null data passed to setData. A later null call leaves both this field and the views
     * unchanged.
     */
    var currentData: V2ImageTextSnippetDataType18? = null

    /**
     * Fixed pixel size, resolved once from the size_54 dimension and passed to setupImageContainer
     * on every bind.
     */
    val imageSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_54)

    // The layout must be inflated before the child views below are looked up.
    init {
        View.inflate(
            context,
            R.layout.layout_image_text_v2_type_18,
            this
        )
    }

    private val imageContainer: FrameLayout = findViewById(R.id.imageContainer)
    private val imageView: ZRoundedImageView = findViewById(R.id.image)
    private val primarySubtitleView: ZTextView = findViewById(R.id.subtitle1)
    private val secondarySubtitleView: ZTextView = findViewById(R.id.subtitle2)
    private val textContainer: LinearLayout = findViewById(R.id.text_container)
    private val ticketView: ZTicketBackground = findViewById(R.id.ticketView)
    private val titleView: ZTextView = findViewById(R.id.title)

    /**
     * Runs after the child lookups above, and sizes the view to the parent's full width with a
     * wrapped height.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener {
            currentData?.let {
                interaction?.onZV2ImageTextSnippetType18Clicked(it)
            }
        }
    }

    override fun setData(snippetData: V2ImageTextSnippetDataType18?) {
        snippetData?.let { data ->
            currentData = data

            // The title colour comes from a theme attribute, while the subtitles below use fixed
            // colour resources.
            val textData = ZTextData.create(
                type = 34,
                data = data.titleData,
                colorAttr = R.attr.color_text_default
            )
            ViewUtils.setTextData(titleView, textData)
            // Both ticket colours fall back to fixed resources when getItemBackgroundColor yields
            // null. A missing bg_color gives white, and a missing border_color gives grey 300.
            ticketView.setTicketBackgroundColor(
                ViewUtils.getItemBackgroundColor(
                    ticketView.context,
                    data.bgColor
                ) ?: ContextCompat.getColor(ticketView.context, R.color.sushi_white)
            )
            ticketView.setBorderColor(
                ViewUtils.getItemBackgroundColor(
                    ticketView.context,
                    data.borderColor
                ) ?: ContextCompat.getColor(ticketView.context, R.color.sushi_grey_300)
            )

            ViewUtils.bindTextData(
                primarySubtitleView,
                ZTextData.create(
                    type = 33,
                    data = data.subtitleData,
                    colorResId = R.color.sushi_grey_900
                )
            )
            ViewUtils.bindTextData(
                secondarySubtitleView,
                ZTextData.create(
                    type = 13,
                    data = data.secondarySubtitleData,
                    colorResId = R.color.sushi_grey_900
                )
            )
            ViewUtils.loadImage(imageView, data.imageData, 1f)
            SnippetViewUtils.setupImageContainer(
                imageContainer,
                imageView,
                data.imageData,
                imageSize,
                false
            )
            // Example: borderType "normal" gives 0, while "dashed" or null gives 1. The comparison
            // is exact and case-sensitive.
            data.borderType?.let {
                if (it == "normal") ticketView.setmBorderType(0) else ticketView.setmBorderType(1)
            } ?: ticketView.setmBorderType(1)
            // A null elevation is set to 0f explicitly, so a value from an earlier bind is not
            // kept.
            data.elevation?.let {
                ticketView.setTicketElevation(it)
            } ?: ticketView.setTicketElevation(0f)
            // An inactive snippet makes the image fully transparent and dims the text to 0.7. Both
            // values reset to 1 otherwise, so rebinding active data restores them.
            ViewUtils.setViewAlpha(imageView, if (data.isInActive == true) 0f else 1f)
            if (data.isInActive == true) {
                ViewUtils.applyAlpha(textContainer, 0.7f)
            } else {
                ViewUtils.applyAlpha(textContainer, 1f)
            }
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
