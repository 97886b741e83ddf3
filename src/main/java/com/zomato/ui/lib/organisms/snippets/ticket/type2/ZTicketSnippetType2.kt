/*
 * Renders a ticket-shaped card from TicketSnippetType2Data in three stacked sections: a header, a
 * middle block with subtitles and an optional paged carousel, and a bottom block of nested item
 * snippets, two buttons and a footer. setData stores the bound object in data, which the button
 * click lambdas and the pager listener read later. The PagerPageChangeListener toggles the
 * carousel arrows as pages change, and it is registered on attach and removed on detach. After
 * each bind, the ticket background's scallop cutout is placed at the vertical centre of a spacer
 * view, measured either at once or after the spacer's next layout.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setBackgroundWithCorners
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * interaction is a public var, so it can be set after construction; it is read when a click
 * happens and is also handed to the nested footer and item snippets each time they are built.
 */
class ZTicketSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<TicketSnippetType2Data> {

    /**
     * This stays null until the first non-null setData, so a button click before any binding
     * passes null, or a null action, to the interaction.
     */
    internal var data: TicketSnippetType2Data? = null

    /**
     * Created lazily as a single instance, so the same object is added and later removed, and it
     * holds a reference back to this view.
     */
    private val pagerPageChangeListener by lazy {
        PagerPageChangeListener(this)
    }

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.layout_ticket_snippet_type_2, this)
    }

    /**
     * The lookups may not find a view, so each field is nullable and every use goes through a safe
     * call.
     */
    private val ticketBackground: ZTicketBackground? = findViewById(R.id.ticket_bg)
    private val leftTopImage: ZRoundedImageView? = findViewById(R.id.riv_left_top_container)
    private val titleTop: ZTextView? = findViewById(R.id.tv_title_top_container)
    private val subtitleTop: ZTextView? = findViewById(R.id.tv_subtitle_top_container)
    private val subtitle1Middle: ZTextView? = findViewById(R.id.tv_subtitle1_middle_container)
    private val subtitle2Middle: ZTextView? = findViewById(R.id.tv_subtitle2_middle_container)
    private val subtitle3Middle: ZTextView? = findViewById(R.id.tv_subtitle3_middle_container)
    private val subtitle4Middle: ZTextView? = findViewById(R.id.tv_subtitle4_middle_container)
    private val subtitle5Middle: ZTextView? = findViewById(R.id.tv_subtitle5_middle_container)
    private val subtitle6Middle: ZTextView? = findViewById(R.id.tv_subtitle6_middle_container)
    private val middleImage: ZRoundedImageView? = findViewById(R.id.riv_middle_container)
    private val itemsContainer: LinearLayout? = findViewById(R.id.ll_items_container)
    private val footerContainer: FrameLayout? = findViewById(R.id.footer_container)
    private val bottomButton: ZButton? = findViewById(R.id.btn_bottom_container)
    private val scallopSpace: Space? = findViewById(R.id.space_scallop)
    private val topBackground: View? = findViewById(R.id.bg_top_container)
    private val bottomButton2: ZButton? = findViewById(R.id.btn_bottom_container_2)
    /**
     * These are read by PagerPageChangeListener in onPageSelected, and middlePager is also read by
     * the arrow click handlers.
     */
    val middlePager: EnhancedViewPager? = findViewById(R.id.middle_container_pager)
    val middlePagerLeftIcon: ZIconFontTextView? = findViewById(R.id.middle_pager_left_icon)
    val middlePagerRightIcon: ZIconFontTextView? = findViewById(R.id.middle_pager_right_icon)

    /**
     * Each lambda reads data when the click happens, so clicks always see the most recent binding.
     * The first button passes the whole data object and the second passes only its click action.
     * The third argument supplies the item used for click tracking.
     */
    init {
        bottomButton?.let {
            ViewUtils.setTrackedClickListener({ interaction?.onZTicketSnippetType2BottomButtonClicked(data) }, it, { data?.bottomContainer?.button })
        }
        bottomButton2?.let {
            ViewUtils.setTrackedClickListener({ interaction?.onZTicketSnippetType2BottomButton2Clicked(data?.bottomContainer?.button2Data?.clickAction) }, it, { data?.bottomContainer?.button2Data })
        }
    }

    /**
     * The same lazily created listener is added here and removed in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        middlePager?.addOnPageChangeListener(pagerPageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        middlePager?.removeOnPageChangeListener(pagerPageChangeListener)
    }

    /**
     * The footer is rebuilt from scratch on each bind. footerSnippet takes priority, footer is
     * used only when footerSnippet is null, and the container is hidden when both are null.
     */
    private fun setFooterContainer(data: BottomContainerData) {
        footerContainer?.removeAllViews()
        // let returns the result of addView, which is Unit, so footerSnippetAdded is non-null
        // exactly when footerSnippet existed. This lets the elvis operator on the later chain skip
        // the plain footer.
        val footerSnippetAdded: Unit? = data.footerSnippet?.let { footerData ->
            footerContainer?.visibility = View.VISIBLE
            val snippet = ZV2ImageTextSnippetType79(context, interaction = interaction).apply {
                setData(footerData)
            }
            // When the footer colour resolves, the snippet is inset by the ticket's border width
            // so the border stays visible. Its bottom radius is the card radius minus that width:
            // 12dp at density 2 gives 24px, and a 2px border leaves 22f.
            ViewUtils.getColorFromData(snippet.context, footerData.bgColor)?.let { bgColor ->
                val borderWidth = ticketBackground?.borderWidth ?: AtomicInitKt.getDimensionPixelOffset(R.dimen.border_stroke_width)
                ViewUtils.setPaddings(snippet, start = borderWidth, end = borderWidth, bottom = borderWidth)
                // Only the bottom corners round, inside the ticket's border.
                val corner = (this.data?.cornerRadius?.let { ViewUtils.dpToPx(it) - borderWidth } ?: 0).toFloat()
                snippet.setBackgroundWithCorners(
                    bgColor,
                    floatArrayOf(0f, 0f, 0f, 0f, corner, corner, corner, corner)
                )
            } ?: run {
                // With no usable colour the background is cleared and no border padding is
                // applied.
                snippet.background = null
            }
            ViewUtils.applyLayoutConfig(
                snippet,
                LayoutConfigData(
                    paddingStart = R.dimen.dimen_14,
                    paddingEnd = R.dimen.dimen_14,
                    paddingTop = R.dimen.dimen_12,
                    paddingBottom = R.dimen.dimen_12
                )
            )
            footerContainer?.addView(snippet)
        }
        footerSnippetAdded ?: data.footer?.let { footerData ->
            footerContainer?.visibility = View.VISIBLE
            // The text footer gets its gradient, the full card radius and border-width padding
            // before its data and layout padding are applied.
            val snippet = ZTextSnippetType5(context).apply {
                background = footerData.gradientColorData?.getLinearGradientColorDrawable(context)
                ViewUtils.setCornerRadius(
                    this@ZTicketSnippetType2.data?.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() } ?: 0f,
                    view = this
                )
                val borderWidth = ticketBackground?.borderWidth ?: 0
                ViewUtils.setPaddings(this, start = borderWidth, end = borderWidth, bottom = borderWidth)
                setData(ZTextSnippetType5Data.fromNetworkData(footerData))
                ViewUtils.applyLayoutConfig(
                    this,
                    LayoutConfigData(
                        paddingEnd = R.dimen.dimen_12,
                        paddingTop = R.dimen.dimen_16,
                        paddingBottom = R.dimen.dimen_16
                    )
                )
            }
            footerContainer?.addView(snippet)
        } ?: run {
            footerContainer?.visibility = View.GONE
        }
    }

    /**
     * A null argument is ignored and keeps the previous binding on screen. Otherwise the sections
     * are bound in order: top, middle, bottom, cutout and then the card colours.
     */
    override fun setData(data: TicketSnippetType2Data?) {
        if (data == null) return
        this.data = data
        data.topContainer?.let {
            // The top background is shown only when a colour is given. Its radius is taken from
            // cornerRadius in dp, converted to px, or from sushi_spacing_macro when no radius is
            // given.
            it.bgColor?.let { bgColor ->
                topBackground?.visibility = View.VISIBLE
                val topRadius = data.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius) } ?:
                ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)

                ViewUtils.applyCornerRadius(topRadius, 0, topBackground)

                topBackground?.setBackgroundColor(
                    ZColorData.create(bgColor).getColor(context)
                )
            } ?: run {
                topBackground?.background = null
                topBackground?.visibility = View.GONE
            }

            leftTopImage?.let { leftImg ->
                ViewUtils.setImageData(leftImg, it.image, null)
            }

            titleTop?.let { title ->
                ViewUtils.setTextData(title, ZTextData.build(24, it.titleData))
            }

            subtitleTop?.let { subTitle ->
                ViewUtils.setTextData(subTitle, ZTextData.build(24, it.subtitleData))
            }
        } ?: run {
            // Without a top container, all header views are hidden, including the background.
            leftTopImage?.visibility = View.GONE
            titleTop?.visibility = View.GONE
            subtitleTop?.visibility = View.GONE
            topBackground?.visibility = View.GONE
        }

        val pager = middlePager
        val sub6 = subtitle6Middle
        val sub5 = subtitle5Middle
        val leftIcon1 = middlePagerLeftIcon
        val rightIcon1 = middlePagerRightIcon
        data.middleContainer?.let {

            middleImage?.let { leftImg ->
                ViewUtils.setImageData(leftImg, it.image, null)
            }

            subtitle1Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle1))
            }

            subtitle2Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle2))
            }

            subtitle3Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle3))
            }

            subtitle4Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle4))
            }

            subtitle5Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle5))
            }

            subtitle6Middle?.let { sub ->
                ViewUtils.setTextData(sub, ZTextData.build(24, it.subtitle6))
            }

            // The arrows move the pager by one page per tap. The left arrow starts hidden, and the
            // right arrow keeps whatever visibility setIconData gave it until onPageSelected runs.
            data.middleContainer?.items?.let { items ->
                pager?.visibility = View.VISIBLE
                ViewUtils.setIconData(leftIcon1, data.middleContainer?.itemsLeftIcon)
                leftIcon1?.setOnClickListener {
                    middlePager?.let { viewPager -> viewPager.currentItem = viewPager.currentItem - 1 }
                }
                ViewUtils.setIconData(rightIcon1, data.middleContainer?.itemsRightIcon)
                rightIcon1?.setOnClickListener {
                    middlePager?.let { viewPager -> viewPager.currentItem = viewPager.currentItem + 1 }
                }
                // A new adapter is built from the current items on every bind.
                pager?.adapter = TicketType2PagerAdapter(items)
                pager?.addOnPageChangeListener(pagerPageChangeListener)
                leftIcon1?.visibility = View.GONE
            } ?: run {
                pager?.visibility = View.GONE
                leftIcon1?.visibility = View.GONE
                rightIcon1?.visibility = View.GONE
            }
        } ?: run {
            // Without a middle container, every middle view is hidden, including the carousel and
            // both arrows.
            middleImage?.visibility = View.GONE
            subtitle1Middle?.visibility = View.GONE
            subtitle2Middle?.visibility = View.GONE
            subtitle3Middle?.visibility = View.GONE
            subtitle4Middle?.visibility = View.GONE
            sub5?.visibility = View.GONE
            sub6?.visibility = View.GONE
            pager?.visibility = View.GONE
            leftIcon1?.visibility = View.GONE
            rightIcon1?.visibility = View.GONE
        }

        val button2 = bottomButton2
        val button = bottomButton
        val items = itemsContainer
        // The button data is rebound and the item list is rebuilt from scratch on each bind.
        data.bottomContainer?.let { bottomContainerData ->
            button?.setButtonData(bottomContainerData.button, R.dimen.dimen_0)
            button2?.setButtonData(bottomContainerData.button2Data, R.dimen.dimen_0)
            button?.compoundDrawablePadding = (ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context))
            button2?.compoundDrawablePadding = (ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context))

            items?.visibility = View.VISIBLE

            items?.removeAllViews()
            bottomContainerData.items?.forEachIndexed { index, data ->
                val snippet = (ZV2ImageTextSnippetType79(context).apply {
                    setSnippetInteraction(interaction)
                    setData(data)
                })
                items?.addView(snippet)
                // The last item gets no separator when there is no bottom button below it.
                if (index == (bottomContainerData.items?.size ?: 0) - 1 &&
                    this@ZTicketSnippetType2.data?.bottomContainer?.button == null) {
                    ViewUtils.setMarginsRes(snippet, bottom = R.dimen.sushi_spacing_page_side)
                } else {
                    // The separator is added right after its snippet, and the page-side margins
                    // give it spacing above and below.
                    ZSeparator(context).apply {
                        items?.addView(this)
                        ViewUtils.setMarginsRes(
                            this,
                            top = R.dimen.sushi_spacing_page_side,
                            bottom = R.dimen.sushi_spacing_page_side
                        )
                        setSeparatorColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                    }
                    ViewUtils.setMarginsRes(snippet, bottom = R.dimen.sushi_spacing_femto)
                }
            }
            // The footer is bound after the items so it follows them in the bottom block.
            setFooterContainer(bottomContainerData)

        } ?: run {
            // Without a bottom container, the items are cleared and hidden, and both buttons are
            // hidden. The footer container is left untouched.
            items?.removeAllViews()
            items?.visibility = View.GONE
            button?.visibility = View.GONE
            button2?.visibility = View.GONE
        }

        // A null flag counts as false, so the cutout is shown by default.
        val shouldHideCutout = data.shouldHideTicketCutout == true

        if(shouldHideCutout) {
            // With the cutout hidden, the scallop radius is 0, there is no divider, and the spacer
            // shrinks to dimen_20 instead of size_30.
            ticketBackground?.setScallopRadius(0)
            ticketBackground?.setShowDivider(false)
            scallopSpace?.let {
                SnippetViewUtils.setHeight(it, ViewUtils.getDimensionPixelOffset(R.dimen.dimen_20, context))
            }
        } else {
            scallopSpace?.let {
                SnippetViewUtils.setHeight(it, ViewUtils.getDimensionPixelOffset(R.dimen.size_30, context))
            }
            ticketBackground?.setScallopRadius(ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context))
            ticketBackground?.setShowDivider(true)

            scallopSpace?.let {
                // The scallop position is the spacer's centre as a percentage of this view's
                // height. A spacer at top 200 with height 30 in a 500px view gives (200 + 15) /
                // 500 * 100 = 43.
                val scallopTopBoundInPerc = if (it.isLaidOut && !it.isLayoutRequested) {
                    (it.top + (it.height / 2f)) / height * 100
                } else {
                    // When the spacer is not laid out yet, or a layout is pending, the value is
                    // computed once after its next layout. The listener removes itself first, so
                    // it fires only once per bind.
                    it.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)

                            val scallopTopBoundInPerc = (v.top + (v.height / 2f)) / height * 100

                            ticketBackground?.setScallopPositionPercent(scallopTopBoundInPerc)
                        }
                    })
                    // Returning null here skips the immediate update, because the listener will
                    // apply the value later.
                    null
                }
                scallopTopBoundInPerc ?. let {
                    ticketBackground?.setScallopPositionPercent(scallopTopBoundInPerc)
                }
            }
        }

        // When no colour is given, the border falls back to sushi_grey_200 and the card to
        // sushi_white. The card radius uses the same dp-or-macro rule as the top background.
        ticketBackground?.setBorderColor(
            ZColorData.create(data.borderColor).getColor(context, ContextCompat.getColor(context, R.color.sushi_grey_200))
        )

        ticketBackground?.setBackgroundColor(
            ZColorData.create(data.cardBgColor).getColor(context, ContextCompat.getColor(context, R.color.sushi_white))
        )

        ticketBackground?.setCornerRadius(
            data.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
        )
    }

    /**
     * Only onPageSelected acts. The other callbacks are required by the interface and left empty.
     */
    private class PagerPageChangeListener(private val type: ZTicketSnippetType2) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Both arrows are first made visible, and then the one at an end is set to INVISIBLE,
         * which keeps its layout space. With three items, page 0 hides the left arrow, page 2
         * hides the right arrow, and page 1 shows both. With one item, only the first branch runs.
         */
        override fun onPageSelected(position: Int) {
            type.middlePagerLeftIcon?.visibility = View.VISIBLE
            type.middlePagerRightIcon?.visibility = View.VISIBLE

            if (position == 0) {
                type.middlePagerLeftIcon?.visibility = View.INVISIBLE
            } else if (position == (type.data?.middleContainer?.items?.size ?: 0) - 1) {
                type.middlePagerRightIcon?.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * This extends the nested snippet's interaction, so one object can serve this card and the
     * footer and item snippets it builds.
     */
    interface Interaction : ZV2ImageTextSnippetType79.Interaction {
        fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?)
        fun onZTicketSnippetType2BottomButton2Clicked(data: ActionItemData?)
    }
}
