/*
 * Draws an expandable card. setData binds the header text, the image, tag, button, bottom
 * separator and rounded background from an AccordionSnippetDataType14, then calls updateViews,
 * which redraws every part that depends on isExpanded. The companion toggleExpansion flips that
 * flag or takes an override, calls updateViews again and, when data is bound and the atomic
 * provider is set, reports a "tap" event that carries the new state. isExpanded is the state both
 * paths share: it stays null until setData gets non-null data, and updateViews draws null the same
 * way as collapsed.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type14

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.application.zomato.eduikit.imagetext.type1.TypedClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.interfaces.UpdateExpandableSnippetUiEvent
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZIconWithTextView
import kotlin.math.max

class AccordionSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    internal val callback: AccordionSnippetListener? = null
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<AccordionSnippetDataType14> {
    companion object {
        private const val ZERO_VALUE = 0

        @JvmStatic
        fun toggleExpansion(view: AccordionSnippetType14, overrideState: UpdateExpandableSnippetUiEvent? = null) {
            view.isExpanded = overrideState?.isExpanded ?: view.isExpanded?.not()
            // Redraws before any tracking checks, so the UI changes even when no data is bound or
            // no tracker exists.
            view.updateViews()
            val additionalParams = mutableMapOf<String, String>()
            // Adds "is_expanded" mapped to "true" or "false" only when the flag is non-null; a
            // null flag sends the event with no extra params.
            view.isExpanded?.apply { additionalParams[view.expandedKey] = (this == true).toString() }
            // The bound data is passed to the tracker as the event's source, so with nothing bound
            // the method stops after the redraw.
            val tracker = view.data ?: return
            // Tracking is only available once the atomic kit has been initialised
            val trackingProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
            trackingProvider?.let {
                // Sends the "tap" event with the provider, the bound data and the expansion param.
                UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                    it,
                    tracker,
                    "tap",
                    additionalParams
                )
            }
        }
    }

    /**
     * Param key used by toggleExpansion when it reports the new state.
     */
    private val expandedKey: String = "is_expanded"

    // A tap on the header (dispatched from outside the view) flips the expansion.
    fun toggleExpansion() = toggleExpansion(this)
    /**
     * Set only by setData. The secondary button's tracking lambda also reads it, so it always
     * holds the most recently bound item, including null.
     */
    internal var data: AccordionSnippetDataType14? = null
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val topLeftImageView: ZRoundedImageView?
    private val verticalSubtitles: LinearLayout?
    private val titleRightIcon: StaticIconView?
    private val titleEndIcon: StaticIconView?
    private val spacingFemto = getDimensionSize(R.dimen.sushi_spacing_femto)
    private val spacingBase = getDimensionSize(R.dimen.sushi_spacing_base)
    private val titleOffset = getDimensionSize(R.dimen.size_24)
    private val bottomSeparator: ZSeparator?
    private val verticalSeparator: ZSeparator?
    private val subtitle2Tag: ZTag?
    private val subtitle2Button: ZButton?
    private var isExpanded: Boolean? = null

    init {
        // Inflating with attachToRoot set to true adds the children straight to this
        // ConstraintLayout, so every findViewById below must come after this call. The views are
        // nullable, so an id missing from the layout only skips the ?. calls that use it.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_accordion_snippet_type_14, this, true)
        titleView = findViewById(R.id.title_view)
        subtitleView = findViewById(R.id.subtitle_view)
        subtitle2View = findViewById(R.id.subtitle2_view)
        topLeftImageView = findViewById(R.id.top_left_image_view)
        verticalSubtitles = findViewById(R.id.vertical_subtitles)
        titleRightIcon = findViewById(R.id.title_right_icon)
        titleEndIcon = findViewById(R.id.title_right_icon_end)
        bottomSeparator = findViewById(R.id.items_bottom_separtor)
        verticalSeparator = findViewById(R.id.vertical_subtitles_separtor)
        subtitle2Tag = findViewById(R.id.subtitle2_tag_view)
        subtitle2Button = findViewById(R.id.subtitle2_button)
        // The two title icons, the whole card and the secondary button each get their own
        // listener, built with this view and a number.
        titleRightIcon?.setOnClickListener(ClickDispatcher(this, 7))
        titleEndIcon?.setOnClickListener(TypedClickListener(this, 8))
        setOnClickListener(SnippetClickListener(this, 5))
        // The lambda reads data when it is called, not now, so the tracked button is the one from
        // the latest bind.
        subtitle2Button?.let {
            ViewUtils2.setClickListenerWithTracking(
                SnippetSecondaryClickListener(this, 6),
                it
            ) { data?.subtitle2Button }
        }
        subtitleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        subtitle2View?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    }

    /**
     * Null data clears the reference but leaves the views showing the last item, and it skips
     * updateViews.
     */
    override fun setData(data: AccordionSnippetDataType14?) {
        val previousData = this.data
        this.data = data
        data ?: return
        // Expansion state survives rebinding of the same data object, so a user's toggle is kept;
        // a different item is shown in its own isExpanded state.
        isExpanded = if (data === previousData) isExpanded ?: (data.isExpanded == true) else (data.isExpanded == true)

        ViewUtils2.setLayoutConfigPadding(this, data.layoutConfigData)
        ViewUtils2.setLayoutConfigMargins(this, data.layoutConfigData)
        ViewUtils2.setImageDimensions(topLeftImageView, data.topLeftImage, R.dimen.dimen_20, R.dimen.dimen_20)
        topLeftImageView?.let { ViewUtils2.setImageData(it, data.topLeftImage, null) }

        StaticTextViewUtils.setTextData(
            view = titleView,
            title = ZTextData.build(type = 35, data = data.title),
            isNullable = true,
            fullTextVisibility = true
        )
        StaticTextViewUtils.setTextData(
            view = subtitleView,
            title = ZTextData.build(type = 35, data = data.subtitle1),
            isNullable = true,
            fullTextVisibility = true
        )
        StaticTextViewUtils.setTextData(
            view = subtitle2View,
            title = ZTextData.build(type = 35, data = data.subtitle2),
            isNullable = true,
            fullTextVisibility = true
        )

        subtitle2Tag?.setTagData(data.subtitle2Tag)

        subtitle2Button?.setButtonData(data.subtitle2Button, R.dimen.dimen_0)
        // A LEFT alignment maps to START and RIGHT maps to END. Any other alignment, or no button
        // at all, centres the content.
        subtitle2Button?.gravity = when (data.subtitle2Button?.buttonAlignment) {
            ButtonAlignment.LEFT -> Gravity.START
            ButtonAlignment.RIGHT -> Gravity.END
            else -> Gravity.CENTER
        }
        // The separator is set up before it is made visible, and it is set to GONE when there is
        // no config, so a reused view never keeps the previous item's separator.
        bottomSeparator?.run {
            val bottomSeparatorData = data.bottomSeparator
            var setVisible = false
            if (bottomSeparatorData != null) {
                ViewUtils2.setupSeparator(this, bottomSeparatorData)
                visibility = View.VISIBLE
                setVisible = true
            }
            if (!setVisible) visibility = GONE
        }
        // A resolvable border colour picks the stroked background, with stroke width
        // dimen_point_seven. Both branches use the sushi_spacing_extra corner radius and fall back
        // to transparent when bgColor does not resolve.
        val borderColor = ViewUtils2.getColorFromColorData(context, data.borderColor)
        val isBorderColorRequired = borderColor != null
        if (isBorderColorRequired) {
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                ViewUtils2.getColorFromColorData(context, data.bgColor)
                    ?: resources.getColor(R.color.color_transparent),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                borderColor!!,
                resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
            )
        } else {
            ViewUtils2.setRoundedBackground(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                ViewUtils2.getColorFromColorData(context, data.bgColor)
                    ?: resources.getColor(R.color.color_transparent),
                this
            )
        }
        // Runs last so the expansion-dependent views use the isExpanded value worked out above.
        updateViews()
    }

    /**
     * Redraws the vertical separator, both title icons and the subtitle rows from data and
     * isExpanded. Each part is set to GONE when its condition fails, which hides what a previous
     * bind or toggle left behind.
     */
    private fun updateViews() {
        var showSeparator = false
        // The separator shows only when its config exists, the flag is true and at least one
        // expanded list has entries. Example: expanded with both lists empty leaves it GONE.
        data?.verticalSubtitleSeparator?.let {
            showSeparator = true
            if (isExpanded == true) {
                if (!data?.expandedStateContainer?.subTitleList.isNullOrEmpty() ||
                    !data?.expandedStateContainer?.singleSubtitlesList.isNullOrEmpty()
                ) {
                    verticalSeparator?.run { ViewUtils2.setupSeparator(this, it) }
                    verticalSeparator?.visibility = View.VISIBLE
                } else {
                    showSeparator = false
                }
            } else {
                showSeparator = false
            }
        }
        if (!showSeparator) verticalSeparator?.visibility = GONE

        var setVisibility = false
        // The icon is chosen by the flag, and a null flag picks collapsedIcon. It is hidden only
        // when titleIconConfig is null.
        if (data?.titleIconConfig != null) {
            if (isExpanded == true) {
                titleRightIcon?.let {
                    StaticTextViewUtils.setIconData(
                        iconView = it,
                        iconData = data?.titleIconConfig?.expandedIcon
                    )
                    setVisibility = true
                }
            } else {
                titleRightIcon?.let {
                    StaticTextViewUtils.setIconData(
                        iconView = it,
                        iconData = data?.titleIconConfig?.collapsedIcon
                    )
                    setVisibility = true
                }
            }
        }
        if (!setVisibility) {
            titleRightIcon?.visibility = GONE
        }
        // titleEndIconConfig is used only when some expanded list has entries. Otherwise
        // iconConfig is null, and null icon data is passed to setIconData in both branches.
        val iconConfig = data?.takeIf {
            it.expandedStateContainer?.subTitleList.isNullOrEmpty().not() ||
                it.expandedStateContainer?.singleSubtitlesList.isNullOrEmpty().not()
        }?.titleEndIconConfig
        setVisibility = false
        if (isExpanded == true) {
            titleEndIcon?.let {
                StaticTextViewUtils.setIconData(
                    iconView = it,
                    iconData = iconConfig?.expandedIcon
                )
                setVisibility = true
            }
        } else {
            titleEndIcon?.let {
                StaticTextViewUtils.setIconData(
                    iconView = it,
                    iconData = iconConfig?.collapsedIcon
                )
                setVisibility = true
            }
        }
        if (!setVisibility) {
            titleEndIcon?.visibility = GONE
        }
        val subtitleList = verticalSubtitles
        // The subtitle rows exist only while expanded; when collapsed the container is simply
        // hidden.
        if (isExpanded == true) {
            if (data?.expandedStateContainer?.subTitleList.isNullOrEmpty() &&
                data?.expandedStateContainer?.singleSubtitlesList.isNullOrEmpty()
            ) {
                subtitleList?.visibility = GONE
                // Returning early is harmless here, because this is the last part that updateViews
                // draws.
                return
            }
            // Clearing first keeps repeated toggles from stacking duplicate rows.
            subtitleList?.removeAllViews()
            // singleSubtitlesList takes precedence: when it has entries, subTitleList is ignored
            // completely.
            if (!data?.expandedStateContainer?.singleSubtitlesList.isNullOrEmpty()) {
                data?.expandedStateContainer?.singleSubtitlesList?.forEach {
                    // Inflating with the parent but without attaching gives the row the
                    // container's layout params; addView below attaches it.
                    val layout = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_horizontal_titles,
                            subtitleList,
                            false
                        )

                    val title1IconView = layout?.findViewById<ZIconWithTextView>(R.id.title1_icon_text_view)
                    title1IconView?.setIcon(it.iconData, it.iconData?.color, getDimensionOffset(R.dimen.dimen_12))
                    title1IconView?.gravity =
                        it.title?.alignment?.let { alignment -> ViewUtils2.getTextGravity(alignment) } ?: Gravity.TOP
                    title1IconView?.setTextData(
                        ZTextData.build(
                            type = 24,
                            data = it.title,
                            colorId = R.color.sushi_grey_900
                        )
                    )
                    title1IconView?.visibility = VISIBLE
                    val title1 = layout?.findViewById<StaticTextView>(R.id.title1)
                    // This variant uses only the icon-with-text view, so both plain title columns
                    // are hidden.
                    title1?.visibility = GONE
                    val title2 = layout?.findViewById<StaticTextView>(R.id.title2)
                    title2?.visibility = GONE

                    subtitleList?.addView(layout)
                }
            } else {
                // One check covers every row. If any row has non-empty title2 text, the title2
                // column is shown on all rows, and rows without title2 get null text data.
                val containsTitle2 =
                    data?.expandedStateContainer?.subTitleList?.find { it.title2?.text.orEmpty().isNotEmpty() }

                // Widest title1 so that all title2 columns line up
                var startMargin = 0
                data?.expandedStateContainer?.subTitleList?.forEach {
                    // Rows without title1 count as width 0. Example: widths 40 and 64 give 64, and
                    // titleOffset is then added.
                    startMargin = max(
                        startMargin,
                        it.title1?.run { ViewUtils2.measureTextLayout(2, this, this.text).width } ?: 0
                    )
                }

                // titleOffset is the pixel size of size_24 and acts as the gap before the title2
                // column.
                startMargin += titleOffset

                data?.expandedStateContainer?.subTitleList?.forEach {
                    val layout = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_horizontal_titles,
                            subtitleList,
                            false
                        )
                    val title1IconView = layout?.findViewById<ZIconWithTextView>(R.id.title1_icon_text_view)
                    title1IconView?.visibility = GONE
                    val title1 = layout?.findViewById<StaticTextView>(R.id.title1)

                    // Every title1 gets the same fixed width, so every title2 starts at the same
                    // x.
                    title1?.run { ViewUtils2.setViewWidth(title1, startMargin) }

                    title1?.let { titleView ->
                        StaticTextViewUtils.setTextData(
                            view = titleView,
                            title = ZTextData.build(
                                type = 24,
                                data = it.title1,
                                colorId = R.color.sushi_grey_900
                            )
                        )
                    }
                    title1?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

                    val title2 = layout?.findViewById<StaticTextView>(R.id.title2)
                    if (containsTitle2 != null) {
                        // Places title2 using spacingBase and spacingFemto for its margins, and
                        // sets its text.
                        ViewUtils2.setMargins(title2, spacingBase, spacingFemto, spacingFemto, spacingFemto)
                        title2?.run {
                            StaticTextViewUtils.setTextData(
                                view = title2,
                                title = ZTextData.build(
                                    type = 24,
                                    data = it.title2,
                                    colorId = R.color.sushi_grey_900
                                )
                            )
                        }
                    } else {
                        title2?.visibility = GONE
                    }

                    subtitleList?.run { addView(layout) }
                }
            }
            // Shown only after all rows have been added.
            subtitleList?.visibility = VISIBLE
        } else {
            subtitleList?.visibility = GONE
        }
    }
}
