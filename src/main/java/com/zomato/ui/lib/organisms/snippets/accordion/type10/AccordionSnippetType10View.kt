/*
 * Binds an accordion snippet: a header with image, titles, tag, right icon, tooltip and bottom
 * button, above a container whose rows are built in code, one per expanded item. setData stores
 * the model in the data field, binds the header, rebuilds every row and then calls
 * updateExpandedState(false), so the visible state always matches data.isExpanded after a bind.
 * updateExpandedState can also be called later with animate true, once isExpanded on the stored
 * model has changed, to expand or collapse the container. The right icon's rotation, the tooltip's
 * visibility and the left title's visibility are all derived from that same stored model. Tooltip
 * clicks, from the header and from every row, reach the interaction object through one forwarding
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.application.zomato.eduikit.textfieldsnippet.type2.DelegatingClickListener
import com.zomato.chatsdk.activities.fragments.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The view is a ConstraintLayout that inflates its own layout. The optional interaction receives
 * tooltip click actions and can be replaced at any time, because it is read only when a click
 * happens.
 */
class AccordionSnippetType10View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: AccordionSnippetType10Interaction? = null
) : ConstraintLayout(context, attributeSet, defStyle), DataBindable<AccordionSnippetDataType10> {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this inflate
        // must come before the findViewById fields below. Otherwise those non-null fields would be
        // read from an empty view.
        View.inflate(context, R.layout.accordion_snippet_type_10, this)
    }

    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)
    private val title: ZTextView = findViewById(R.id.title)
    private val rightTitle: ZTextView = findViewById(R.id.right_title)
    /**
     * Internal rather than private, so code outside this class in the same module can reach the
     * icon.
     */
    internal val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: StaticTextView = findViewById(R.id.subtitle2)
    private val titleTag: ZTag = findViewById(R.id.title_tag)
    private val topSeparator: ZSeparator = findViewById(R.id.top_separator)
    private val bottomButton: ZButton = findViewById(R.id.bottom_button)
    private val expandedContainer: LinearLayout = findViewById(R.id.expanded_container)
    private val tooltipSnippet: TooltipSnippetType2 = findViewById(R.id.tooltip_snippet)
    private val leftTitle: ZTextView = findViewById(R.id.left_title)

    val rotateAnimDuration = 300L
    val animSpeedMultiplier = 1L
    var toggleIconAnimation: ViewPropertyAnimator? = null
    /**
     * This is the single source of state for this class. updateExpandedState and rotationAngle
     * read it rather than taking parameters, so it must be set before either is used.
     */
    internal var data: AccordionSnippetDataType10? = null

    init {
        // Clicks on the whole snippet go through SnippetClickRouter, built with this view.
        setOnClickListener(SnippetClickRouter(this, 4))
    }

    /**
     * On null the stored model is cleared and the method returns at once. The views keep whatever
     * they last showed, and updateExpandedState is not run.
     */
    override fun setData(data: AccordionSnippetDataType10?) {
        this.data = data
        if (data == null) return
        data.run {
            SnippetViewUtils.setImageData(leftImage, leftImageData)

            ViewUtils2.setTextData(title, ZTextData.build(24, titleData))

            ViewUtils2.setTextData(subtitle, ZTextData.build(22, subtitleData))

            ViewUtils2.setTextData(rightTitle, ZTextData.build(46, rightTitleData))

            ViewUtils2.setTextData(leftTitle, ZTextData.build(25, leftTitleData))

            StaticTextViewUtils.setData(
                subtitle2,
                ZTextData.build(
                    type = 23,
                    textData = subtitle2Data,
                    colorAttr = R.attr.color_text_quaternary
                )
            )

            ZTag.setTagData(titleTag, titleTagData)

            // The icon is read again through the stored field rather than the receiver. In this
            // path both refer to the same object, since the field was assigned above.
            this@AccordionSnippetType10View.data?.rightIconData?.let { iconData ->
                ViewUtils2.setIconData(rightIcon, iconData)
                // The icon starts at the angle for the current state: 180 when expanded, 0 when
                // collapsed. A rebind therefore never shows a half-turned icon.
                rightIcon.rotation = rotationAngle.toFloat()
            } ?: run {
                rightIcon.visibility = View.GONE
            }

            ZButton.setData(bottomButton, bottomContainerData?.bottomButton)

            // The header tooltip gets the forwarding listener only when it has data. In the else
            // branch the listener is cleared and the tooltip is hidden, so a rebind without
            // tooltip data leaves no stale handler.
            this@AccordionSnippetType10View.data?.run {
                tooltipContainerData?.let {
                    tooltipSnippet.visibility = View.VISIBLE
                    tooltipSnippet.setData(
                        TooltipSnippetType2Data(it, it.bgColorData, it.clickAction)
                    )
                    tooltipSnippet.setInteraction(tooltipSnippetType2Interaction)
                } ?: run {
                    tooltipSnippet.setInteraction(null)
                    tooltipSnippet.visibility = View.GONE
                }
            }

            // The separator above the bottom area is shown only when the bottom container carries
            // separator data.
            bottomContainerData?.topSeparatorData?.let { data ->
                ViewUtils2.setSeparatorData(topSeparator, data)
                topSeparator.visibility = View.VISIBLE
            } ?: kotlin.run {
                topSeparator.visibility = View.GONE
            }

            // All old rows are dropped first. Because of this, binding the same view again, for
            // example on recycling, does not pile up duplicate rows.
            expandedContainer.removeAllViews()
            // An empty or null items list adds no rows, which leaves the container empty.
            this@AccordionSnippetType10View.data?.expandedContainerData?.itemsList?.takeIf { it.isNotEmpty() }
                ?.forEachIndexed { index, item ->
                    // The last item gets no bottom padding unless the item says otherwise
                    val shouldAddBottomPadding = if (item.shouldRemovePadding != null) {
                        // An explicit flag wins over position. With three items and the flag null,
                        // indices 0 and 1 get the extra spacing and index 2 gets femto. A flag of
                        // true gives femto at any index, and false gives the extra spacing.
                        item.shouldRemovePadding == false
                    } else {
                        // The list is non-null here, so the size fallback of 0 is never reached.
                        // The comparison only marks the last index.
                        index != ((this@AccordionSnippetType10View.data?.expandedContainerData?.itemsList?.size ?: 0) - 1)
                    }
                    // This is the outer wrapper for one row, holding the content block and then
                    // the bottom separator.
                    val expandedContainerItemView = LinearLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }

                    LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }.also { expandedContainerLL ->

                        LinearLayout(context).apply {
                            // The row's child views reuse ids that also exist in the snippet's own
                            // layout, such as title, right_title and tooltip_snippet. For that
                            // reason every lookup below must be made on the row view and not on
                            // this.
                            id = R.id.ll_container
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll ->

                            val titleView = ZTextView(context).apply {
                                id = R.id.title
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            }

                            // The weighted space takes up the remaining width, which pushes the
                            // right title to the end edge of the row.
                            val spaceTV = Space(context).apply {
                                id = R.id.space
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply { weight = 1f }
                            }

                            val rightTitleView = ZTextView(context).apply {
                                id = R.id.right_title
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            }

                            // Padding is applied to the content block, not to the outer row.
                            // Because of this, the separator added after it stays edge to edge and
                            // is not inset.
                            expandedContainerLL.setPadding(
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context),
                                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context),
                                if (shouldAddBottomPadding) {
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)
                                } else {
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
                                }
                            )

                            val bottomSeparatorView = ZSeparator(context).apply {
                                id = R.id.bottom_separator
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_point_five, context)
                                )
                                setSeparatorType(4)
                            }

                            // Each row gets its own tooltip, wired to the same forwarding listener
                            // as the header tooltip.
                            val tooltip = TooltipSnippetType2(context, interaction = tooltipSnippetType2Interaction).apply {
                                id = R.id.tooltip_snippet
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            }
                            ViewUtils2.setMarginsFromDimens(tooltip, top = R.dimen.sushi_spacing_micro)

                            // The order of addView calls sets the layout order: title, space and
                            // right title in a line, then the tooltip under it, then the separator
                            // last.
                            ll.apply {
                                addView(titleView)
                                addView(spaceTV)
                                addView(rightTitleView)
                            }
                            expandedContainerLL.addView(ll)
                            expandedContainerLL.addView(tooltip)

                            expandedContainerItemView.addView(expandedContainerLL)

                            expandedContainerItemView.addView(bottomSeparatorView)
                        }
                    }

                    // These lookups run on the row just built, so they find that row's children
                    // and not the header views that share the same ids.
                    val expandedContainerTitle =
                        expandedContainerItemView.findViewById<ZTextView>(R.id.title)
                    val expandedContainerRightTitle =
                        expandedContainerItemView.findViewById<ZTextView>(R.id.right_title)
                    val expandedContainerSeparator =
                        expandedContainerItemView.findViewById<ZSeparator>(R.id.bottom_separator)
                    val expandedTooltipSnippet = expandedContainerItemView.findViewById<TooltipSnippetType2>(R.id.tooltip_snippet)
                    val spaceTV = expandedContainerItemView.findViewById<Space>(R.id.space)
                    val llContainer = expandedContainerItemView.findViewById<LinearLayout>(R.id.ll_container)

                    item.titleData?.let {
                        expandedContainerTitle.visibility = View.VISIBLE
                        ViewUtils2.setTextData(
                            expandedContainerTitle,
                            ZTextData.build(
                                type = 42,
                                textData = it,
                                color = R.color.sushi_grey_900
                            )
                        )
                        // Gravity comes from the title's alignment and falls back to START. For
                        // example, a CENTER alignment gives Gravity.CENTER.
                        val gravity = it.alignment?.let { alignment ->
                            ViewUtils2.getGravityFromAlignment(alignment)
                        } ?: Gravity.START
                        // With CENTER gravity the space is removed, so the weighted gap no longer
                        // holds the title at the start and the row's content can be centred.
                        if (gravity == Gravity.CENTER) {
                            spaceTV.visibility = View.GONE
                        } else {
                            spaceTV.visibility = View.VISIBLE
                        }
                        llContainer.gravity = gravity
                        expandedContainerTitle.gravity = gravity
                        expandedContainerTitle.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_micro,
                            expandedContainerItemView.context
                        )
                        // A click action on the title's suffix icon makes the title clickable,
                        // using DelegatingClickListener with this view and that action.
                        it.suffixIcon?.clickAction?.let {
                            expandedContainerTitle.setOnClickListener(
                                DelegatingClickListener(2, this@AccordionSnippetType10View, it)
                            )
                        } ?: kotlin.run {
                            expandedContainerItemView.setOnClickListener(null)
                        }
                    } ?: kotlin.run {
                        expandedContainerTitle.visibility = View.GONE
                    }

                    // The right title is bound even when rightTitleData is null. In that case it
                    // is handed to setTextData as null text.
                    expandedContainerRightTitle?.run {
                        ViewUtils2.setTextData(
                            this,
                            ZTextData.build(
                                type = 41,
                                textData = item.rightTitleData,
                                color = R.color.sushi_grey_900
                            )
                        )
                    }
                    // This drawable padding is set outside the null check on the right title, so
                    // it applies to every row.
                    expandedContainerRightTitle.compoundDrawablePadding =
                        expandedContainerItemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

                    // A row's bottom separator appears only when that item has separator data.
                    // Otherwise it is GONE and takes no space.
                    item.separatorData?.let {
                        ViewUtils2.setSeparatorData(expandedContainerSeparator, it)
                        expandedContainerSeparator.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        expandedContainerSeparator.visibility = View.GONE
                    }

                    // The whole row is clickable through SwitchClickListener with this view and
                    // the item. The lambda supplies the item as the tracking payload.
                    ViewUtils2.setClickListenerWithTracking(
                        SwitchClickListener(1, this@AccordionSnippetType10View, item),
                        expandedContainerItemView
                    ) { item }

                    // The row is reported as shown once per item at bind time.
                    AtomicInitializer.atomicProvider?.uiKitDataTrackerProvider?.trackView(item)

                    // Row tooltips follow their own item's data only. updateExpandedState never
                    // changes them.
                    item.tooltipContainerData?.let {
                        expandedTooltipSnippet.visibility = View.VISIBLE
                        expandedTooltipSnippet.setData(
                            TooltipSnippetType2Data(it, it.bgColorData, it.clickAction)
                        )
                    } ?: run {
                        expandedTooltipSnippet.visibility = View.GONE
                    }
                    // Rows are appended in list order, so the container shows the items in the
                    // same order as itemsList.
                    expandedContainer.addView(expandedContainerItemView)
                }
        }
        // The state is applied without animation on bind. This sets the container, left title and
        // header tooltip visibility to match isExpanded straight away.
        updateExpandedState(animate = false)
    }

    /**
     * Expanded hides the left title and the header tooltip and shows the rows. Collapsed shows the
     * left title and the tooltip only if each has data, and hides the rows. A null model takes the
     * collapsed path.
     */
    fun updateExpandedState(animate: Boolean) {
        if (data?.isExpanded == true) {
            leftTitle.visibility = View.GONE
            expandedContainer.visibility = View.VISIBLE
            tooltipSnippet.visibility = View.GONE
            if (animate) {
                // SnippetViewUtils.expandView runs the expansion, and its completion block sets
                // the container VISIBLE again.
                SnippetViewUtils.expandView(expandedContainer) {
                    expandedContainer.visibility = View.VISIBLE
                }
            } else {
                expandedContainer.run {
                    // The height is reset to WRAP_CONTENT, undoing any fixed height an earlier
                    // animation may have left. Assigning layoutParams back to itself triggers a
                    // layout pass, so the change takes effect.
                    layoutParams?.height = LayoutParams.WRAP_CONTENT
                    layoutParams = layoutParams
                }
            }
        } else {
            if (data?.tooltipContainerData != null) {
                tooltipSnippet.visibility = View.VISIBLE
            } else {
                tooltipSnippet.visibility = View.GONE
            }
            if (data?.leftTitleData != null) {
                leftTitle.visibility = View.VISIBLE
            } else {
                leftTitle.visibility = View.GONE
            }
            if (animate) {
                // When animated, GONE is set only in the completion block, so the container stays
                // visible while it collapses.
                SnippetViewUtils.collapseView(expandedContainer) {
                    expandedContainer.visibility = View.GONE
                }
            } else {
                expandedContainer.visibility = View.GONE
            }
        }
    }

    /**
     * This value is derived on each read from the stored model: 180 when isExpanded is true, 0
     * when it is false or the model is null.
     */
    private val rotationAngle: Int
        get() = if (data?.isExpanded == true) {
            180
        } else {
            0
        }

    /**
     * The getter builds a new listener on every access. The listener does not hold the
     * interaction; it reads it when a click happens, so a later change to interaction still takes
     * effect.
     */
    private val tooltipSnippetType2Interaction: TooltipSnippetType2.TooltipClickListener
        get() = object : TooltipSnippetType2.TooltipClickListener {
            override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
                // Only the tooltip's click action is forwarded, and it may be null.
                interaction?.onZAccordionSnippetType10TooltipClicked(data?.clickAction)
            }
        }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface AccordionSnippetType10Interaction {
        fun onZAccordionSnippetType10ContainerClicked(data: AccordionSnippetDataType10?) {}

        fun onZAccordionSnippetType10ItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData) {}

        fun onZAccordionSnippetType10TitleClicked(clickAction: ActionItemData) {}

        fun onZAccordionSnippetType10Toggled(data: AccordionSnippetDataType10?) {}

        fun onZAccordionSnippetType10TooltipClicked(clickAction: ActionItemData?) {}
    }
}
