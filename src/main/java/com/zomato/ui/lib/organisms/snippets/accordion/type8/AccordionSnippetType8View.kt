/*
 * Renders an accordion-style snippet: a header with an optional left image or icon, title and
 * subtitle texts, bottom and right buttons, an expand/collapse button, and a container of text
 * rows that is shown only when expanded. setData stores the bound data in snippetData and drives
 * every view from it, calling updateExpandButton and updateCollapsedItems, which choose expandData
 * or collapseData by the isExpanded flag. Clicks never change that flag themselves; they only
 * report to the optional Accordion8Interaction, so the shown state changes only when data is bound
 * again or the two update methods rerun. applyBackgroundStyle builds the stroked, rounded
 * backgrounds for the expand button and the row container.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutConfig
import com.zomato.ui.atomiclib.utils.setSpacingDimens
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * JvmOverloads produces the shorter constructors, including the (context, attrs) one that layout
 * inflation needs, with interaction left null; a null interaction makes every click listener below
 * do nothing.
 */
class AccordionSnippetType8View @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs:android.util.AttributeSet? = null, defStyle:Int = 0, var interaction:com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View.Accordion8Interaction? = null) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyle), com.zomato.ui.atomiclib.utils.rv.helper.DataBindable<com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8> {
    internal var snippetData:com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8? = null
    /**
     * Property delegate to snippetData, so reading or writing currentData reads or writes the same
     * backing field rather than a copy.
     */
    internal var currentData by ::snippetData

    /**
     * Kotlin runs property initializers and init blocks in source order, so this inflate must stay
     * above the findViewById fields below; moved after them, every lookup would return null.
     */
    init {
        android.view.View.inflate(context, R.layout.accordion_snippet_type_8, this)
    }

    private val leftImage: com.zomato.ui.atomiclib.atom.ZRoundedImageView? = this.findViewById(R.id.image_icon)
    private val titleContainer: android.widget.LinearLayout? = this.findViewById(R.id.title_container)
    private val expandButton: com.zomato.ui.atomiclib.atom.ZTextView? = this.findViewById(R.id.button)
    private val collapsedItemsContainer: android.widget.LinearLayout? = this.findViewById(R.id.collapsed_items)
    /**
     * Looked up inside titleContainer rather than the root, so the title is found only if it is a
     * descendant of that container.
     */
    private val titleView: com.zomato.ui.atomiclib.atom.ZTextView? = titleContainer?.findViewById(R.id.title)
    private val rightTitleView: com.zomato.ui.atomiclib.atom.ZTextView? = this.findViewById(R.id.right_title)
    private val subtitleView: com.zomato.ui.atomiclib.atom.ZTextView? = this.findViewById(R.id.subtitle)
    private val subtitle3View: com.zomato.ui.atomiclib.atom.ZTextView? = this.findViewById(R.id.subtitle3)
    private val leftIconView: com.zomato.ui.atomiclib.atom.ZIconFontTextView? = this.findViewById(R.id.left_icon)

    private val bottomButton:com.zomato.ui.atomiclib.atom.ZButton? = this.findViewById(R.id.bottom_button)
    private val rightButton:com.zomato.ui.atomiclib.atom.ZButton? = this.findViewById(R.id.right_button)

    init {
        titleContainer?.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root_layout)
        // The whole title container is the tap target; the listeners read snippetData at click
        // time, so they always use the latest bound data and pass null before the first setData.
        titleContainer?.setOnClickListener {
            val data:com.zomato.ui.atomiclib.data.action.ActionItemData? = this@AccordionSnippetType8View.snippetData?.titleButtonClickData
            interaction?.onAccordion8TitleButtonClicked(
                data
            )
        }

        bottomButton?.setOnClickListener {
            val data:com.zomato.ui.atomiclib.data.action.ActionItemData? = snippetData?.bottomButton?.clickAction
            interaction?.onAccordion8BottomButtonClicked(
                data
            )
        }

        rightButton?.setOnClickListener {
            val data:com.zomato.ui.atomiclib.data.action.ActionItemData? = snippetData?.rightButton?.clickAction
            interaction?.onAccordion8RightButtonClicked(
                data
            )
        }

        // Padding and icon spacing for the expand button are set once here, 12 horizontally and 5
        // vertically in dimens, and are not reapplied on each bind.
        expandButton?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.dimen_4)
        expandButton?.setPadding(
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_5).toInt(),
            resources.getDimension(R.dimen.dimen_12).toInt(),
            resources.getDimension(R.dimen.dimen_5).toInt()
        )
        // The listener requests the opposite of the current state: true sends false, while false
        // or null sends true, so an unset flag is treated as collapsed.
        expandButton?.setOnClickListener {
            interaction?.let {
                val isExpanded:Boolean? = snippetData?.expandCollapseConfig?.isExpanded
                if(isExpanded == true)
                    it.onAccordion8ExpandCollapseButtonClicked(false)
                else
                    it.onAccordion8ExpandCollapseButtonClicked(true)
            }
        }
    }

    /**
     * Shows the expand button styled from the chosen state's button, or hides it when that state
     * or its button is null.
     */
    private fun setButtonStateData(expandData: ExpandData?) {
        expandData?.button?.let { button ->

            expandButton?.let { btn ->
                btn.setTextData(
                    ZTextData.Companion.create(
                        23,
                        TextData(
                            button.text,
                            button.color,
                            prefixIcon = button.prefixIcon,
                            suffixIcon = button.suffixIcon
                        ),
                        iconSize = resources.getDimension(R.dimen.dimen_15).toInt()
                    )
                )
            }

            // Falls back to sushi_grey_050 when bgColor cannot be resolved; both radius arguments
            // are sushi_corner_radius, so all four corners end up equal.
            expandButton?.let { btr ->
                applyBackgroundStyle(btr,
                    context.resolveColor(button.bgColor) ?: resources.getColor(R.color.sushi_grey_050),
                    resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat(),
                    resources.getColor(R.color.sushi_grey_300),
                    resources.getDimension(R.dimen.corner_stroke_one).toInt(),
                    resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat())
            }

            v.a?.let {
                UIKitDataTrackerProviderImpl.trackView(button)
            }
            // Visibility is set only after styling, so a button hidden by an earlier bind
            // reappears once the new state has a button.
            expandButton?.visibility = View.VISIBLE
        } ?: kotlin.run {
            expandButton?.visibility = View.GONE
        }
    }

    /**
     * With no expandCollapseConfig the button is hidden; otherwise expandData is used only when
     * isExpanded is exactly true, and collapseData is used for false or null.
     */
    internal fun updateExpandButton() {
        if(snippetData?.expandCollapseConfig == null) {
            expandButton?.visibility = View.GONE
            return
        }

        if(snippetData?.expandCollapseConfig?.isExpanded != null && snippetData?.expandCollapseConfig?.isExpanded != false)
            setButtonStateData(snippetData?.expandCollapseConfig?.expandData)
        else
            setButtonStateData(snippetData?.expandCollapseConfig?.collapseData)
    }

    internal fun updateCollapsedItems() {
        // The items are shown only while the config is marked as expanded

        if(snippetData?.expandCollapseConfig == null) {
            collapsedItemsContainer?.visibility = View.GONE
            return
        }

        // Same test as updateExpandButton, so the button and the rows always agree on which state
        // is shown.
        if(snippetData?.expandCollapseConfig?.isExpanded != null && snippetData?.expandCollapseConfig?.isExpanded != false) {

            collapsedItemsContainer?.visibility = View.VISIBLE
            collapsedItemsContainer?.let {
                // Passes dimen_0 as the top radius and size_8 as the other radius, so the top-left
                // corner is square and the other three are rounded, with a grey_200 one-unit
                // stroke.
                applyBackgroundStyle(
                    it,
                    context.resolveColor(
                        snippetData?.expandCollapseConfig?.expandData?.container?.bgColor
                    )
                        ?: resources.getColor(R.color.sushi_grey_050),
                    resources.getDimensionPixelOffset(R.dimen.size_8).toFloat(),
                    resources.getColor(R.color.sushi_grey_200),
                    resources.getDimension(R.dimen.corner_stroke_one).toInt(),
                    resources.getDimensionPixelOffset(R.dimen.dimen_0).toFloat()
                )
            }

            // Clears old rows first; without this each rebind or expand would add a second copy of
            // every item.
            collapsedItemsContainer?.removeAllViews()

            // Each item gets its own inflated row, and its title, subtitle, subtitle2 and
            // subtitle3 map to the title, right_title, subtitle and subtitle3 views, matching the
            // header's mapping.
            snippetData?.expandCollapseConfig?.expandData?.container?.items?.forEach {
                val view = View.inflate(context, R.layout.layout_text_snippet_type_15, null)

                val rootLayout:ConstraintLayout? = view.findViewById(R.id.root_layout)

                val titleSeparator = view.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.title_separator)
                val rightButton = view.findViewById<com.zomato.ui.atomiclib.atom.ZButton>(R.id.right_button)

                val titleView = view.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.title)
                val rightTitleView = view.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.right_title)
                val subtitleView = view.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.subtitle)
                val subtitle3View = view.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.subtitle3)

                // The row layout's right button and separator are never used for these items, so
                // they are always hidden.
                rightButton.visibility = View.GONE
                titleSeparator.visibility = View.GONE

                titleView.setTextData(
                    ZTextData.Companion.create(
                        21,
                        it?.title,
                        textColorAttr = R.attr.color_text_default
                    )
                )

                titleView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                rightTitleView.setTextData(
                    ZTextData.Companion.create(
                        21,
                        it?.subtitle,
                        textColorAttr = R.attr.color_text_default
                    )
                )

                subtitleView.setTextData(
                    ZTextData.Companion.create(
                        21,
                        it?.subtitle2,
                        textColorAttr = R.attr.color_text_default
                    )
                )

                subtitleView.setSpacingDimens(
                    R.dimen.dimen_0,
                    R.dimen.dimen_4,
                    R.dimen.dimen_12,
                    R.dimen.dimen_0
                )

                subtitle3View.setTextData(
                    ZTextData.Companion.create(
                        21,
                        it?.subtitle3,
                        textColorAttr = R.attr.color_text_default
                    )
                )

                // Only top padding is set, giving a dimen_10 gap above each row and none between
                // the last row and the container edge.
                rootLayout?.setPadding(0,resources.getDimension(R.dimen.dimen_10).toInt(),0,0)

                collapsedItemsContainer?.addView(view)
            }

        } else {
            collapsedItemsContainer?.visibility = View.GONE
        }
    }

    /**
     * A null argument returns early and leaves the previous data and views unchanged; otherwise
     * snippetData is replaced before any view reads it.
     */
    override fun setData(data:com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8?) {
        data ?: return
        snippetData = data

        // The flag stays false when there is no leftImage, which is what hides the image view
        // below.
        var imageRender = false
        val img = data.leftImage
        if (img != null) {
            img.apply {
                imageRender = true
            }
            img.let {
                // Without an aspect ratio in the data, 1.2 is used, so a 10-unit-high image slot
                // gets a width of 12 units.
                val imageAspectRatio: Float = it.aspectRatio ?: 1.2f
                SnippetViewUtils.setImageWithRatio(
                    leftImage, it, imageAspectRatio, R.dimen.dimen_16)

                leftImage.setImageData(it, null)
            }
        }
        if (!imageRender) {
            leftImage?.visibility = View.GONE
        }

        snippetData?.let {
            leftIconView.setIconData(
                ZIconData.Companion.create(it.leftIcon)
            )
        }

        // Runs before the texts are set; the collapsed rows are built later, after the title
        // margin is fixed.
        updateExpandButton()

        titleView.setTextData(
            ZTextData.Companion.create(
                21,
                snippetData?.title,
                textColorAttr = R.attr.color_text_default
            )
        )

        titleView?.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        rightTitleView.setTextData(
            ZTextData.Companion.create(
                21,
                snippetData?.subtitle,
                textColorAttr = R.attr.color_text_default
            )
        )

        subtitleView.setTextData(
            ZTextData.Companion.create(
                21,
                snippetData?.subtitle2,
                textColorAttr = R.attr.color_text_default
            )
        )

        subtitleView.setSpacingDimens(
            R.dimen.dimen_0,
            R.dimen.dimen_4,
            R.dimen.dimen_12,
            R.dimen.dimen_0
        )

        subtitle3View.setTextData(
            ZTextData.Companion.create(
                21,
                snippetData?.subtitle3,
                textColorAttr = R.attr.color_text_default
            )
        )

        // The title gets zero start margin only when both the left image and the left icon are
        // gone; if either is shown it gets sushi_spacing_micro.
        if(leftImage?.visibility == View.GONE && leftIconView?.visibility == View.GONE) {
            // The title spacing depends on whether the left image or the left icon is shown
            titleContainer.setMarginDimens(
                start = R.dimen.dimen_0
            )
        }
        else {
            titleContainer.setMarginDimens(
                start = R.dimen.sushi_spacing_micro
            )
        }

        // Rebuilds the rows on every bind, which is how a new isExpanded value reaches the screen.
        updateCollapsedItems()

        bottomButton?.setButtonData(snippetData?.bottomButton, R.dimen.dimen_0)
        rightButton?.setButtonData(snippetData?.rightButton, R.dimen.dimen_0)

        // Layout configs are applied last, after updateExpandButton and updateCollapsedItems have
        // set visibility, so they only adjust the views' layout.
        expandButton.setLayoutConfig(snippetData?.expandCollapseConfig?.buttonLayoutConfigData)
        collapsedItemsContainer.setLayoutConfig(snippetData?.expandCollapseConfig?.containerLayoutConfigData)
    }

    /**
     * Callbacks for the four tap targets; the action data may be null when the matching part of
     * snippetData or snippetData itself is missing.
     */
    interface Accordion8Interaction {
        fun onAccordion8TitleButtonClicked(actionData:com.zomato.ui.atomiclib.data.action.ActionItemData?)
        fun onAccordion8BottomButtonClicked(actionData: ActionItemData?)
        fun onAccordion8RightButtonClicked(actionData: ActionItemData?)
        /**
         * Receives the requested new state, not the current one; the view expects the caller to
         * update the data and rebind.
         */
        fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?)
    }

    companion object {
        const val DEFAULT_STATE:Int = 0

        /**
         * Builds a rectangle background with a fill color, a stroke, and optional corner radii,
         * and replaces the view's existing background with it.
         */
        @JvmStatic
        fun applyBackgroundStyle(
            view: View, defaultBackgroundColor: Int,
            cornerRadius: Float, strokeColor: Int, strokeWidth: Int, topCornerRadius: Float
        ) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(defaultBackgroundColor)
                // GradientDrawable radii come in x,y pairs for top-left, top-right, bottom-right
                // and bottom-left, so topCornerRadius affects only the top-left corner; a
                // cornerRadius of zero or less skips radii entirely, leaving square corners even
                // if topCornerRadius is positive.
                if (cornerRadius > 0) cornerRadii = floatArrayOf(
                    topCornerRadius, topCornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )
                // The stroke is always applied, so a zero strokeWidth is the only way to get no
                // border.
                setStroke(strokeWidth, strokeColor)
            }

            view.background = drawable
        }
    }
}
