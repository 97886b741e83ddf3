/*
 * Binds a CrystalSnippetDataType1 onto a reusable card view. The init block inflates a fixed
 * layout once and caches its child views. Each setData call then works through the optional
 * sections in order: background, left and right images, title, subtitles, buttons, tag, ratings
 * and footer. A section is shown and filled when its data is present and hidden otherwise. Because
 * the view is reused, branches also reset visibility and click listeners so state from an earlier
 * bind does not carry over. Clicks and rating changes go out through listener wrappers and the
 * optional interaction callback, and a final step picks the text container's side margins.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.appUpdate.IndexedClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.snippets.SnippetActionClickListener
import com.zomato.chatsdk.chatuikit.snippets.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.SuffixTextLayoutChangeListener
import com.zomato.ui.lib.utils.SnippetViewUtils

class CrystalSnippetType1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: CrystalSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType1> {

    /**
     * Pixel size used for either image's width or height when the image data gives none.
     */
    private val defaultImageSize = resources.getDimensionPixelSize(R.dimen.size_32)

    private val bottomButton: ZButton
    private val bottomRatingBar: ZStarRatingBar
    private val footerData: ZTextView
    private val image: ZRoundedImageView
    private val imageGradient: View
    private val imageTextTag: ImageTextTag
    private val llContainer: LinearLayout
    private val overlayIcon: ZIconFontTextView
    internal val ratingView: RatingSnippetItem
    private val rightButton: ZButton
    private val rootLayout: ConstraintLayout
    private val subtitle1: ZTextView
    private val subtitle1Container: ConstraintLayout
    private val subtitle1Tag: ZTag
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val title: ZTextView
    private val rightImage: ZRoundedImageView
    private val ratingBar: FeedbackRatingBar
    private val rightIcon: ZIconFontTextView

    /**
     * Used by the margin selection at the end of setData: base spacing on a side with no left
     * image or right button.
     */
    private val baseSpacing: Int =
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    /**
     * Macro spacing goes on the side next to a left image or right button.
     */
    private val macroSpacing: Int =
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    /**
     * Kept across binds so the previous listener can be removed before a new one is attached.
     * Without this, listeners would pile up on the recycled title view.
     */
    private var layoutChangeListener: SuffixTextLayoutChangeListener? = null

    init {
        // Passing this as the root attaches the inflated children to this frame, so the lookups
        // below must run after it.
        inflate(context, R.layout.layout_crystal_snippet_type_1, this)
        bottomButton = findViewById(R.id.bottom_button)
        bottomRatingBar = findViewById(R.id.bottom_rating_bar)
        footerData = findViewById(R.id.footer_data)
        image = findViewById(R.id.image)
        imageGradient = findViewById(R.id.image_gradient)
        imageTextTag = findViewById(R.id.image_text_tag)
        llContainer = findViewById(R.id.ll_container)
        overlayIcon = findViewById(R.id.overlay_icon)
        ratingView = findViewById(R.id.rating_view)
        rightButton = findViewById(R.id.right_button)
        rootLayout = findViewById(R.id.root)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle1Tag = findViewById(R.id.subtitle1_tag)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        rightImage = findViewById(R.id.right_image)
        ratingBar = findViewById(R.id.rating_bar)
        rightIcon = findViewById(R.id.right_icon)
        // The bar is configured once here with zero star size and page-side spacing. setData later
        // only toggles its visibility and attaches a rating listener.
        ratingBar.setData(
                FeedbackRatingBarData(
                        starSize = DEFAULT_ZERO,
                        spacing = R.dimen.sushi_spacing_page_side,
                )
        )
    }

    override fun setData(type: CrystalSnippetDataType1?) {
        // Null data returns early and leaves the previous bind on screen unchanged.
        type ?: return

        // Margins and padding from layoutConfigData go on the inner root layout, not on this
        // FrameLayout.
        ViewUtils2.setMarginsFromLayoutConfig(rootLayout, type.layoutConfigData)

        ViewUtils2.setPaddingFromLayoutConfig(rootLayout, type.layoutConfigData)

        // The gradient branch writes stroke color, stroke width and corner radius into the
        // supplied gradient object itself before drawing it left to right on this view.
        type.bgGradient?.let { bgGradient ->
            bgGradient.strokeColor = ZColorData.create(type.borderColor)
            bgGradient.strokeWidth =
                    ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context)
            bgGradient.cornerRadius =
                    type.cardUIData?.radius ?: resources.getDimension(R.dimen.sushi_spacing_macro)
            ViewUtils2.setGradientBackground(
                    this,
                    bgGradient,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            )
        } ?: type.borderColor?.let {
            // This fallback draws a rounded fill with a stroke; with neither gradient nor border
            // color the chain ends by clearing the background.
            val radius: Float = type.cardUIData?.radius
                    ?: resources.getDimension(R.dimen.sushi_spacing_macro)
            // A color that cannot be resolved falls back to transparent, for both fill and border.
            val defaultBackgroundColor =
                    ViewUtils2.resolveColor(context, type.bgColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            val defaultBorderColor =
                    ViewUtils2.resolveColor(context, type.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils2.setRoundedBackgroundWithStroke(this, defaultBackgroundColor, radius, defaultBorderColor, borderWidth, null)
            // Elevation is assigned only in this branch; the other background paths keep whatever
            // elevation was already set.
            elevation =
                    type.cardUIData?.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
        } ?: run { background = null }


        type.leftImage?.let {
            image.visibility = VISIBLE

            (image.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.height = it.height?.dpToPx() ?: defaultImageSize
                layoutParams.width = it.width?.dpToPx() ?: defaultImageSize
            }

            // The bottom-left radius is half the height just set, for example 55 px for a 110 px
            // image. Top-right uses mini spacing and the other corners are square.
            SnippetViewUtils.setImageCornerRadii(
                    imageData = it,
                    view = image,
                    topLeft = resources.getDimension(R.dimen.dimen_0),
                    topRight = resources.getDimension(R.dimen.sushi_spacing_mini),
                    bottomLeft = image.layoutParams.height / 2f,
                    bottomRight = resources.getDimension(R.dimen.dimen_0),
            )

            ViewUtils2.setScaleType(image, it.scaleType, ImageView.ScaleType.FIT_CENTER)
            ViewUtils2.loadImage(image, it)
            // The listener is cleared when there is no click action, so a recycled view does not
            // keep the previous item's handler.
            if (it.clickAction != null) {
                image.setOnClickListener(SnippetClickListener(this, type, 5))
            } else {
                image.setOnClickListener(null)
            }

            if (it.overlayIcon != null) {
                // A dark-to-transparent gradient running from bottom-right to top-left sits behind
                // the overlay icon so the icon stays readable over the image.
                val overlayIconBg =
                        GradientDrawable(
                                GradientDrawable.Orientation.BR_TL,
                                intArrayOf(
                                        ContextCompat.getColor(context, R.color.color_black_alpha_sixty),
                                        ContextCompat.getColor(context, R.color.color_transparent),
                                ),
                        )
                overlayIconBg.shape = GradientDrawable.RECTANGLE
                // Copies the image's corner radius so the scrim does not extend past the rounded
                // image corners.
                overlayIconBg.cornerRadius = image.cornerRadius

                imageGradient.visibility = VISIBLE
                imageGradient.background = overlayIconBg

                overlayIcon.visibility = VISIBLE
                ViewUtils2.setIconData(overlayIcon, it.overlayIcon)
            } else {
                overlayIcon.visibility = GONE
                imageGradient.visibility = GONE
            }
        }
                ?: run {
                    // Without a left image, the overlay icon and its scrim are hidden along with
                    // it.
                    image.visibility = GONE
                    overlayIcon.visibility = GONE
                    imageGradient.visibility = GONE
                }

        // The right image follows the same sizing and corner rules as the left one but has no
        // click handling or overlay.
        type.rightImage?.let {
            rightImage.visibility = VISIBLE

            (rightImage.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.height = it.height?.dpToPx() ?: defaultImageSize
                layoutParams.width = it.width?.dpToPx() ?: defaultImageSize
            }

            SnippetViewUtils.setImageCornerRadii(
                    imageData = it,
                    view = rightImage,
                    topLeft = resources.getDimension(R.dimen.dimen_0),
                    topRight = resources.getDimension(R.dimen.sushi_spacing_mini),
                    bottomLeft = rightImage.layoutParams.height / 2f,
                    bottomRight = resources.getDimension(R.dimen.dimen_0),
            )

            ViewUtils2.setScaleType(rightImage, it.scaleType, ImageView.ScaleType.FIT_CENTER)
            ViewUtils2.loadImage(rightImage, it)
        }
                ?: run { rightImage.visibility = GONE }

        type.title?.let {
            // The old listener is removed before the maxLines check, so a title that is now
            // multi-line also loses the listener from an earlier bind.
            title.removeOnLayoutChangeListener(layoutChangeListener)
            // A suffix listener is installed only for single-line titles, with null maxLines
            // treated as 1. It also receives a size_32 pixel offset and the suffix text, or an
            // empty string when there is none.
            if (it.maxLines == null || it.maxLines == 1) {
                layoutChangeListener =
                        SuffixTextLayoutChangeListener(
                                title,
                                it.maxLines ?: 1,
                                title.context.resources.getDimensionPixelOffset(R.dimen.size_32),
                                it.suffixText ?: "",
                        )
                title.addOnLayoutChangeListener(layoutChangeListener)
            }
            ViewUtils2.setTextData(
                    title,
                    ZTextData.create(24, it, colorAttr = R.attr.color_text_default),
            )
        } ?: run { title.visibility = GONE }

        type.subtitle1?.let { it ->
            subtitle1Container.visibility = VISIBLE
            // The tag is read from a separate field, type.subtitle1Tag, and is bound only when
            // subtitle1 itself is present.
            val tagData = ZTagData.create(type.subtitle1Tag)
            subtitle1Tag.setZTagDataWithVisibility(tagData)

            ViewUtils2.setTextData(
                    subtitle1,
                    ZTextData.create(
                            21,
                            it,
                            prefixText = it.prefixText,
                            suffixText = it.suffixText,
                            colorRes = R.color.sushi_grey_500,
                    ),
            )
        }
                ?: run {
                    // Both the text and its container are hidden, so the tag inside the container
                    // disappears too.
                    subtitle1.visibility = GONE
                    subtitle1Container.visibility = GONE
                }

        type.subtitle2?.let {
            ViewUtils2.setTextData(
                    subtitle2,
                    ZTextData.create(21, it, colorRes = R.color.sushi_grey_500),
            )
        }
                ?: run { subtitle2.visibility = GONE }

        subtitle3?.let {
            ViewUtils2.setTextData(
                    subtitle3,
                    ZTextData.create(13, type.subtitle3, colorRes = R.color.sushi_grey_800),
            )
        }

        type.bottomButton?.let {
            bottomButton.visibility = VISIBLE
            ZButton.bindButtonData(
                    bottomButton,
                    it,
                    R.dimen.sushi_spacing_micro,
            )
            // The listener is rebuilt on every bind so it carries the current button data and
            // snippet.
            bottomButton.setOnClickListener(SnippetActionClickListener(2,it,this,type))
        }
                ?: run { bottomButton.visibility = GONE }

        type.rightButton?.let { it ->
            rightButton.visibility = VISIBLE
            ZButton.bindButtonData(
                    rightButton,
                    it,
                    R.dimen.sushi_spacing_micro,
            )
            // This padding is set after bindButtonData, so these base horizontal and macro
            // vertical values are what remain in place.
            val verticalPadding = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro, context)
            val horizontalPadding = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_base, context)
            rightButton.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding,
            )
            rightButton.setOnClickListener(RightButtonClickListener(this, type, it))
        }
                ?: run { rightButton.visibility = GONE }

        // The root is clickable only when the snippet has a click action; otherwise any earlier
        // listener is removed.
        if (type.clickAction != null) {
            rootLayout.setOnClickListener(IndexedClickListener(1, this,type))
        } else {
            rootLayout.setOnClickListener(null)
        }

        type.tagData?.let {
            imageTextTag.visibility = VISIBLE
            imageTextTag.setData(it)
        }
                ?: run { imageTextTag.visibility = GONE }

        type.ratingSnippet?.let {
            ratingView.visibility = VISIBLE
            // setRatingSnippetData takes a list, so the single rating item is wrapped.
            val data = arrayListOf(it)
            ratingView.setRatingSnippetData(RATING_DIMEN_TYPES.DEFAULT_TYPE, data)
        }
                ?: run { ratingView.visibility = GONE }

        // This block runs after the ratingSnippet block, so a ratingContainer hides ratingView
        // even if it was just shown.
        type.ratingContainer?.let { it ->
            ratingView.visibility = GONE
            ratingBar.visibility = VISIBLE
            bottomRatingBar.visibility = GONE

            ratingBar.setOnRatingChangeListener(
                    object : FeedbackRatingBar.OnRatingChangeListener {
                        // Each change writes the rating into PostOrderReviewActionData when the
                        // action data is of that type, so later use of the action sees the chosen
                        // value. It then redraws the bar and notifies the interaction.
                        override fun onRatingChanged(rating: Int) {
                            (it.clickAction?.actionData as? PostOrderReviewActionData)?.rating =
                                    rating
                            ratingBar.updateRating(rating)
                            interaction?.onCrystalSnippet1RatingStarBarClicked(
                                    it.clickAction?.actionData as? PostOrderReviewActionData,
                                    type,
                                    rating
                            )
                            // View tracking with the container data runs only when this check
                            // passes.
                            if (v.a != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                        UIKitDataTrackerProviderImpl,
                                        type.ratingContainer
                                )
                            }
                        }
                    })
        }
                ?: run {
                    ratingBar.visibility = GONE
                }

        // This block runs after the ratingContainer block. If both are present, bottomRatingBar is
        // made visible again here.
        type.bottomRating?.let { feedbackRatingData ->
            bottomRatingBar.visibility = VISIBLE
            // The value goes through toInt and defaults to 0 when absent.
            bottomRatingBar.setRating(feedbackRatingData.value?.toInt() ?: 0)
            // The star fill color falls back to black when starColor cannot be resolved.
            bottomRatingBar.setFilledColor(
                    ViewUtils2.resolveColor(context, feedbackRatingData.starColor)
                        ?: resources.getColor(R.color.sushi_black))
            // Mirrors the new rating into the action data when it is a PostOrderReviewActionData,
            // then forwards the action, the snippet and the rating to the interaction.
            bottomRatingBar.setOnRatingChangeListener { rating ->
                (feedbackRatingData.clickAction?.actionData as? PostOrderReviewActionData)?.rating =
                        rating
                interaction?.onCrystalSnippet1RatingViewClicked(
                        feedbackRatingData.clickAction,
                        type,
                        rating
                )
                false
            }
        }
                ?: run {
                    bottomRatingBar.visibility = GONE
                }

        // The footer is shown only when it has title data. Its background is the resolved bgColor,
        // or brown_050 when that cannot be resolved.
        type.footerData?.titleData?.let {
            val gd = type.footerData?.bgColor
            val color = ViewUtils2.resolveColor(context, gd)

            footerData.visibility = VISIBLE
            ViewUtils2.setTextData(footerData, ZTextData.create(11, it, colorAttr = R.attr.color_text_default))
            if (color != null) {
                footerData.setBackgroundColor(color)
            } else {
                footerData.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_brown_050))
            }
        }
                ?: run {
                    footerData.visibility = GONE
                }

        // Called on every bind, with whatever rightIconData holds, including null.
        ViewUtils2.setIconData(rightIcon, type.rightIconData)

        // Side margins for the text container, with top and bottom always zero. Left image and
        // right button give macro on both sides; left image only gives macro left and base right;
        // right button only gives base left and macro right; neither gives base on both sides.
        if (type.leftImage != null && type.rightButton != null) {
            ViewUtils2.setMargins(llContainer, macroSpacing, DEFAULT_ZERO, macroSpacing, DEFAULT_ZERO)
        } else if (type.leftImage != null) {
            ViewUtils2.setMargins(llContainer, macroSpacing, DEFAULT_ZERO, baseSpacing, DEFAULT_ZERO)
        } else if (type.rightButton != null) {
            ViewUtils2.setMargins(llContainer, baseSpacing, DEFAULT_ZERO, macroSpacing, DEFAULT_ZERO)
        } else {
            ViewUtils2.setMargins(llContainer, baseSpacing, DEFAULT_ZERO, baseSpacing, DEFAULT_ZERO)
        }
    }

    /**
     * Uses the system display density and truncates, so 32 dp at density 3.0 becomes 96 px.
     */
    private fun Int.dpToPx(): Int =
            (this * Resources.getSystem().displayMetrics.density).toInt()

    companion object {
        // Used for the rating bar's star size and for the container's top and bottom margins.
        private const val DEFAULT_ZERO = 0
    }

}
