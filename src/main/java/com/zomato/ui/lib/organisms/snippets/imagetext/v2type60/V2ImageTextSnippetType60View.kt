/*
 * Shows a rounded card with an image, title, subtitle, up to two tags, a right-hand text pair, an
 * optional action button with a loader and an optional bottom pill. The constructor inflates the
 * layout, caches each child view and wires the click listeners once. After that, setData rebinds
 * every child from a V2ImageTextSnippetType60Data and stores it in currentData. Both click
 * listeners read currentData, so clicks report only after setData has run, and they always report
 * the data from the most recent bind. Tap and view events go through UIKitDataTrackerProviderImpl,
 * and the view event is gated by the data's isTracked flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutConfig
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTopSpacing
import com.zomato.ui.atomiclib.utils.toCornerRadius
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.utils.setImageDimensions
import com.zomato.ui.lib.utils.setPrefixImageSize

class V2ImageTextSnippetType60View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
),
    DataBindable<V2ImageTextSnippetType60Data> {

    /**
     * Callbacks for the two tap targets: the whole card, and the right button together with a
     * loading event the receiver can use to drive the loader.
     */
    interface Interaction {
        fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?)
        fun onV2ImageTextSnippetType60RightButtonClicked(
            data: ButtonData?,
            actionClickEvent: ActionClickEvent?
        )
    }

    val image: ZRoundedImageView
    val subtitle1Image: ZRoundedImageView
    val secondaryTagView: ZTag
    val subtitle1: ZTextView
    val subtitle2: ZTextView
    val tagView: ZTag
    val title: ZTextView
    val subtitle: ZTextView
    val rightButtonContainer: FrameLayout
    val rightButton: ZButton
    val rightButtonLoader: ZProgressView
    val bottomContainerTitle: StaticTextView

    /**
     * These dimensions are read once at construction and shared by every bind; strokeWidth is also
     * used for the bottom pill's border.
     */
    val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * The safe call makes these nullable, so every use below falls back to 0 padding.
     */
    val tagSidePadding = resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val tagVerticalPadding = resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

    /**
     * Holds the last bound data; it stays null until the first setData call, and while it is null
     * both click listeners do nothing.
     */
    var currentData: V2ImageTextSnippetType60Data? = null

    init {
        // The inflated children are attached to this view, so the findViewById calls below can
        // only come after this line.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_60, this)

        image = findViewById(R.id.image)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        secondaryTagView = findViewById(R.id.secondary_tag_view)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        tagView = findViewById(R.id.tag_view)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightButtonContainer = findViewById(R.id.right_button_container)
        rightButton = findViewById(R.id.right_button)
        rightButtonLoader = findViewById(R.id.right_button_loader)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerTitle.setCompoundDrawablePadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        )

        this.setPaddingDimens(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
        // The card reports a tap only when the bound data has a clickAction, and it passes the
        // whole data object rather than the action.
        setOnClickListener {
            currentData?.clickAction?.let {
                interaction?.onV2ImageTextSnippetType60Clicked(currentData)
            }
        }
        // Gives the button a scale effect while pressed, independent of the data bound to it.
        rightButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )
        // The debounced listener drops rapid repeat taps. The callback fires whenever data is
        // bound, and the event carries the data, the button and its loader, so the receiver can
        // switch the button to its loading state.
        rightButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(it: View?) {
                currentData?.let { data ->
                    interaction?.onV2ImageTextSnippetType60RightButtonClicked(
                        currentData?.rightButton,
                        RightButtonLoadingEvent(
                            data,
                            rightButton,
                            rightButtonLoader
                        )
                    )
                }

                // Tap tracking runs after the interaction callback, and only when the button
                // allows click tracking and v.a is non-null.
                currentData?.rightButton?.let {
                    if (!it.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackTapWithDefaults(
                            currentData?.rightButton
                        )
                    }
                }
            }
        })
    }

    /**
     * Every child is set on each call, including hiding what is absent, so a reused view keeps
     * nothing from an earlier bind. A null argument clears the texts and hides the tags, the
     * button and the pill.
     */
    override fun setData(data: V2ImageTextSnippetType60Data?) {
        currentData = data
        image.setImageData(data?.imageData, 1.0f)
        image.setImageDimensions(
            data?.imageData,
            R.dimen.size_48,
            R.dimen.size_48
        )
        // A missing image corner radius falls back to 0f, giving square corners.
        val cornerRadiusDimen = data?.imageData?.cornerRadius?.toCornerRadius() ?: 0f
        image.setCornerRadius(cornerRadiusDimen)

        title.setTextData(
            ZTextData.build(
                34,
                data?.titleData,
                defaultTextColorAttr = R.attr.color_text_default
            )
        )

        subtitle.setTextData(
            ZTextData.build(
                23,
                data?.subtitleData,
                defaultTextColor = R.color.sushi_grey_600
            )
        )

        // The primary tag shows whenever tagData exists; the padding below is applied on every
        // bind where it is shown.
        val tagData = data?.tagData
        if (tagData != null) {
            tagView.visibility = View.VISIBLE
            tagView.setTagSize(2)
            tagView.setZTagDataWithVisibility(
                ZTagData.create(data?.tagData, R.color.sushi_red_600, R.attr.themeColor600)
            )
            tagView.setPadding(
                tagSidePadding ?: 0,
                tagVerticalPadding ?: 0,
                tagSidePadding ?: 0,
                tagVerticalPadding ?: 0
            )
        } else {
            tagView.visibility = View.GONE
        }

        // Unlike the primary tag, the secondary tag is keyed on tagText, so tagData2 without text
        // keeps it hidden.
        val tag2Data = data?.tagData2?.tagText
        if (tag2Data != null) {
            secondaryTagView.visibility = View.VISIBLE
            secondaryTagView.setTagSize(2)
            secondaryTagView.setZTagDataWithVisibility(
                ZTagData.create(
                    data?.tagData2,
                    R.color.sushi_red_600,
                    R.attr.themeColor600
                )
            )
            secondaryTagView.setPadding(
                tagSidePadding ?: 0,
                tagVerticalPadding ?: 0,
                tagSidePadding ?: 0,
                tagVerticalPadding ?: 0
            )
        } else {
            secondaryTagView.visibility = View.GONE
        }

        // The small icon beside subtitle1 comes from the right container title's prefix image and
        // is sized with R.dimen.dimen_16.
        subtitle1Image.setPrefixImageSize(
            data?.rightContainer?.titleData?.prefixImage,
            1.0f,
            R.dimen.dimen_16
        )

        subtitle1Image.setImageData(
            data?.rightContainer?.titleData?.prefixImage,
            null
        )

        subtitle1.setTextData(
            ZTextData.build(
                22,
                data?.rightContainer?.titleData,
                defaultTextColor = R.color.sushi_grey_700
            )
        )

        subtitle2.setTextData(
            ZTextData.build(
                22,
                data?.rightContainer?.subtitleData,
                defaultTextColorAttr = R.attr.color_text_default
            )
        )

        // This must run after currentData is assigned, because setRightButton reads isLoading from
        // currentData rather than from its argument.
        setRightButton(data?.rightButton)

        // A missing or unresolvable bgColor falls back to the primary surface token, and the
        // border falls back to sushi_grey_100.
        val bgColor = context?.resolveColor(data?.bgColor)
            ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val borderColor = context?.resolveColor(data?.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        // The shadow is removed only when shouldHideShadow is true; false, missing or null data
        // keep the dimen_point_five elevation.
        elevation = if (data?.shouldHideShadow == true) 0f else resources.getDimension(
            R.dimen.dimen_point_five
        )

        this.setRoundedBackground(
            bgColor,
            cornerRadius,
            borderColor,
            strokeWidth,
            null
        )

        // The press scale effect needs clickAction.actionData, while the card's tap callback needs
        // only clickAction. A clickAction with no actionData therefore still reports taps but does
        // not animate.
        val actionData = data?.clickAction?.actionData
        if (actionData != null) {
            this.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        } else {
            this.stateListAnimator = null
        }

        // An explicit layoutConfig on the title replaces this spacing logic entirely.
        val layoutConfigData = data?.titleData?.layoutConfigData
        if (layoutConfigData == null) {
            // This reads the tag visibilities set above, so it must stay after the tag binding.
            // For example, if only the secondary tag is shown, the title gets
            // snippets_between_spacing; if no tag is shown, it gets sushi_spacing_femto.
            val marginTop = when {
                tagView.visibility == View.VISIBLE || secondaryTagView.visibility == View.VISIBLE ->
                    R.dimen.snippets_between_spacing
                else ->
                    R.dimen.sushi_spacing_femto
            }
            title.setTopSpacing(topSpacingRes = marginTop)
        } else {
            title.setLayoutConfig(layoutConfigData)
        }

        // The pill is bound only when its title text is non-empty; a bottomContainer with blank
        // text takes the hide branch.
        data?.bottomContainer
            ?.takeIf { !it.titleData?.text.isNullOrEmpty() }
            ?.also { bottomContainer ->
                val titleTextData = ZTextData.build(
                    11,
                    bottomContainer.titleData
                )
                bottomContainerTitle.setStaticText(titleTextData)
                // Both pill colors fall back to transparent, so a pill with neither color set
                // shows only its text.
                val bgColor =
                    context.resolveColorData(bottomContainer.bgColor) ?: ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                // This local value shadows the card's cornerRadius field, which applies only to
                // the outer background.
                val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
                val borderColor =
                    context.resolveColorData(bottomContainer.borderColor) ?: ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                bottomContainerTitle.setRoundedBackground(
                    bgColor,
                    cornerRadius,
                    borderColor,
                    strokeWidth,
                    null
                )
            } ?: run {
                // setStaticText above makes the pill VISIBLE again whenever a later bind has a
                // bottom title.
                bottomContainerTitle.visibility = View.GONE
            }

        // A view is tracked only when the data's isTracked is false and v.a is non-null. The flag
        // is then set even if tracking was skipped, so binding the same object again never tracks
        // it.
        if (data?.isTracked == false && v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
        }
        data?.isTracked = true
    }

    /**
     * With button data present, the loader and the button are shown one at a time based on
     * currentData.isLoading: true shows the loader and hides the button, and false does the
     * opposite.
     */
    private fun setRightButton(data: ButtonData?) {
        data?.apply {
            rightButtonContainer.visibility = View.VISIBLE
            ZButton.setButtonData(rightButton, data)
            rightButtonLoader.visibility = if (currentData?.isLoading == true) View.VISIBLE else View.GONE
            rightButton.visibility = if (currentData?.isLoading == true) View.GONE else View.VISIBLE
        } ?: run {
            // Only the container is hidden here, so the loader and button keep their last
            // visibility until button data is bound again.
            rightButtonContainer.visibility = View.GONE
        }
    }
}
