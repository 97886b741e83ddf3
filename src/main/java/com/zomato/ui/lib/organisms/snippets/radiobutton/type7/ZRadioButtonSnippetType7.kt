/*
 * A selectable card that binds ZRadioButton7Data into a title, tag, subtitles, image and radio
 * button, with a nested snippet list that is shown only while the card is selected. setData stores
 * the data, builds a new adapter and binds every view. It then calls updateLayoutConfig and
 * setupHighlightDrawable, and replays setSelectedState(true) for pre-selected data. A tap toggles
 * selection through setSelectedState, which sets the visibility of the subtitles, separators and
 * list and writes isSelected back into radioButtonData. Selecting a type-25 slot inside the list
 * re-marks the adapter items by id and notifies the host through Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.InactiveAware
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextViewRendererType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetType25Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextViewRendererType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SnippetCheckedChangeListener
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType66VR
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import kotlin.properties.Delegates

/**
 * Implements DataBindable so a list adapter can bind it through setData. Every Interaction
 * callback below is skipped when interaction is null.
 */
class ZRadioButtonSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs), DataBindable<ZRadioButton7Data> {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * onSlotSelectionMade fires after a slot tap, and in setData when a pre-selected snippet is
     * found. onRadioButtonSnippet7SelectedChanged fires after a card tap, carrying the updated
     * data. handlePreSelectedRadioButtonSnippet7 fires when setData binds data that is already
     * selected.
     */
    interface Interaction {
        fun onSlotSelectionMade()
        fun onRadioButtonSnippet7SelectedChanged(type7Data: ZRadioButton7Data?)
        fun handlePreSelectedRadioButtonSnippet7(type7Data: ZRadioButton7Data?)
    }

    /**
     * Set in setData: the string "vertical" gives VERTICAL, and any other value, including null,
     * gives HORIZONTAL. It is passed to the grid layout manager and also decides whether the list
     * gets a layout animation.
     */
    private var orientation: Int = LinearLayout.HORIZONTAL

    private val titleView: ZTextView?
    private val tagView: ZTag?
    private val subtitleView: ZTextView?
    private val subtitle2View: ZTextView?
    private val subtitle3View: StaticTextView?
    private val imageView: ZRoundedImageView?

    internal var radioButtonData: ZRadioButton7Data? = null

    private val imageAspectRatio = 1.167f

    /**
     * This holds a dimension resource id, not pixels. It is resolved by setImageSizeWithRatio
     * together with imageAspectRatio.
     */
    private val imageSize = R.dimen.size_48

    /**
     * Attached to the radio button only after setData finishes its programmatic isChecked writes.
     * The card click detaches it around its own isChecked write.
     */
    private val checkedChangeListener = SnippetCheckedChangeListener(this, 1)
    private var separatorView: ZSeparator?
    private val separator2View: ZSeparator?
    internal val radioButton: ZRadioButton?
    private val textContainer: LinearLayout?

    private val topSectionBg: View?
    private val topSectionTriangle: ZTriangle?

    val defaultBackgroundColor: Int = ViewUtils2.getColorFromData(
        context,
        ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
    ) ?: resources.getColor(R.color.sushi_white)

    /**
     * The nested snippet list. Its real adapter and layout manager are installed by setData.
     */
    private val recyclerView: ZTouchInterceptRecyclerView?
    private var adapter: UniversalAdapter? = null

    init {
        // Inflates the layout into this view, so it must run before every findViewById below.
        inflate(context, R.layout.layout_radio_button_type_7, this)
        titleView = findViewById(R.id.title)
        tagView = findViewById(R.id.tag)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle_2)
        subtitle3View = findViewById(R.id.subtitle_3)
        imageView = findViewById(R.id.image)
        separatorView = findViewById(R.id.separator)
        separator2View = findViewById(R.id.separator_2)
        radioButton = findViewById(R.id.radioButton)
        separatorView = findViewById(R.id.separator)
        textContainer = findViewById(R.id.text_container)
        topSectionBg = findViewById(R.id.top_section_bg)
        topSectionTriangle = findViewById(R.id.top_section_bg_triangle)

        recyclerView = findViewById(R.id.rv)
        recyclerView?.adapter = adapter
        // A placeholder manager whose 1 and 0 match RecyclerView.VERTICAL and
        // LinearLayout.HORIZONTAL. setData replaces it with one that uses the data's orientation.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, 1, 0)

        // The spacing config reads the adapter through a lambda, so it sees the adapter that
        // setData creates later, not the one present at construction.
        recyclerView?.addItemDecoration(SpacingItemDecoration(RadioButtonType7SpacingConfig { adapter }))

        ViewUtils2.applyElevationShadow(
            this,
            ViewUtils2.getDimensionValue(R.dimen.sushi_spacing_micro, context),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        ViewUtils2.setRoundedBackground(resources.getDimension(R.dimen.sushi_spacing_extra), defaultBackgroundColor, this)
        // The whole card animates through the state-list animator loaded from scale_animator as
        // its view state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        subtitleView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        subtitle2View?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    /**
     * Styles the highlight background and triangle but leaves both GONE. setSelectedState shows
     * them only when checked and shouldHighlightOnSelection is true, which is why setData calls
     * this before replaying setSelectedState(true). Null colors in the data fall back to
     * sushi_blue_100 for the fill and sushi_blue_300 for the border.
     */
    private fun setupHighlightDrawable(data: ZRadioButton7Data?) {
        topSectionBg?.visibility = View.GONE
        topSectionTriangle?.visibility = View.GONE
        topSectionBg?.let {
            ViewUtils2.setRoundedBackgroundWithBorder(
                it,
                ViewUtils2.getColorFromData(context, data?.highlightBackgroundColor) ?: resources.getColor(R.color.sushi_blue_100),
                ViewUtils2.getCornerRadii(CornerRadiusData(true, true), resources.getDimension(R.dimen.sushi_spacing_extra)),
                ViewUtils2.getColorFromData(context, data?.highlightBorderColor) ?: resources.getColor(R.color.sushi_blue_300),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null,
                null
            )
        }

         // The triangle reuses the highlight border color, falling back to sushi_blue_300 like the
         // background, so its outline matches the bordered section.
         topSectionTriangle?.apply {
            direction = ZTriangle.Direction.NORTH
            color = resources.getColor(R.color.sushi_white)
            borderColor = ViewUtils2.getColorFromData(context, data?.highlightBorderColor) ?:
                    resources.getColor(R.color.sushi_blue_300)
        }
    }

    /**
     * Rebuilt on each read and non-null only when the first snippet is
     * ZV3ImageTextSnippetDataType25. setData reads it once while building the adapter, after
     * assigning radioButtonData, so the type-25 renderer keeps that instance.
     */
    private val slotInteraction: ZV3ImageTextSnippetType25Interaction?
        get() {
            return radioButtonData?.snippets?.getOrNull(0).let {
            if (it is ZV3ImageTextSnippetDataType25) {
                object : ZV3ImageTextSnippetType25Interaction {
                    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {
                        // Taps on an inactive or already-selected slot return early, so no
                        // notification or host callback follows.
                        if (type?.isInactive() == true || type?.isSelected == true) return
                        var previousSelectedIndex = -1
                        var newSelectedIndex = -1
                        // Indices are adapter positions; items that are not type-25 snippets are
                        // skipped. Either index stays -1 when nothing was or becomes selected.
                        adapter?.items?.forEachIndexed { index, adapterItem ->
                            val item = adapterItem as? ZV3ImageTextSnippetDataType25 ?: return@forEachIndexed
                            // Each item is re-marked selected only when its id equals the tapped
                            // id. Example: with items [A(selected), B], tapping B gives previous
                            // index 0 and new index 1.
                            if (item.isSelected == true) previousSelectedIndex = index
                            item.isSelected = item.id == type?.id
                            if (item.isSelected == true) newSelectedIndex = index
                        }
                        // Both rows are rebound in a posted block rather than inside the click
                        // callback, so the old and new selection redraw together.
                        recyclerView?.post {
                            adapter?.notifyItemChanged(newSelectedIndex)
                            adapter?.notifyItemChanged(previousSelectedIndex)
                        }
                        // The host is told right away, before the posted row updates have run.
                        interaction?.onSlotSelectionMade()
                        if (v.a != null) {
                            UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, type, null, 14)
                        }
                    }

                    /**
                     * Slot tooltip requests are ignored by this interaction.
                     */
                    override fun showTooltip(tooltipData: TooltipActionData, actionCode: Int, view: View?) {
                    }

                }
            } else {
                null
            }
        }
    }

    /**
     * Restores the unselected look. Any layoutConfigData is applied first, then the code branches
     * on whether subtitle3 text exists. The branch picks the subtitle margins, the card
     * background, and which view the list hangs below. Resetting the background here also removes
     * the highlight stroke set by setSelectedState.
     */
    fun updateLayoutConfig() {
        radioButtonData?.layoutConfigData?.let { ViewUtils2.applyLayoutConfig(this, it) }
        val data = radioButtonData

        val recyclerLayoutParams: ConstraintLayout.LayoutParams? = (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)

        // Without subtitle3 the card gets a plain rounded background and the list is anchored
        // below the separator.
        if (data?.subtitle3Data?.text.isNullOrEmpty()) {

            ViewUtils2.setMarginsByDimen(subtitleView,
                topMarginDimen = R.dimen.sushi_spacing_femto,
                bottomMarginDimen = R.dimen.sushi_spacing_femto)

            ViewUtils2.setRoundedBackground(resources.getDimension(R.dimen.sushi_spacing_extra), defaultBackgroundColor, this)
            // -1 equals ConstraintLayout.LayoutParams.UNSET, leaving the constraint off when the
            // separator is missing.
            recyclerLayoutParams?.topToBottom = separatorView?.id ?: -1
        } else {

            // With subtitle3 the card gets a thin grey_200 stroke, and the list is anchored below
            // subtitle3, falling back to the separator, then -1.
            ViewUtils2.setMarginsByDimen(subtitleView,
                topMarginDimen = R.dimen.sushi_spacing_micro,
                bottomMarginDimen = R.dimen.sushi_spacing_micro)

            ViewUtils2.setRoundedBackgroundWithStroke(this, defaultBackgroundColor,
                    resources.getDimension(R.dimen.sushi_spacing_extra),
                        ContextCompat.getColor(context, R.color.sushi_grey_200),
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_two))

            recyclerLayoutParams?.topToBottom = subtitle3View?.id ?: separatorView?.id ?: -1
        }
        // Reassigning the params makes the view re-lay out with the changed constraint.
        recyclerView?.layoutParams = recyclerLayoutParams
    }

    /**
     * Unchecked, or checked without highlighting, resets the background via updateLayoutConfig.
     * Checked with highlighting draws a border in the highlight color, falling back to
     * sushi_blue_300. Only the unchecked path touches the radio button; the card click checks it
     * itself.
     */
    fun setSelectedState(isChecked: Boolean) {

        if (!isChecked) {
            updateLayoutConfig()
            radioButton?.isChecked = false
        } else if (radioButtonData?.shouldHighlightOnSelection == true) {
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
            val borderColor = ViewUtils2.getColorFromData(context,
                radioButtonData?.highlightBorderColor) ?: resources.getColor(R.color.sushi_blue_300)
            val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val backgroundColor = defaultBackgroundColor
            ViewUtils2.setRoundedBackgroundWithStroke(this, backgroundColor, cornerRadius, borderColor, borderWidth)
        } else {
            updateLayoutConfig()
        }
        topSectionBg?.visibility = if (isChecked && radioButtonData?.shouldHighlightOnSelection == true) View.VISIBLE else View.GONE
        topSectionTriangle?.visibility = if (isChecked && radioButtonData?.shouldHighlightOnSelection == true) View.VISIBLE else View.GONE

        // Written back so the next tap toggles from this value.
        radioButtonData?.isSelected = isChecked
        // True here when subtitle3 text is empty. Example: empty subtitle3, checked,
        // shouldHideSeparator false gives subtitle hidden, subtitle2 shown and separator shown.
        val shouldShowSubtitle12 = radioButtonData?.subtitle3Data?.text.isNullOrEmpty()
        val subtitle2View = this.subtitle2View
        val separator2View = this.separator2View
        val separatorView = this.separatorView
        val subtitle3View = this.subtitle3View
        if (shouldShowSubtitle12) {
            if (isChecked) {
                subtitleView?.visibility = View.GONE
                subtitle2View?.visibility = View.VISIBLE
                separatorView?.visibility = if (radioButtonData?.shouldHideSeparator == true) GONE else VISIBLE
            } else {
                subtitleView?.visibility = View.VISIBLE
                subtitle2View?.visibility = View.GONE
                separatorView?.visibility = View.GONE
            }
            subtitle3View?.visibility = View.GONE
            separator2View?.visibility = View.GONE
        } else {
            // Subtitle3 is shown only if there are snippets, and then together with separator2
            // while checked.
            subtitle2View?.visibility = View.GONE
            if (radioButtonData?.snippets.isNullOrEmpty()) {
                subtitle3View?.visibility = View.GONE
                separatorView?.visibility = View.GONE
                separator2View?.visibility = View.GONE
            } else {
                subtitle3View?.let { ViewUtils2.setTextData(it, radioButtonData?.subtitle3Data) }
                subtitle3View?.visibility = if (isChecked) View.VISIBLE else View.GONE
                separatorView?.visibility = View.GONE
                separator2View?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
        recyclerView?.visibility = if (isChecked) VISIBLE else View.GONE
        // Each toggle resets the list to the top, rebinds every row so slot selection is current,
        // and replays the layout animation, which is null in vertical orientation.
        recyclerView?.layoutManager?.scrollToPosition(0)
        adapter?.notifyDataSetChanged()
        recyclerView?.startLayoutAnimation()
    }

    /**
     * Order matters here. The data is stored before the adapter is built, because slotInteraction
     * reads it. The checked listener is detached before isChecked is set, and reattached only
     * after binding ends.
     */
    override fun setData(data: ZRadioButton7Data?) {
        radioButtonData = data
        orientation = if (data?.orientation == "vertical") {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }

        if (radioButtonData?.orientation == "vertical") {
            ViewUtils2.setMarginsByDimen(
                textContainer,
                topMarginDimen = R.dimen.dimen_16,
                bottomMarginDimen = R.dimen.dimen_16
            )
        } else {
            ViewUtils2.setMarginsByDimen(
                textContainer,
                topMarginDimen = R.dimen.dimen_0,
                bottomMarginDimen = R.dimen.dimen_0
            )
        }

        val rb7 = radioButton
        // Detached so the isChecked write further down does not reach checkedChangeListener.
        rb7?.setOnCheckedChangeListener(null)
        // A new adapter is built on every bind. The type-22 renderer gets interaction only when
        // the host also implements V3ImageTextType22Listener; otherwise it gets null.
        adapter = UniversalAdapter(
            arrayListOf(
                ZV3ImageTextViewRendererType25(slotInteraction),
                V3ImageTextViewRendererType22(interaction as? ZV3ImageTextSnippetType22.V3ImageTextType22Listener),
                GenericSeparatorVR(),
                V2ImageTextSnippetType66VR()))
        recyclerView?.adapter = adapter

        imageView?.let {
            ViewUtils2.setImageSizeWithRatio(
                it,
                radioButtonData?.imageData,
                imageAspectRatio,
                imageSize
            )
        }
        imageView?.let { ViewUtils2.setImageData(it, radioButtonData?.imageData, null) }
        imageView?.let {
            ViewUtils2.applyImageFilter(it,
                if (radioButtonData?.isInactive == true) ImageFilter("grayscale", null) else null)
        }
        // Inactive data shows the image in grayscale at half alpha.
        imageView?.alpha = if (radioButtonData?.isInactive == true) 0.5f else 1f

        titleView?.let { ViewUtils2.setTextData(it, radioButtonData?.titleData) }
        subtitleView?.let { ViewUtils2.setTextData(it, radioButtonData?.subtitleData) }

        subtitle2View?.let { ViewUtils2.setTextData(it, radioButtonData?.subtitle2Data) }
        subtitle2View?.visibility =
            if (radioButtonData?.isSelected == true) View.VISIBLE else View.GONE

        // The subtitle stays visible when both subtitle and subtitle3 have text. Otherwise it is
        // hidden while selected, and subtitle2 is shown instead.
        if (radioButtonData?.subtitle3Data?.text.isNullOrEmpty().not()
                && (radioButtonData?.subtitleData?.text.isNullOrEmpty().not())) {
            subtitleView?.visibility = View.VISIBLE
        } else {
            subtitleView?.visibility =
                if (radioButtonData?.isSelected == true) View.GONE else View.VISIBLE
        }

        radioButton?.isChecked = radioButtonData?.isSelected ?: false
        // Inactive data disables the button and tints it grey_300; otherwise it takes the theme's
        // themeColor500.
        radioButton?.isEnabled = radioButtonData?.isInactive != true
        radioButton?.let {
            it.buttonTintList =
                if (radioButtonData?.isInactive != true) {
                    ColorStateList.valueOf(ViewUtils2.getColorFromAttr(R.attr.themeColor500, it.context))
                } else {
                    ColorStateList.valueOf(it.resources.getColor(R.color.sushi_grey_300))
                }
        }

        // True here when subtitle2 text is empty. In every branch the separator shown requires
        // isSelected and shouldHideSeparator not true. Separator2 is used only when subtitle2 is
        // empty and subtitle3 has text.
        val shouldShowSubtitle12 = radioButtonData?.subtitle2Data?.text.isNullOrEmpty()

        if (!shouldShowSubtitle12) {
            separator2View?.visibility = View.GONE
            separatorView?.visibility =
                if (radioButtonData?.isSelected == true && radioButtonData?.shouldHideSeparator != true) View.VISIBLE else View.GONE
        } else if (!radioButtonData?.subtitle3Data?.text.isNullOrEmpty()) {
            separator2View?.visibility =
                if (radioButtonData?.isSelected == true && radioButtonData?.shouldHideSeparator != true) View.VISIBLE else View.GONE
            separatorView?.visibility = View.GONE
        } else {
            separator2View?.visibility = View.GONE
            separatorView?.visibility =
                if (radioButtonData?.isSelected == true && radioButtonData?.shouldHideSeparator != true) View.VISIBLE else View.GONE
        }

        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, RecyclerView.VERTICAL, orientation)
        recyclerView?.visibility = if (radioButtonData?.isSelected == true) View.VISIBLE else View.GONE

        // Null snippets clear the list; otherwise the items are replaced.
        radioButtonData?.snippets?.let { adapter?.replaceItems(it) } ?: adapter?.clearItems()
        // Only horizontal lists fade and slide in; vertical lists have no layout animation.
        if (orientation == LinearLayout.HORIZONTAL) {
            recyclerView?.layoutAnimation = ListAnimationHelper.createFadeSlideLayoutAnimation(false)
        } else {
            recyclerView?.layoutAnimation = null
        }
        if (recyclerView?.visibility == View.VISIBLE) {
            recyclerView?.startLayoutAnimation()
        }

        tagView?.let { ZTag.setTagData(it, radioButtonData?.tagData) }
        tagView?.typeface =
            ViewUtils2.getTypeface(radioButtonData?.tagData?.tagText?.font, context)

        // A corner radius in the data is treated as dp and converted to px, falling back to
        // sushi_spacing_mini. A missing tag color falls back to the card's default background.
        tagView?.let { ViewUtils2.setRoundedBackground(
            radius = radioButtonData?.tagData?.cornerRadius?.let { cornerRadius ->
                ViewUtils2.dpToPxFloat(cornerRadius)
            } ?: resources.getDimension(R.dimen.sushi_spacing_mini),

            bgColor = ViewUtils2.getColorFromData(context, radioButtonData?.tagData?.tagColorData) ?:
            defaultBackgroundColor,
            view = it
        ) }

        tagView?.let { ViewUtils2.setMarginsByDimen(it, topMarginDimen = R.dimen.sushi_spacing_nano, bottomMarginDimen = R.dimen.sushi_spacing_nano) }
        // The text size is resolved from the tag font's text type, and 11 is passed when the tag
        // has no font.
        tagView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                ZTextView.TextSizeResolver.getTextSizeDimen(
                    radioButtonData?.tagData?.tagText?.font?.let { ViewUtils2.getZTextType(it) } ?: 11
                )
            )
        )
        // Inactive cards ignore taps. setSelectedState flips radioButtonData.isSelected, and the
        // button is then synced to that value.
        setOnClickListener {
            if (radioButtonData?.isInactive == true) return@setOnClickListener
            setSelectedState(!(radioButtonData?.isSelected ?: false))
            // Checked without the listener, so the tap is reported once, just below.
            radioButton?.setOnCheckedChangeListener(null)
            radioButton?.isChecked = radioButtonData?.isSelected == true
            radioButton?.setOnCheckedChangeListener(checkedChangeListener)
            interaction?.onRadioButtonSnippet7SelectedChanged(radioButtonData)
        }
        // Reattached only after every programmatic isChecked write above.
        rb7?.setOnCheckedChangeListener(checkedChangeListener)
        // updateLayoutConfig resets the background and setupHighlightDrawable hides the highlight.
        // setSelectedState(true) below then re-applies the selected look when needed.
        updateLayoutConfig()
        setupHighlightDrawable(radioButtonData)

        if (radioButtonData?.isSelected == true) {
            var selectedItemIndexToScroll : Int by Delegates.notNull()
            selectedItemIndexToScroll = RecyclerView.NO_POSITION

            // Captures the new adapter's items, which replaceItems filled from
            // radioButtonData.snippets.
            val snippets = adapter?.items

            // Runs before handlePreSelectedRadioButtonSnippet7, so the host sees the selected
            // views and isSelected already true.
            setSelectedState(true)
            interaction?.handlePreSelectedRadioButtonSnippet7(radioButtonData)

            if (!snippets.isNullOrEmpty()) {
                // Indices are adapter positions; items that are not InactiveAware are skipped.
                snippets?.forEachIndexed { index, item ->
                    val data = item as? InactiveAware ?: return@forEachIndexed
                    // The index is recorded only for a selected item whose id also appears in
                    // radioButtonData.snippets, and the last match wins. Example: [A, B(selected),
                    // C(selected)] scrolls to 2.
                    if (data.isSelected == true
                        && radioButtonData?.snippets?.firstOrNull { it is IdentifiableData && it.id == data.id } != null
                        ) {
                        selectedItemIndexToScroll = index
                    }
                }
                if (selectedItemIndexToScroll != RecyclerView.NO_POSITION) {
                    // The scroll is posted so it runs after the current message, once the newly
                    // shown list can lay out.
                    recyclerView?.post {
                        recyclerView.layoutManager?.scrollToPosition(selectedItemIndexToScroll)
                    }
                    // Reported only when a pre-selected slot was found.
                    interaction?.onSlotSelectionMade()
                }
            }
        }
    }
}
