/*
 * Binds one item card from an ImageTextSnippetDataType36: a top image area with optional bottom
 * tags and rating, and a text area with title, subtitles, description, tags and a quantity
 * stepper. The constructor computes a fixed item width and inflates the layout once. setData then
 * rebinds every child on each call, resetting visibilities first so a reused view does not keep
 * the previous item's state. Clicks on the two areas and stepper changes go to the optional
 * Type36Interaction given at construction. Invisible mock copies of the text views reserve height,
 * and the companion helpers scan a whole item list to derive values shared by all items.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetType39View
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * Every child view is a non-null val looked up once in the constructor, so setData can rebind many
 * times without repeated lookups.
 */
class Type36ItemView : FrameLayout, DataBindable<ImageTextSnippetDataType36?> {
    val bgImage: ZRoundedImageView
    val customisationText: ZTextView
    val description: ZTruncatedTextView
    val descriptionMock: ZTruncatedTextView
    val ratingAverage: ZMenuRating
    val ratingCount: ZTextView
    val stepper: ZStepper
    val title: ZTextView
    val titleMock: ZTextView
    val leftItemContainer: LinearLayout
    val previousRatingLayout: LinearLayout
    val ratingContainer: LinearLayout
    val subtitle1: ZTextView
    val subtitle1Mock: ZTextView
    val subtitle2: ZTextView
    val subtitle2Mock: ZTextView
    val subtitle3: ZTextView
    val subtitle3Mock: ZTextView
    val subtitle6: ZTextView
    val subtitle6Mock: ZTextView
    val tagsContainer: FlexboxLayout
    val textLayoutContainer: RelativeLayout
    val topContainer: FrameLayout
    val vegNonVegIcon: ZImageTagView
    /**
     * Passed to ViewUtils.setImageData for the background image on every bind; it is fixed per
     * instance and no item data can change it.
     */
    val aspectRatio: Float = 1.33f
    /**
     * Holds the last non-null item given to setData; the mock views and the impression flag read
     * it rather than the method parameter.
     */
    @JvmField
    var data: ImageTextSnippetDataType36? = null
    /**
     * May be null, and every callback goes through a safe call, so a view built without an
     * interaction still binds and accepts clicks without reporting them.
     */
    val interaction: Type36Interaction?
    val itemWidth: Int

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: Type36Interaction? = null) : super(ctx, attrs, defStyleAttr) {
        // k1 becomes itemWidth: screen width divided by the items-per-screen dimension, truncated
        // to an Int, minus twice the base spacing; e.g. a 1080px screen with 2.5 items per screen
        // and 16px spacing gives 432 - 32 = 400.
        val k1: Int
        this.interaction = interaction
        k1 = (ViewUtils.getScreenWidth(getContext()) / ViewUtils.getFloatDimension(R.dimen.items_per_screen_image_text_type_36)).toInt() -
                getContext().resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2
        this.itemWidth = k1
        // Inflation must come before every findViewById below, since the ids only exist once the
        // layout is attached to this FrameLayout.
        inflate(getContext(), R.layout.layout_image_text_snippet_type_36_item, this)
        this.bgImage = findViewById(R.id.bg_image)
        this.customisationText = findViewById(R.id.dish_customisation)
        this.description = findViewById(R.id.dish_desc)
        this.descriptionMock = findViewById(R.id.dish_desc_mock)
        this.ratingAverage = findViewById(R.id.dish_rating_average)
        this.ratingCount = findViewById(R.id.dish_rating_count)
        this.stepper = findViewById(R.id.dish_stepper)
        this.title = findViewById(R.id.dish_title)
        this.titleMock = findViewById(R.id.dish_title_mock)
        this.leftItemContainer = findViewById(R.id.image_bottom_left_item_container)
        this.previousRatingLayout = findViewById(R.id.prevRatingLayout)
        this.ratingContainer = findViewById(R.id.rating_container)
        this.subtitle1 = findViewById(R.id.subtitle1)
        this.subtitle1Mock = findViewById(R.id.subtitle1_mock)
        this.subtitle2 = findViewById(R.id.subtitle2)
        this.subtitle2Mock = findViewById(R.id.subtitle2_mock)
        this.subtitle3 = findViewById(R.id.subtitle3)
        this.subtitle3Mock = findViewById(R.id.subtitle3_mock)
        this.subtitle6 = findViewById(R.id.subtitle6)
        this.subtitle6Mock = findViewById(R.id.subtitle6_mock)
        this.tagsContainer = findViewById(R.id.textTagsContainer)
        this.textLayoutContainer = findViewById(R.id.text_layout_container)
        this.topContainer = findViewById(R.id.top_container)
        this.vegNonVegIcon = findViewById(R.id.veg_non_veg_icon)
    }

    companion object {
        // Returns the visibility for the description placeholder: INVISIBLE when any item has a description, else GONE
        fun getSpanCount(item: MutableList<UniversalRvData?>?): Int {
            if (item != null) {
                for (data in item) {
                    val type = data as? ImageTextSnippetDataType36
                    if (type != null) {
                        val text = type.bottomContainer?.subtitle4Data?.text
                        if (text != null && text.length != 0) {
                            return 4
                        }
                    }
                }
            }
            return 8
        }

        /**
         * True as soon as one item of the list has nested rating data in its bottom container;
         * other entry types are skipped, and a null list or one with no match gives false.
         */
        fun hasRating(item: MutableList<UniversalRvData?>?): Boolean {
            if (item != null) {
                for (data in item) {
                    val type = data as? ImageTextSnippetDataType36
                    if (type != null) {
                        if (type.bottomContainer?.ratingData?.ratingData != null) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * The container's own click action wins, else the item's; tracking data is the bottom
     * container only when it has a non-empty tracking list, otherwise the whole item.
     */
    private fun setBottomContainerClickListener(item: ImageTextSnippetDataType36) {
        val clickAction: ActionItemData? = item.bottomContainer?.clickAction ?: item.clickAction
        val trackingDataList = item.bottomContainer?.trackingDataList
        val trackingData: InteractiveBaseSnippetData? = if (!trackingDataList.isNullOrEmpty()) item.bottomContainer else item
        this.textLayoutContainer.setOnClickListener(ImageTextType36ItemClickListener(trackingData, this, clickAction, item))
    }

    /**
     * Re-registers the stepper callbacks on every bind so they capture the item now bound, not one
     * from an earlier bind of this view.
     */
    private fun setStepperInteractions(item: ImageTextSnippetDataType36) {
        val h = this.stepper
        h.activate()
        h.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onDecrement() {
                interaction?.onType36ItemDecremented(item)
            }

            // Reaching the stepper maximum is reported to the interaction as a failed increment,
            // not as an increment.
            override fun onMaxReached() {
                interaction?.onType36ItemIncrementFailed(item)
            }

            override fun onIncrement() {
                interaction?.onType36ItemIncremented(item)
                // The click is tracked only when v.a is non-null; the interaction callback above
                // runs either way.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(item)
                }
            }
        })
    }

    /**
     * Mirrors setBottomContainerClickListener for the image area: the top container's action and
     * tracking data are used when present, else the item's.
     */
    private fun setTopContainerClickListener(item: ImageTextSnippetDataType36) {
        val clickAction: ActionItemData? = item.topContainer?.clickAction ?: item.clickAction
        val trackingDataList = item.topContainer?.trackingDataList
        val trackingData: BaseSnippetData? = if (!trackingDataList.isNullOrEmpty()) item.topContainer else item
        this.topContainer.setOnClickListener(ImageTextType36ItemClickListener(trackingData, this, clickAction, item))
    }

    override fun setData(item: ImageTextSnippetDataType36?) {
        val k1: Int = this.itemWidth
        // A null item returns at once and leaves all views showing whatever was bound before.
        if (item == null) {
            return
        }
        this.data = item
        val topContainerData = item.topContainer
        val b = this.bgImage
        ViewUtils.setImageData(
            b, ZImageData.Companion.fromImageData(topContainerData?.imageData),
            aspectRatio = this.aspectRatio
        )
        ViewUtils.setCornerRadius(
            getContext().resources.getDimension(R.dimen.sushi_spacing_macro),
            0,
            b
        )
        val items = topContainerData?.imageTagBottomContainer?.items
        val k = this.leftItemContainer
        // With bottom items the container is sized to itemWidth before setupContainer gets that
        // same width; with none it is hidden.
        if (!items.isNullOrEmpty()) {
            val lp: ViewGroup.LayoutParams? = k.layoutParams
            if (lp != null) {
                lp.width = k1
            }
            k.setLayoutParams(lp)
            ImageBottomContainerView.setupContainer(k, topContainerData?.imageTagBottomContainer, k1)
        } else {
            k.setVisibility(View.GONE)
        }
        setTopContainerClickListener(item)
        val bottomContainer = item.bottomContainer
        val tag = TagData()
        tag.image = item.topContainer?.leftImageData
        // Used when subTitle4Visibility is null: 8 is View.GONE, so the description mock takes no
        // space.
        this.descriptionMock.setVisibility(item.subTitle4Visibility ?: 8)
        // The tag carries only the top container's left image, which drives the icon.
        this.vegNonVegIcon.bind(tag)
        ViewUtils.setTextData(
            this.title,
            ZTextData.Companion.create(34, bottomContainer?.titleData, colorAttr = R.attr.color_text_default, maxLines = 3)
        )
        ViewUtils.setTextData(
            this.subtitle2,
            ZTextData.Companion.create(24, bottomContainer?.subtitle2Data, colorAttr = R.attr.color_text_default)
        )
        ViewUtils.setTextData(
            this.subtitle3,
            ZTextData.Companion.create(23, bottomContainer?.subtitle3Data, colorRes = R.color.sushi_grey_500)
        )
        ViewUtils.setTextData(
            this.subtitle6,
            ZTextData.Companion.create(22, bottomContainer?.subtitle6Data, colorRes = R.color.sushi_grey_600, maxLines = 1)
        )
        val q = this.subtitle1
        // Hidden first so a reused view shows no struck-through text when the new item's subtitle
        // is null or blank.
        q.setVisibility(View.GONE)
        val subtitleText = bottomContainer?.subtitleData?.text?.takeIf { !it.isBlank() }
        if (subtitleText != null) {
            val spannable = SpannableString(subtitleText)
            // The strikethrough covers exactly the whole text.
            spannable.setSpan(StrikethroughSpan(), 0, subtitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            q.setTextColor(ContextCompat.getColor(q.getContext(), R.color.sushi_grey_500))
            q.setTextViewType(23)
            q.setText(spannable)
            q.setVisibility(View.VISIBLE)
        }
        val d = this.description
        // In expand mode the view's own show-full-text behaviour is turned off and a custom
        // listener takes the click; otherwise the built-in behaviour is restored and any old
        // listener cleared, so both branches reset what the other sets.
        if (bottomContainer != null && bottomContainer.shouldExpandDescription) {
            d.setShowFullTextOnClick(false)
            d.setOnClickListener(ImageTextType36DescriptionClickListener(this, item))
            d.setTruncatedText(bottomContainer.subtitle4Data?.text ?: "")
        } else {
            d.setShowFullTextOnClick(true)
            d.setOnClickListener(null)
            ViewUtils.applyTextData(d, ZTextData.Companion.create(23, bottomContainer?.subtitle4Data))
        }
        // Visibility follows the text that ended up in the view, so an empty description in either
        // branch hides it.
        d.setVisibility(if (!TextUtils.isEmpty(d.getText())) View.VISIBLE else View.GONE)
        val f = this.ratingAverage
        f.setVisibility(View.GONE)
        val p: View? = this.ratingContainer
        // Read from the top container and cast to RatingData; data of another type or with a null
        // value counts as no rating, hiding the rating views.
        val ratingData = (item.topContainer?.ratingData?.ratingData as? RatingData)?.takeIf { it.value != null }
        if (ratingData != null) {
            f.setVisibility(View.VISIBLE)
            ViewUtils.setTextOrHide(this.ratingCount, ratingData.tagText?.text)
            if (p != null) {
                // The null-check above means value is set here, so the 0.0 default is not reached.
                f.setRating(ratingData.value ?: 0.0)
                p.setVisibility(View.VISIBLE)
                ViewUtils.setBackgroundWithBorder(
                    p,
                    ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_DISH_RATING_BACKGROUND),
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                    ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_DISH_RATING_BORDER),
                    getResources().getDimensionPixelOffset(R.dimen.dimen_point_five),
                    null
                )
            } else {
                f.setRatingData(ratingData)
            }
        } else {
            p?.setVisibility(View.GONE)
        }
        // Always hidden on every bind; no item data can show it.
        this.previousRatingLayout.setVisibility(View.GONE)
        ViewUtils.setTextFromTextData(this.customisationText, bottomContainer?.stepperData?.bottomText)
        val b3 = bottomContainer?.isInActive
        val h = this.stepper
        // An inactive item dims the parent ViewGroup, not this view, to 0.3 alpha and locks the
        // stepper. Any other item restores alpha 1.0, needed because a reused view may last have
        // been bound to an inactive item.
        if (b3 != null && bottomContainer?.isInActive == true) {
            ViewUtils.setViewAlpha(getParent() as? ViewGroup, 0.3f)
            h.deactivate()
            h.setOnClickListener(null)
        } else {
            ViewUtils.setViewAlpha(getParent() as? ViewGroup, 1.0f)
            setStepperInteractions(item)
        }
        // Resource 0 removes the add button's background; the lookup tolerates a stepper layout
        // without that id.
        h.findViewById<View>(R.id.button_add)?.setBackgroundResource(0)
        val tags = bottomContainer?.tags
        val layout = this.tagsContainer
        if (!tags.isNullOrEmpty()) {
            layout.setVisibility(View.VISIBLE)
            // Cleared before adding so tags from an earlier bind do not pile up.
            layout.removeAllViews()
            val inflater = LayoutInflater.from(layout.getContext())
            // At most two tags are shown, the rest are summarised as "+N"
            var index = 0
            for (tagData in tags) {
                layout.addView(ImageTextSnippetType39View.createTag(tagData, layout, inflater))
                // The break comes after adding, so index 1 stops the loop once two tags are added;
                // with one tag the loop just ends.
                if (index == 1) {
                    break
                }
                index++
            }
            // e.g. five tags show the first two plus a "+3" tag; with two or fewer no summary is
            // added.
            if (tags.size > 2) {
                layout.addView(
                    ImageTextSnippetType39View.createTag(
                        TagData(TextData("+" + (tags.size - 2)), null),
                        layout,
                        inflater
                    )
                )
            }
        } else {
            layout.setVisibility(View.GONE)
        }
        // Looked up on each bind and skipped if the layout lacks it; without data colors the
        // background is white with a grey_200 border.
        val container = findViewById<LinearLayout>(R.id.hero_rail_snippet_container)
        if (container != null) {
            val bgColor = ViewUtils.getColorFromData(container.getContext(), bottomContainer?.bgColor)
                ?: ContextCompat.getColor(container.getContext(), R.color.sushi_white)
            val dimension = container.getContext().resources.getDimension(R.dimen.sushi_spacing_macro)
            val borderColor = ViewUtils.getColorFromData(container.getContext(), bottomContainer?.borderColor)
                ?: ContextCompat.getColor(container.getContext(), R.color.sushi_grey_200)
            ViewUtils.setBackgroundWithBorder(
                container,
                bgColor,
                dimension,
                borderColor,
                container.getContext().resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small),
                null
            )
        }
        setBottomContainerClickListener(item)
        // The mock views stay invisible and only reserve the height of the longest item
        val longestTitleText = this.data?.longestTitleText
        ViewUtils.applyTextData(
            this.titleMock,
            ZTextData.Companion.create(34, text = longestTitleText, colorAttr = R.attr.color_text_default)
        )
        val w = this.subtitle2Mock
        ViewUtils.setTextData(
            w,
            ZTextData.Companion.create(24, this.data?.bottomContainer?.subtitle2Data, colorAttr = R.attr.color_text_default)
        )
        val y = this.subtitle3Mock
        ViewUtils.setTextData(
            y,
            ZTextData.Companion.create(23, this.data?.bottomContainer?.subtitle3Data, colorRes = R.color.sushi_grey_500)
        )
        val view = this.subtitle6Mock
        ViewUtils.setTextData(
            view,
            ZTextData.Companion.create(22, this.data?.bottomContainer?.subtitle6Data, colorRes = R.color.sushi_grey_600, maxLines = 1)
        )
        val t = this.subtitle1Mock
        t.setVisibility(View.GONE)
        val mockSubtitleText = this.data?.bottomContainer?.subtitleData?.text?.takeIf { !it.isBlank() }
        if (mockSubtitleText != null) {
            // The span end comes from mockSubtitleText, the same string after the blank check, so
            // it matches the spannable's length.
            val spannable = SpannableString(this.data?.bottomContainer?.subtitleData?.text ?: "")
            spannable.setSpan(StrikethroughSpan(), 0, mockSubtitleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            t.setTextColor(ContextCompat.getColor(q.getContext(), R.color.sushi_grey_500))
            t.setTextViewType(23)
            t.setText(spannable)
            t.setVisibility(View.VISIBLE)
        }
        // These run after the VISIBLE above, so every mock ends INVISIBLE: it keeps its measured
        // height but draws nothing.
        this.titleMock.setVisibility(View.INVISIBLE)
        t.setVisibility(View.INVISIBLE)
        w.setVisibility(View.INVISIBLE)
        y.setVisibility(View.INVISIBLE)
        view.setVisibility(View.INVISIBLE)
        val trackingData = this.data
        // The flag is set before tracking and lives on the data object, so each item sends at most
        // one impression across rebinds; it is set even when v.a is null, and then no impression
        // is sent for that item.
        if (trackingData != null && !trackingData.isTracked) {
            this.data?.isTracked = true
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(this.data)
            }
        }
    }

    /**
     * setStepperInteractions calls the decrement, increment and increment-failed callbacks.
     */
    interface Type36Interaction : RestaurantInteraction {
        fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType36?)

        fun onType36ItemClicked(actionItemData: ActionItemData?, item: ImageTextSnippetDataType36?, shouldTrack: Boolean)

        fun onType36ItemDecremented(item: ImageTextSnippetDataType36?)

        fun onType36ItemIncrementFailed(item: ImageTextSnippetDataType36?)

        fun onType36ItemIncremented(item: ImageTextSnippetDataType36?)
    }
}
