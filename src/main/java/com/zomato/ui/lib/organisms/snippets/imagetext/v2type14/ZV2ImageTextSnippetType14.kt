/*
 * Binds one V2ImageTextSnippetDataType14 item into an inflated card: two small top images, a
 * title, a subtitle that may end in a bold tail-button label, a row of icon-and-text vertical
 * subtitles, a tag, a second icon tag, a button, a separator and an optional gradient background.
 * The init block inflates the layout, looks up the child views, sets default padding and wires
 * click listeners. Those listeners read the mutable data field when they fire, so they always act
 * on the last bound item. setData fills every view in turn, reports an impression, and then
 * decides which parts are clickable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZIconWithTextView
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV2ImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextInteraction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType14> {

    internal var data: V2ImageTextSnippetDataType14? = null
    /**
     * Delegates to the data property reference, so reading or writing currentData reads or writes
     * data.
     */
    internal var currentData by ::data
    /**
     * View.inflate with this as root returns the root, so this holds the snippet itself and the
     * gradient in setData paints the whole card.
     */
    private val backgroundView: View?
    private val actionLayout: FrameLayout
    private val button: ZButton
    private val separator: ZSeparator
    private val subtitle: ZTextView
    private val tagView: ZTag
    private val title: ZTextView
    private val topImage: ZRoundedImageView
    private val topImage2: ZRoundedImageView
    private val verticalSubtitlesContainer: LinearLayout
    private val tag2Container: LinearLayout
    private val tag2Icon: ZIconFontTextView
    private val tag2Text: ZTextView

    companion object {

        /**
         * Used only as the zero top padding in init.
         */
        const val DEFAULT_VALUE = 0
    }


    init {
        val view = View.inflate(context, R.layout.layout_v2_image_text_snippet_type_14, this)
        backgroundView = view
        actionLayout = findViewById(R.id.action_layout)
        button = findViewById(R.id.button)
        separator = findViewById(R.id.separator)
        subtitle = findViewById(R.id.subtitle)
        tag2Container = findViewById(R.id.tag2_container)
        tag2Icon = findViewById(R.id.tag2_icon)
        tag2Text = findViewById(R.id.tag2_text)
        tagView = findViewById(R.id.tagView)
        title = findViewById(R.id.title)
        topImage = findViewById(R.id.topImage)
        topImage2 = findViewById(R.id.topImage2)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles_container)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // The trailing lambda reads data when it is called, so it yields the current item's button
        // rather than the one present at construction.
        ViewUtils.setTrackedClickListener(
            View.OnClickListener {
                interaction?.onCtaClick(it, data)
            },
            button
        ) { data?.button }

        // This is the default before any bind: page-side padding on start, end and bottom and none
        // on top. setData replaces it on every call through one of its two setPadding branches.
        setPadding(
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context),
            DEFAULT_VALUE,
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context),
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
        )
        // A tap on the card body hands the whole item to onClick. The button, tag and action
        // layout send onCtaClick instead.
        setOnClickListener {
            interaction?.onClick(data)
        }

        ViewUtils.setTrackedClickListener(
            View.OnClickListener {
                interaction?.onCtaClick(it, data)
            },
            tagView
        ) {
            // The tag's click is attributed to the tag when the tag has its own clickAction, and
            // to the button otherwise.
            if (data?.tagData?.clickAction != null) data?.tagData else data?.button
        }
    }

    override fun setData(item: V2ImageTextSnippetDataType14?) {
        // A null item returns at once, so the views and data keep the previously bound item.
        item ?: return
        data = item

        val imageData = item.imageData
        SnippetViewUtils.setImageDataWithSize(R.dimen.dimen_18, topImage, imageData)

        val image2Data = item.image2Data

        SnippetViewUtils.setImageDataWithSize(R.dimen.dimen_18, topImage2, image2Data)


        title.compoundDrawablePadding =
            ViewUtils.getDimensionPixelOffset(R.dimen.size_3, context)

        val titleData = ZTextData.create(
            25,
            item.titleData
        )
        ViewUtils.setTextDataAndVisibility(title, titleData)
        // With a tail button the subtitle text is built by hand as subtitle text plus a space and
        // the tail label, with only the tail part in bold.
        if (item.subtitleTailButton != null) {
            val tailButton = item.subtitleTailButton
            // The enclosing check guarantees subtitleTailButton is non-null here.
            val tail = tailButton!!.text
            // For subtitle "Open now" and tail "View", spanLen is " View" (5 chars), the text is
            // "Open now View" (13 chars), and the bold span covers 8 to 13. An empty or null tail
            // gives a zero-length span at the end.
            val spanLen = if (tail.isNullOrEmpty()) "" else " $tail"
            val ss = SpannableString(TextUtils.concat(item.subtitleData?.text ?: "", spanLen))
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                ss.length - spanLen.length,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Falls back to the regular 300 size when the subtitle data has no font. The size is
            // applied in pixels from the resolved dimension resource.
            val finalFont =
                item.subtitleData?.font?.let { ViewUtils.getTextSizeType(it) }
                    ?: ViewUtils.getTextSizeType(TextSizeData("regular", "300"))
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelOffset(
                ZTextView.getTextSizeResource(finalFont),
                context
            ).toFloat())
            // This listener is only set on the tail path and is cleared in the else branch.
            subtitle.setOnClickListener { interaction?.onCtaClick(it, data) }
            subtitle.text = ss

        } else {
            val data = ZTextData.create(
                13,
                item.subtitleData
            )
            ViewUtils.setTextDataAndVisibility(subtitle, data)
            subtitle.setOnClickListener(null)
            subtitle.isClickable = false
            subtitle.compoundDrawablePadding =
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
        }
        // This overrides any visibility set above. Example: subtitle text empty with a tail button
        // and two vertical subtitles gives VISIBLE, showing only the bold " tail". Subtitle text
        // empty with no vertical subtitles gives GONE even when a tail label exists.
        subtitle.visibility =
            if ((!TextUtils.isEmpty(item.subtitleData?.text)
                        || (!item.verticalSubtitle.isNullOrEmpty() && item.subtitleTailButton != null))
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        tagView.setZTagDataWithVisibility(
            // The kit's tag data takes no line limit, so the default of 4 lines is not carried.
            ZTagData.create(
                item.tagData,
                bgTextColor = R.color.sushi_blue_050,
                textColor = R.attr.color_text_default,
                borderColor = R.color.sushi_blue_500
            )
        )

        val layoutConfig = item.layoutConfig
        // Null layoutConfig passes nulls for every margin.
        ViewUtils.setMargins(
            this,
            layoutConfig?.marginStart,
            layoutConfig?.marginTop,
            layoutConfig?.marginEnd,
            layoutConfig?.marginBottom
        )

        if (layoutConfig != null) {
            setPadding(
                ViewUtils.getDimensionPixelOffset(layoutConfig.paddingStart, context),
                ViewUtils.getDimensionPixelOffset(layoutConfig.paddingTop, context),
                ViewUtils.getDimensionPixelOffset(layoutConfig.paddingEnd, context),
                ViewUtils.getDimensionPixelOffset(layoutConfig.paddingBottom, context)
            )
        } else {
            // The fallback matches the padding set in init.
            setPadding(
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context),
                ViewUtils.getDimensionPixelOffset(R.dimen.dimen_0, context),
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context),
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
            )
        }

        button.setButtonData(item.button)

        if(item.shouldDisableSeparator == true) {
            separator.visibility = View.GONE
        }
        else {
            separator.visibility = View.VISIBLE
        }
        // This runs after the separator toggle, so having neither tag nor button hides the
        // separator even when shouldDisableSeparator is false. The action layout is hidden here
        // and shown otherwise.
        if((item.tagData == null) && item.button == null) {
            separator.visibility = View.GONE
            actionLayout.visibility = View.GONE
        } else {
            actionLayout.visibility = View.VISIBLE
        }

        val verticalSubtitles = item.verticalSubtitle
        if (verticalSubtitles.isNullOrEmpty()) {
            verticalSubtitlesContainer.visibility = View.GONE

        } else {
            // Clears children from the last bind so a reused view does not stack duplicate rows.
            // On the empty branch, old rows are only hidden, not removed.
            verticalSubtitlesContainer.removeAllViews()
            verticalSubtitlesContainer.visibility = View.VISIBLE
            // One LayoutParams instance is shared by every added row, each getting the same
            // sushi_spacing_between top margin.
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = verticalSubtitlesContainer.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
            verticalSubtitles.forEach {
                verticalSubtitlesContainer.addView(ZIconWithTextView(verticalSubtitlesContainer.context).apply {
                    setIcon(it.iconData, it.title?.color, null)
                    setTextData(
                        ZTextData.create(
                            12, it.title, defaultTextColor = R.color.sushi_grey_700
                        )
                    )
                    this.layoutParams = layoutParams
                    if (it.identifier?.isNotEmpty() == true) {
                        // A non-empty identifier becomes the row's view tag. Otherwise the tag is
                        // left unset.
                        tag = it.identifier
                    }
                })
            }
        }
        // Fires on every non-null setData, after the text and tag views are bound.
        interaction?.onImageTextType14V2Impression(item)
        // A null gradientColorData sets a null background, removing any gradient from a prior
        // bind.
        backgroundView?.background = item.gradientColorData?.getLinearGradientColorDrawable(context)

        // The action layout takes clicks only when the tag has no clickAction of its own and the
        // button has one. Otherwise its listener is removed and it is made non-clickable, leaving
        // tag taps to tagView's listener.
        if (item.tagData?.clickAction == null && item.button?.clickAction != null) {
            actionLayout.setOnClickListener {
                interaction?.onCtaClick(it, data)
            }
        } else {
            actionLayout.setOnClickListener(null)
            actionLayout.isClickable = false
        }

        // When iconTagData is present, the second tag shows a prefix icon and text tinted by
        // themeColor500, on a rounded rectangle. That rectangle uses the size_12 radius and a
        // dimen_point_five border, and its fill and border fall back to white when their color
        // data does not resolve.
        item.iconTagData?.let { iconTagData ->
            tag2Container.visibility = View.VISIBLE

            ViewUtils.setIconData(
                tag2Icon,
                ZIconData.createWithDefaults(
                    iconTagData.prefixIcon,
                    color = R.attr.themeColor500,
                    defaultColor = R.color.sushi_red_500
                )
            )

            ViewUtils.setTextData(
                tag2Text,
                ZTextData.create(
                    12,
                    iconTagData.tagText,
                    defaultTextColorAttr = R.attr.themeColor500
                )
            )

            ViewUtils.setRoundedRectBackground(
                tag2Container,
                ViewUtils.getColorFromData(context, iconTagData.tagColorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
                context.resources.getDimensionPixelOffset(R.dimen.size_12).toFloat(),
                ViewUtils.getColorFromData(context, iconTagData.borderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
                context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } ?: run {
            // A null iconTagData hides the second tag, so a recycled view does not keep one from
            // an earlier item.
            tag2Container.visibility = View.GONE
        }
    }
}
