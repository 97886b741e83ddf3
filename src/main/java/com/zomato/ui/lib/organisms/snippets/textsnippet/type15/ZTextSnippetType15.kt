/*
 * A ConstraintLayout snippet that inflates a fixed layout, binds a TextSnippetType15Data into its
 * title, subtitles, images, buttons and an optional bottom tooltip, and reports taps to an
 * optional Interaction. The root, tooltip and bottom-button listeners are attached once in init
 * and read currentData only when tapped, so they act on whatever setData stored last. setData
 * rebinds the title button and both right buttons on every call. updateLoadingState writes the
 * loader flag into currentData, and setData calls it only after the tooltip button is configured,
 * because it refreshes the loader only while that button is visible.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.configureImageAspectRatio
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromUrsaColor
import com.zomato.ui.atomiclib.utils.getTextSizeType
import com.zomato.ui.atomiclib.utils.getThemeAccentColor
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDebouncedClickListener
import com.zomato.ui.atomiclib.utils.setPaddings
import com.zomato.ui.atomiclib.utils.setTextFromTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ToolTipBackgroundView
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The interaction is a constructor-only property. Every callback is invoked through a safe call,
 * so a null interaction makes all taps no-ops.
 */
class ZTextSnippetType15 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<TextSnippetType15Data> {
    /**
     * Holds the last value passed to setData, including null. Click listeners read it at tap time
     * rather than capturing data when they are bound.
     */
    var currentData: TextSnippetType15Data? = null

    /**
     * Kept as a single instance so setData can reattach the same listener on each bind where the
     * title button has a click action.
     */
    private val titleButtonClickListener: View.OnClickListener = View.OnClickListener {
        interaction?.onTextSnippetType15TitleButtonClicked(currentData?.titleButtonData?.clickAction)
    }
    private val rightButton: ZButton
    private val rightButton2: ZButton
    private val bottomButton: ZButton
    private val rightImage: ZRoundedImageView
    private val rightTitle: ZTextView
    private val subtitle: ZTextView
    private val subtitle3: ZTextView
    private val title: ZTextView
    internal val titleButton: ZButton
    private val titleSeparator: ZTextView
    private val leftImage: ZRoundedImageView
    private val titleContainer: LinearLayout
    private val toolTipContainer: ToolTipBackgroundView
    private val tooltipTitle: ZTextView
    private val tooltipImage: ZRoundedImageView
    private val tooltipButton: ZButtonWithLoader
    private val rootLayout: ConstraintLayout

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    init {
        // The layout is attached to this view, and every findViewById below depends on it. Moving
        // the lookups above this call would make them fail for the non-null fields.
        LayoutInflater.from(context).inflate(R.layout.layout_text_snippet_type_15, this, true)
        rightButton = findViewById(R.id.right_button)
        rightButton2 = findViewById(R.id.right_button2)
        bottomButton = findViewById(R.id.bottom_button)
        rightImage = findViewById(R.id.right_image)
        rightTitle = findViewById(R.id.right_title)
        subtitle = findViewById(R.id.subtitle)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        titleButton = findViewById(R.id.title_button)
        titleSeparator = findViewById(R.id.title_separator)
        leftImage = findViewById(R.id.left_image)
        titleContainer = findViewById(R.id.title_container)
        toolTipContainer = findViewById(R.id.tool_tip_container)
        tooltipTitle = findViewById(R.id.tooltip_title)
        tooltipImage = findViewById(R.id.tooltip_image)
        tooltipButton = findViewById(R.id.tooltip_button)
        rootLayout = findViewById(R.id.root_layout)

        // A tap on the snippet itself reports the whole currentData, which is null after
        // setData(null).
        setOnClickListener {
            interaction?.onTextSnippetType15Clicked(currentData)
        }

        // The trailing lambda hands the helper the tooltip's current right-button data when the
        // tap happens, not when the listener is set.
        setDebouncedClickListener(
            View.OnClickListener {
                interaction?.onTextSnippetType15TooltipButtonClicked(
                    currentData?.bottomToolTipData?.rightButtonData?.clickAction,
                    "",
                )
            },
            tooltipButton,
        ) { currentData?.bottomToolTipData?.rightButtonData }
        title.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // A tap anywhere on the tooltip body fires the same callback, with the same click action,
        // as its button.
        toolTipContainer.setOnClickListener {
            interaction?.onTextSnippetType15TooltipButtonClicked(currentData?.bottomToolTipData?.rightButtonData?.clickAction, "")
        }

       // The loader colour is set once here. The inner ProgressBar is then sized from the dimen_16
       // resource. Both the bar and its layout params are null-checked, so a button layout without
       // that bar is skipped.
       tooltipButton.setProgressBartColor(ColorData("theme", "500"))
        val progressBar = tooltipButton.findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.run {
            layoutParams?.run {
                width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
                height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            }
        }
        setDebouncedClickListener(
            View.OnClickListener {
                interaction?.onTextSnippetType15BottomButtonClicked(currentData?.bottomButtonData?.clickAction)
            },
            bottomButton,
        ) { currentData?.bottomButtonData }
    }

    /**
     * Stores the flag on the data object so a later setData with the same object keeps it. The
     * loader is toggled only while the tooltip button is visible, so a hidden button just records
     * the state.
     */
    fun updateLoadingState(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader
        if (tooltipButton.visibility == View.VISIBLE) {
            tooltipButton.showLoader(null, currentData?.isLoading == true)
        }
    }

    /**
     * A null bind stores null and returns early, leaving the views showing whatever the previous
     * bind put there.
     */
    override fun setData(data: TextSnippetType15Data?) {
        currentData = data

        if (data == null) return

        val titleTextData = ZTextData.build(
            typeface = 57,
            data = data.titleData,
            colorId = R.color.sushi_white,
        )
        title.setTextFromTextData(titleTextData)

        val name = data.titleData?.text
        // The tappable suffix is built only when the title text, the suffix text and the suffix
        // click action are all present. Otherwise the title stays plain text with no link handling
        // and no bottom padding.
        if (name.isNullOrEmpty() || data.titleData?.suffixButton?.text.isNullOrEmpty() || data.titleData?.suffixButton?.clickAction == null) {
            title.movementMethod = null
            title.setPadding(title.paddingStart, title.paddingTop, title.paddingEnd, 0)
        } else {
            // The markdown title is followed by a space and then the suffix text. For example,
            // "Pay later" with suffix "Know more" becomes "Pay later Know more", giving spanStart
            // 10 and spanEnd 19.
            val spannable = MarkdownParser.toSpannable(data.titleData?.text!!)
            val spannableBuilder = SpannableStringBuilder(spannable)
            spannableBuilder.append(" ")
            spannableBuilder.append(data.titleData?.suffixButton?.text)
            data.titleData?.suffixButton?.let { suffixButton ->
                // The suffix is appended last, so its last occurrence is the appended one
                val spanStart = spannableBuilder.lastIndexOf(suffixButton.text!!)
                val spanEnd = spanStart + suffixButton.text!!.length
                // The underline colour comes from the underline data and falls back to the theme
                // accent. The text colour is resolved separately below.
                val color = getColorFromUrsaColor(context, suffixButton.underlineData?.color)
                    ?: context.getThemeAccentColor()
                // underlineData's yOffset and strokeSize are used as dimension resource ids, with
                // defaults sushi_spacing_between and border_stroke_width. Any missing Resources
                // yields 0f.
                spannableBuilder.setSpan(
                    DashedUnderlineSpan(
                        "",
                        dashedUnderlineConfig = DashedUnderlineConfig(
                            underlineColor = color,
                            dashLength =
                                resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f,
                            dashGap =
                                resources?.getDimension(
                                    suffixButton.underlineData?.yOffset
                                        ?: R.dimen.sushi_spacing_between,
                                ) ?: 0f,
                            strokeWidth =
                                resources?.getDimension(
                                    suffixButton.underlineData?.strokeSize ?: R.dimen.border_stroke_width,
                                ) ?: 0f,
                            paint =
                                Paint().apply {
                                    // The paint copies the title's text size and typeface so the
                                    // span measures the suffix with the same metrics as the
                                    // surrounding text.
                                    textSize = title.textSize
                                    typeface = title.typeface
                                    style = Paint.Style.FILL
                                    this.color = (getColorFromUrsaColor(context, data.titleData?.suffixButton?.color) ?: context.getThemeAccentColor())
                                },
                        ),
                    ),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // The same range also gets a TitleLinkSpan built with this view. The
                // LinkMovementMethod set below lets the TextView dispatch touches to clickable
                // spans in its text.
                spannableBuilder.setSpan(
                    TitleLinkSpan(this),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            // The SPANNABLE buffer type keeps the text mutable as spans, and a pico bottom padding
            // is added only in this suffix case.
            title.apply {
                setText(
                    spannableBuilder,
                    TextView.BufferType.SPANNABLE,
                )
                movementMethod = LinkMovementMethod.getInstance()
                setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
                isVisible = true
            }
        }

        // The subtitle view shows subtitle2Data, subtitle3 shows subtitle3Data, and rightTitle
        // shows subtitleData, so the field names do not line up.
        val subtitleTextData = ZTextData.build(
            typeface = 22,
            data = data.subtitle2Data,
            colorId = R.color.sushi_white,
        )
        subtitle.setTextFromTextData(subtitleTextData)

        val subtitleTextData2 = ZTextData.build(
            typeface = 22,
            data = data.subtitle3Data,
            colorId = R.color.sushi_white,
        )
        subtitle3.setTextFromTextData(subtitleTextData2)

        val rightTitleData = ZTextData.build(
            typeface = 34,
            data = data.subtitleData,
            colorId = R.color.sushi_white,
        )
        rightTitle.setTextFromTextData(rightTitleData)

        // The left image uses the dimen_17 size for both sides, and 1f is passed as the
        // aspect-ratio fallback.
        SnippetViewUtils.configureImage(leftImage, data.leftImageData, R.dimen.dimen_17, R.dimen.dimen_17)
        leftImage.configureImageAspectRatio(data.leftImageData, 1f)

        titleButton.run {
            // With underline data, the button's type is overwritten to "text" on the data object
            // itself before configuring. The underline flag is set in post, which runs it on a
            // later UI-thread pass after configureItem has returned.
            if (data.titleButtonData?.underlineData != null) {
                data.titleButtonData?.type = "text"
                configureItem(data.titleButtonData)
                post {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                configureItem(data.titleButtonData)
                setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    0,
                )
            }
        }
        rightButton.configureItem(data.rightButtonData)
        rightButton2.configureItem(data.rightButton2Data)
        bottomButton.configureItem(data.bottomButtonData)

        // A font in the bottom button data overrides its text size, which is converted to pixels
        // from the mapped size type.
        data.bottomButtonData?.font?.let {
            val textSizeType = getTextSizeType(it)
            bottomButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.getTextSizeInPx(ZTextView.Companion, textSizeType, resources),
            )
        }

        // A listener is attached only when the right button has a click action; otherwise any
        // earlier listener is cleared. The callback receives currentData only when it is non-null.
        data.rightButtonData?.takeIf { it.clickAction != null }?.let {
            rightButton.setOnClickListener {
                currentData?.let { current ->
                    interaction?.onTextSnippetType15RightButtonClicked(current)
                }
            }
        } ?: rightButton.setOnClickListener(null)

        // Same rule as the first right button, but debounced. Here the callback may receive a null
        // currentData.
        data.rightButton2Data?.takeIf { it.clickAction != null }?.let {
            setDebouncedClickListener(
                View.OnClickListener {
                    interaction?.onTextSnippetType15RightButton2Clicked(currentData)
                },
                rightButton2,
            ) { currentData?.rightButton2Data }
        } ?: rightButton2.setOnClickListener(null)

        // The separator shows only when both the title data and the title button data exist.
        titleSeparator.isVisible = data.titleButtonData != null && data.titleData != null

        // When both lower subtitles are empty, the title row is centred vertically; otherwise it
        // is top-aligned.
        if (data.subtitle2Data?.text.isNullOrEmpty() && data.subtitle3Data?.text.isNullOrEmpty()) {
            titleContainer?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            titleContainer?.gravity = Gravity.START
        }

        if (data.titleButtonData?.clickAction != null) {
            titleButton.setOnClickListener(titleButtonClickListener)
        } else {
            titleButton.setOnClickListener(null)
        }

        // The padding is given in dp and applied to start and end only. For example, 12 becomes
        // dpToPx(12) on both sides with 0 top and bottom. A null value resets all four sides to 0.
        data.horizontalPadding?.let {
            rootLayout.setPadding(
                data.horizontalPadding?.let { horizontalPadding ->
                    dpToPx(
                        horizontalPadding,
                    )
                } ?: 0,
                0,
                data.horizontalPadding?.let { horizontalPadding ->
                    dpToPx(
                        horizontalPadding,
                    )
                } ?: 0,
                0,
            )
        } ?: rootLayout.setPadding(0, 0, 0, 0)
        // The right image shows the prefix image of subtitleData, the same data rendered by
        // rightTitle, with no aspect-ratio fallback.
        SnippetViewUtils.configureImage(
            rightImage,
            data.subtitleData?.prefixImage,
            R.dimen.dimen_17,
            R.dimen.dimen_17,
        )
        rightImage.configureImageAspectRatio(
            data.subtitleData?.prefixImage,
            null,
        )

        // Without tooltip data the container is hidden and the title and right title get femto
        // padding. With a tooltip they get base padding instead.
        if (data.bottomToolTipData == null){
            toolTipContainer?.isVisible=false
            titleContainer?.setPaddings(R.dimen.sushi_spacing_femto)
            rightTitle?.setPaddings(end = R.dimen.sushi_spacing_femto)
        } else {
            titleContainer?.setPaddings(R.dimen.sushi_spacing_base)
            rightTitle?.setPaddings(end = R.dimen.sushi_spacing_base)
            toolTipContainer?.isVisible=true
            tooltipTitle?.setTextFromTextData(
                ZTextData.build(
                    typeface = 12,
                    colorId = R.color.sushi_yellow_700,
                    data = data.bottomToolTipData?.titleData,
                ),
            )
            SnippetViewUtils.configureImage(tooltipImage, data.bottomToolTipData?.leftImage, R.dimen.dimen_17, R.dimen.dimen_17)
            tooltipImage?.configureImageAspectRatio(data.bottomToolTipData?.leftImage, 1f)
            // The button is configured before updateLoadingState runs, because that method checks
            // this button's visibility to decide whether to show the loader.
            tooltipButton?.updateButtonDataAndVisibility(data.bottomToolTipData?.rightButtonData)
            updateLoadingState(LoadingStatePayload(data.isLoading))
            // Unresolvable colours fall back to the yellow_050 background and the yellow_300
            // border.
            val tooltipBgColor = toolTipContainer?.context?.let {
                resolveColor(
                    it,
                    data.bottomToolTipData?.bgColor,
                )
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_050)
            val toolTipBorderColor = toolTipContainer?.context?.let {
                resolveColor(
                    it,
                    data.bottomToolTipData?.borderColorData,
                )
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
            // toInt drops any fractional part, so 8.7 becomes 8. A missing radius gives 0.
            val radius = data.bottomRadius?.toInt() ?: 0
            val anchorAlignment = data.bottomToolTipData?.anchorAlignment

            toolTipContainer?.setData(
                toolTipBorderColor,
                tooltipBgColor,
                radius,
                null,
                anchorAlignment,
            )

            // The isTracked flag lives on the tooltip data, so rebinding the same object does not
            // track again, while a freshly built data object is tracked once.
            if (data?.bottomToolTipData?.isTracked != true) {
                data?.bottomToolTipData?.isTracked = true
                atomicProvider?.getDataTrackerProvider()?.trackTapWithDefaults(data?.bottomToolTipData)
            }
        }
    }

    /**
     * The right-button callback alone receives non-null snippet data. The other snippet-level
     * callbacks may get null, and the action callbacks receive only the tapped item's click
     * action.
     */
    interface Interaction {
        fun onTextSnippetType15Clicked(data: TextSnippetType15Data?)
        fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?)
        fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data)
        fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?)
        fun onTextSnippetType15TooltipButtonClicked(
            data: ActionItemData?,
            buttonTitle: String?,
        )

        fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?)
    }
}
