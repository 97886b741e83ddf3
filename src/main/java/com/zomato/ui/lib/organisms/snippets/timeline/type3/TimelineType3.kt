/*
 * Builds a vertical card that shows a header (title, subtitle, right title, right button and a
 * separator) and, below it, one horizontal row for each timeline item. The constructor inflates
 * the layout, finds the header views and sets up click handlers once. Those handlers read
 * timelineData when the click happens, so they always act on the data bound most recently. setData
 * stores the data, styles the header, then clears the timeline container and builds every row from
 * scratch: an optional anchor column (circle plus connector line), then a weighted column holding
 * subtitle lines, an icon, instruction buttons, a checkbox and a bottom separator, each only when
 * present. Every user action goes to the optional listener, and nothing is reported when the
 * listener is null.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.k_2
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZCircularTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Timeline snippet with a header (title, subtitle, right title, right button) and a list of timeline rows.
 */
class TimelineType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: TimelineCheckBoxClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimelineDataType3> {

    /**
     * Holds the last non-null data passed to setData and stays null until then, so every click
     * handler in this class does nothing before the first bind.
     */
    var timelineData: TimelineDataType3? = null
    /**
     * Delegates to the timelineData property reference, so reading or writing currentData reads or
     * writes the same stored value.
     */
    var currentData by ::timelineData
    /**
     * Returns the constructor's listener on each read; it is the same object the click handlers
     * call.
     */
    val interaction get() = listener
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val rightTitleView: StaticTextView
    val rightButton: ZButton
    val middleSeparator: ZSeparator
    val timelineContainer: LinearLayout

    init {
        // attachToRoot is true, so the inflated children become direct children of this
        // LinearLayout; this must run before the findViewById lookups below or they would find
        // nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_timeline_type_3, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        rightButton = findViewById(R.id.right_button)
        middleSeparator = findViewById(R.id.middle_separator)
        // Kept local because it is used only to attach the header click handler below.
        val header_container = findViewById<LinearLayout>(R.id.header_container)
        timelineContainer = findViewById(R.id.timeline_list_container)

        // The clip here and the rounded background below use the same alone spacing dimension, so
        // the outline and the background share one corner size.
        ViewUtils.applyClipOutlineTop(
            context.resources.getDimension(R.dimen.sushi_spacing_alone),
            ZERO,
            rightButton,
        )

        SnippetViewUtils.setRoundedBackground(
            rightButton,
            R.color.sushi_grey_100,
            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_alone, context).toFloat(),
            null,
        )
        // Reports a click only when data is bound and has a rightButton; the trailing lambda
        // supplies the tracking payload when the click happens, not when the handler is attached.
        ViewUtils.setTrackedClickListenerWithData(
            View.OnClickListener {
                timelineData?.rightButton?.let {
                    listener?.onTimelineType3RightButtonClicked(it)
                }
            },
            rightButton,
        ) { timelineData?.rightButton }
        // A click on any part of the card that no clickable child handles reports the whole bound
        // data.
        setOnClickListener {
            timelineData?.let {
                listener?.onTimelineType3Clicked(it)
            }
        }
        // Because the header container has its own click listener, it consumes taps on the header,
        // so those taps reach onTimelineType3HeaderLongClicked and not the card-level handler
        // above.
        ViewUtils.setTrackedClickListenerWithData(
            View.OnClickListener {
                timelineData?.let {
                    listener?.onTimelineType3HeaderLongClicked(it)
                }
            },
            header_container,
        ) { timelineData }
    }

    /**
     * Binds the provided [TimelineDataType3] data to the view.
     *
     * This method sets the header texts, the right button, the middle separator and builds one row
     * per timeline item.
     *
     * @param [data] Data to bind to the view. If null, no action is performed.
     */
    override fun setData(data: TimelineDataType3?) {
        // A null argument leaves both the views and timelineData as they were, so a later click
        // still reports the previous data.
        data ?: return
        // Stored before the rows are built so that the row click lambdas, which read timelineData
        // when clicked, see this data.
        timelineData = data

        // Padding and margins both come from the same layoutConfigData, and the margins only take
        // effect once a parent gives this view margin-capable layout params.
        ViewUtils.setPaddingFromConfig(this, data.layoutConfigData)

        ViewUtils.applyLayoutMargins(this, data.layoutConfigData)

        // All three header texts are built the same way, with the grey 500 color resource as the
        // color.
        val titleData = ZTextData.create(21, data.title, colorRes = R.color.sushi_grey_500)
        StaticTextViewUtils.setTextData(titleView, titleData)

        val subtitleData = ZTextData.create(21, data.subtitle, colorRes = R.color.sushi_grey_500)
        StaticTextViewUtils.setTextData(subtitleView, subtitleData)

        val rightTitleData = ZTextData.create(21, data.rightTitle, colorRes = R.color.sushi_grey_500)
        StaticTextViewUtils.setTextData(rightTitleView, rightTitleData)

        // The micro spacing dimension is passed along with the button data for every bind.
        rightButton.setButtonData(data.rightButton, R.dimen.sushi_spacing_micro)

        ViewUtils.setSeparatorConfig(middleSeparator, data.middleSeparator)

        timelineContainer.apply {
            // Clearing first keeps a rebind from adding rows next to the old ones; rows are never
            // reused, so each bind recreates every child view and its listeners.
            removeAllViews()
            // A null list leaves the container empty. A null item still adds a row, but that row
            // holds only a hidden column, because each block below checks the item first.
            data.timelineDataList?.forEach { timelineItemData ->
                val timelineRow = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    orientation = HORIZONTAL
                    // The row was just created, so it has no children yet and this removal has no
                    // effect.
                    removeAllViews()

                    // The anchor column is built only when anchorConfig is set; without it the
                    // text column starts at the row's start edge.
                    timelineItemData?.anchorConfig?.let { anchorConfig ->
                        val anchorLayout = LinearLayout(context).apply {
                            // MATCH_PARENT height lets the connector line stretch to the full
                            // height of the row, whatever the text column needs.
                            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                            orientation = VERTICAL
                            gravity = Gravity.CENTER_HORIZONTAL

                            val roundTextView = ZCircularTextView(context).apply {
                                // With a blank or missing title the circle is a fixed square of
                                // macro spacing on each side, acting as a dot; with text it wraps
                                // its content.
                                layoutParams = if (anchorConfig.title?.text.isNullOrBlank()) {
                                    LinearLayout.LayoutParams(
                                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context),
                                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context),
                                    )
                                } else {
                                    LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                                }
                                gravity = Gravity.CENTER

                                // When the title's bgColor cannot be resolved, getColor's null
                                // result falls back to transparent, so only the text shows.
                                setSolidColor(
                                    ViewUtils.getColor(context, anchorConfig.title?.bgColor)
                                        ?: ContextCompat.getColor(context, R.color.color_transparent),
                                )

                                // The text uses the default text color theme attribute rather than
                                // a fixed color resource.
                                ViewUtils.setTextData(
                                    this,
                                    ZTextData.create(41, anchorConfig.title, colorAttr = R.attr.color_text_default),
                                    0,
                                )
                                // Pico spacing on all four sides keeps the text from touching the
                                // circle's edge.
                                setPadding(
                                    ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                                    ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                                    ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                                    ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                                )
                                // verticalPadding is in dp and becomes a top margin in pixels;
                                // when it is null the helper gets null for top and applies its own
                                // default.
                                ViewUtils.setMarginsWithDefaults(
                                    view = this,
                                    top = anchorConfig.verticalPadding?.let { ViewUtils.dpToPx(it) },
                                )
                            }
                            addView(roundTextView)

                            // A thin connector drawn under the circle; with MATCH_PARENT height it
                            // fills what is left of the anchor column, so it reaches the bottom of
                            // the row.
                            val verticalLine = ZSeparator(context).apply {
                                setSeparatorType(6)
                                // The width comes from the one-point-five dimension resource,
                                // converted to whole pixels.
                                val width = context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)
                                layoutParams = LinearLayout.LayoutParams(
                                    width,
                                    LayoutParams.MATCH_PARENT,
                                )
                                // The item's connector config is applied after the fixed size and
                                // type, so it can restyle the line but not resize it.
                                ViewUtils.setSeparatorConfig(this, anchorConfig.connector)
                            }
                            addView(verticalLine)
                            // The line gets the same top offset as the circle, so both shift down
                            // together when verticalPadding is set.
                            ViewUtils.setMarginsWithDefaults(
                                view = verticalLine,
                                top = anchorConfig.verticalPadding?.let { ViewUtils.dpToPx(it) },
                            )

                            // horizontalPadding is applied to both start and end; for example
                            // horizontalPadding 8 gives dpToPx(8) on each side, and null gives 0.
                            setPadding(
                                anchorConfig.horizontalPadding?.let {
                                    ViewUtils.dpToPx(it)
                                } ?: ZERO,
                                ZERO,
                                anchorConfig.horizontalPadding?.let {
                                    ViewUtils.dpToPx(it)
                                } ?: ZERO,
                                ZERO,
                            )
                        }
                        addView(anchorLayout)
                        // Macro spacing after the anchor column separates it from the text column.
                        ViewUtils.setMarginsWithDefaults(
                            view = anchorLayout,
                            end = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        )
                    }

                    val verticalContainer = LinearLayout(context).apply {
                        // Zero width with weight 1 makes this column take all row width left after
                        // the anchor column.
                        layoutParams = LinearLayout.LayoutParams(ZERO, LayoutParams.WRAP_CONTENT, 1f)
                        orientation = VERTICAL

                        removeAllViews()

                        val verticalList = timelineItemData?.verticalSubtitles
                        // An empty or null subtitle list hides the container until other views
                        // are added to it below.
                        visibility = if (!verticalList.isNullOrEmpty()) VISIBLE else GONE

                        // Each vertical item with non-null horizontalSubtitles becomes one
                        // horizontal line; an item whose list is null adds nothing, not even its
                        // betweenSpacing.
                        verticalList?.forEach { verticalItem ->
                            verticalItem.horizontalSubtitles?.let { horizontalList ->
                                val horizontalLayout = LinearLayout(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT,
                                    )
                                    orientation = HORIZONTAL

                                    // Finds the first subtitle whose alignment is exactly "right";
                                    // it stays -1 when none match.
                                    var firstRightAlignIndex = -1
                                    for (index in horizontalList.indices) {
                                        if (horizontalList[index].alignment == "right") {
                                            firstRightAlignIndex = index
                                            break
                                        }
                                    }

                                    // When the very first subtitle is right aligned, gravity END
                                    // pushes the whole line to the end edge, since no earlier view
                                    // exists to take up the spare space.
                                    if (firstRightAlignIndex == ZERO) {
                                        gravity = Gravity.END
                                    }

                                    for ((index, subsTitle) in horizontalList.withIndex()) {
                                        val textView = StaticTextView(context).apply {
                                            // The subtitle just before the first right-aligned one
                                            // takes zero width and weight 1, absorbing spare width
                                            // and pushing the rest to the end. For example,
                                            // alignments [left, left, right, left] make index 1
                                            // weighted while 2 and 3 sit at the end edge. With -1
                                            // or 0, no index equals firstRightAlignIndex - 1, so
                                            // every text wraps.
                                            layoutParams = if (index == firstRightAlignIndex - 1) {
                                                LinearLayout.LayoutParams(ZERO, LayoutParams.WRAP_CONTENT, 1f)
                                            } else {
                                                LayoutParams(
                                                    LayoutParams.WRAP_CONTENT,
                                                    LayoutParams.WRAP_CONTENT,
                                                )
                                            }
                                            // Every subtitle text is built the same way, with the
                                            // grey 500 color resource.
                                            val textData = ZTextData.create(21, subsTitle, colorRes = R.color.sushi_grey_500)
                                            StaticTextViewUtils.setTextData(this, textData)
                                        }
                                        addView(textView)
                                    }
                                }
                                addView(horizontalLayout)
                                // betweenSpacing, in dp, becomes the bottom margin under this
                                // line; null leaves the helper's default.
                                ViewUtils.setMarginsWithDefaults(
                                    view = horizontalLayout,
                                    bottom = verticalItem.betweenSpacing?.let { DpToPx.convert(it) },
                                )
                            }
                        }
                    }
                    // The column is added even while hidden, because the blocks below may still
                    // add children and the last step recomputes its visibility.
                    addView(verticalContainer)

                    if (timelineItemData?.rightIcon != null) {
                        val rightIconView = StaticIconView(context).apply {
                            StaticTextViewUtils.setIconData(this, timelineItemData.rightIcon)

                            // The click reports both this row's item and the whole bound data, and
                            // does nothing if no data is bound when the click happens.
                            ViewUtils.setTrackedClickListener(
                                View.OnClickListener {
                                    timelineData?.let { type3Data ->
                                        listener?.onTimelineType3RightIconClicked(timelineItemData, type3Data)
                                    }
                                },
                                this,
                                timelineItemData.rightIcon,
                            )

                            // Mini padding on all sides, together with the grey 200 rounded
                            // background, puts the icon inside a chip with macro-radius corners.
                            setPadding(
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                            )
                            SnippetViewUtils.setRoundedBackground(
                                this,
                                R.color.sushi_grey_200,
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat(),
                                null,
                            )
                        }

                        // Let the last subtitle of the first row take the remaining width and place the icon after it
                        val firstRow = verticalContainer.children.firstOrNull() as? LinearLayout
                        // Only subtitle lines have been added to the column at this point, so its
                        // first child is the first subtitle line. When there are no subtitle
                        // lines, firstRow is null and the icon is not added to the view at all.
                        firstRow?.children?.lastOrNull()?.layoutParams = LinearLayout.LayoutParams(ZERO, LayoutParams.WRAP_CONTENT, 1f)
                        firstRow?.addView(rightIconView)
                    }

                    // The instruction block goes inside the text column, after the icon step, so
                    // it cannot be mistaken for the first row above.
                    if (timelineItemData?.instructionsData != null) {
                        val instructionData = timelineItemData.instructionsData
                        val instructionLayout = LinearLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT,
                            )
                            orientation = VERTICAL
                        }

                        val addButton = ZButton(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT,
                            )
                        }
                        instructionLayout.addView(addButton)
                        // The button is added to its parent before its data is set; the add-button
                        // data may be null.
                        addButton.setButtonData(instructionData?.addButton, R.dimen.sushi_spacing_micro)
                        // Each button's own alignment is used, and CENTER applies when none is
                        // given.
                        ViewUtils.setButtonAlignment(
                            addButton,
                            instructionData?.addButton?.buttonAlignment ?: ButtonAlignment.CENTER,
                        )
                        // Both instruction buttons report the same onTimelineType3InstructionEdit
                        // callback, with the row item and the bound data.
                        ViewUtils.setTrackedClickListener(
                            View.OnClickListener {
                                timelineData?.let { type3Data ->
                                    listener?.onTimelineType3InstructionEdit(timelineItemData, type3Data)
                                }
                            },
                            addButton,
                            instructionData?.addButton,
                        )
                        val buttonTwo = ZButton(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT,
                            )
                        }
                        instructionLayout.addView(buttonTwo)
                        // The add button's visibility below depends on the visibility this call
                        // leaves on buttonTwo, so this call must run first.
                        buttonTwo.setButtonData(instructionData?.instructionButton, R.dimen.sushi_spacing_micro)
                        ViewUtils.setButtonAlignment(
                            buttonTwo,
                            instructionData?.instructionButton?.buttonAlignment ?: ButtonAlignment.CENTER,
                        )
                        ViewUtils.setTrackedClickListener(
                            View.OnClickListener {
                                timelineData?.let { type3Data ->
                                    listener?.onTimelineType3InstructionEdit(timelineItemData, type3Data)
                                }
                            },
                            buttonTwo,
                            instructionData?.addButton,
                        )
                        // Show the add button only when buttonTwo is hidden
                        addButton.visibility = if (buttonTwo.visibility == GONE) VISIBLE else GONE
                        // The instruction block is placed after the subtitle lines and before any
                        // checkbox.
                        verticalContainer.addView(instructionLayout)
                    }

                    val checkBoxData = timelineItemData?.checkBox
                    // Both values are checked here so the checkbox lambdas below can use them as
                    // non-null.
                    if (timelineItemData != null && checkBoxData != null) {
                        // The container around the checkbox
                        val containerLayout = LinearLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT,
                            )
                            // Macro padding on every side; the top padding is set again once the
                            // container has been added.
                            val padding = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
                            setPadding(padding, padding, padding, padding)

                            // Apply the background color with radius
                            ViewUtils.setRoundedRectBackground(
                                this,
                                ViewUtils.getColor(context, timelineItemData.checkBoxBgColor)
                                    ?: ContextCompat.getColor(
                                        context,
                                        R.color.sushi_grey_050,
                                    ), // Fallback color
                                // All four corners rounded by the extra spacing.
                                ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat(),
                            )
                        }

                        // The checkbox itself
                        val checkBoxView = ZCheckBox(context).apply {
                            // Map data to the checkbox
                            setCheckBoxData(ZCheckboxData.fromCheckboxData(checkBoxData))
                            // One state set with no entries matches every state, so this one color
                            // tints the checkbox whether it is checked or not. The color comes
                            // from checkBoxData.color when given, and otherwise blue 500.
                            buttonTintList = ColorStateList(
                                arrayOf(intArrayOf()),
                                intArrayOf(
                                    checkBoxData.color?.let { color ->
                                        context?.let { k_2.a(it, it, "<this>", it, color) }
                                    } ?: ContextCompat.getColor(
                                        context,
                                        R.color.sushi_blue_500,
                                    ),
                                ),
                            )
                            // Set the initial state without notifying the listener
                            setOnCheckedChangeListener(null)
                            // A null isChecked counts as unchecked.
                            isChecked = checkBoxData.isChecked == true

                            // Update the data and notify the listener on change
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                checkBoxData.isChecked = isChecked

                                // isChecked was just written back into checkBoxData, so the
                                // listener and any later rebind of the same data see the new
                                // state.
                                timelineData?.let { type3Data ->
                                    listener?.onTimelineType3CheckBoxClicked(timelineItemData, type3Data)
                                }
                            }
                        }
                        // The checkbox goes into its own padded, rounded container, which sits in
                        // the text column after any instruction block.
                        containerLayout.addView(checkBoxView)
                        verticalContainer.addView(containerLayout)
                        // The base spacing top padding separates the checkbox container from what
                        // lies above it.
                        ViewUtils.setPaddingWithDimens(
                            view = containerLayout,
                            top = R.dimen.sushi_spacing_base,
                        )
                    }

                    // A full-width line whose height comes from the one-point-five dimension, with
                    // extra spacing padding above and below, closes the item's column.
                    timelineItemData?.bottomSeparator?.let { separatorConfig ->
                        val separator = ZSeparator(context).apply {
                            val height = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                height,
                            )
                            ViewUtils.setSeparatorConfig(this, separatorConfig)
                        }
                        verticalContainer.addView(separator)
                        ViewUtils.setPaddingWithDimens(
                            view = separator,
                            top = R.dimen.sushi_spacing_extra,
                            bottom = R.dimen.sushi_spacing_extra,
                        )
                    }
                    // Recomputed after every block, so a column hidden for lack of subtitles
                    // becomes visible again if an icon row, instructions, checkbox or separator
                    // was added.
                    verticalContainer.visibility = if (verticalContainer.childCount > 0) VISIBLE else GONE
                }
                // The row is added even when its column is hidden and it has no anchor.
                addView(timelineRow)
            }
        }
    }

    /**
     * Methods with empty default bodies are optional for implementers;
     * onTimelineType3RightButtonClicked, onTimelineType3HeaderLongClicked and
     * onTimelineType3CheckBoxClicked must be implemented.
     */
    interface TimelineCheckBoxClickListener {
        /**
         * The parameter is nullable, but the card-level click handler only calls this with
         * non-null data.
         */
        fun onTimelineType3Clicked(data: TimelineDataType3?) {}

        fun onTimelineType3RightButtonClicked(data: ButtonData)

        fun onTimelineType3RightIconClicked(timelineRow: TimelineData, data: TimelineDataType3) {}

        fun onTimelineType3InstructionEdit(timelineRow: TimelineData, data: TimelineDataType3) {}

        fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?)

        fun onTimelineType3CheckBoxClicked(timelineRow: TimelineData, data: TimelineDataType3)
    }

    companion object {
        /**
         * Used for zero sizes, zero padding and zero-width weighted layout params, and also as the
         * index compared at the header of each subtitle line.
         */
        const val ZERO = 0
    }
}
