/*
 * Binds restaurant-card data onto whichever of a fixed set of views the inflated card layout
 * contains. BaseViewHolder looks up every view by id once, and all of those lookups may be null.
 * Every setData overload ends in the full setData. That method styles the card for the active or
 * inactive state, then uses safe casts to read optional provider interfaces and shows, fills or
 * hides each matching view. The holder keeps the bound data and the interaction as shared state,
 * which the click, button and toggle handlers read later. setData calls bindClick with the card's
 * action, and setInteraction calls bindClick with null, so whichever of the two runs last decides
 * what the root click reports.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherResBottomContainerCircularVH
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherResBottomContainerVHImpl
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.zimageloader.ZImageLoader
import java.util.ArrayList
import kotlin.math.round

/**
 * Base helper for restaurant card types.
 * Hosts the BaseViewHolder that caches the card's views and binds [ZResCardBaseData] to them.
 */
open class ZResCardBaseHelper(view: View) {
    /**
     * Created together with the helper, so all view lookups happen once per card view; later binds
     * reuse these references on recycled views.
     */
    val baseViewHolder = BaseViewHolder(view)

    companion object {
        // Does nothing for a null view. With a background hex, the image is shown whole on that
        // colour, with transparent passed as the fallback colour; otherwise it is cropped to fill
        // on a transparent background, so a recycled view never keeps the previous card's colour.
        fun applyImageBackground(image: ImageView?, imageData: ImageData?) {
            image?.run {
                if (imageData?.backgroundColorHex.isNullOrEmpty().not()) {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setBackgroundColor(
                        ViewUtils.getColorFromHex(
                            ContextCompat.getColor(context, R.color.color_transparent),
                            imageData?.backgroundColorHex
                        )
                    )
                } else {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
                }
            }
        }
    }

    /**
     * The cards name the action their tap reports as the secondary click action; the rounding they
     * pass is the image's corner radius.
     */
    fun setData(
        zCardResData: ZResCardBaseData?,
        secondaryClickActionData: ActionItemData?,
        @DimenRes cornerRadiusForTopSide: Int = R.dimen.corner_radius_base
    ) = setData(zCardResData, clickAction = secondaryClickActionData, imageCornerRadius = cornerRadiusForTopSide)

    /**
     * Passes the given config as defaultConfigData, keeps the default corner radius, and applies
     * corners.
     */
    fun setData(
        zCardResData: ZResCardBaseData?,
        secondaryClickAction: ActionItemData?,
        resCardDefaultConfigData: ResCardDefaultConfigData?
    ) = setData(zCardResData, clickAction = secondaryClickAction, defaultConfigData = resCardDefaultConfigData)

    /**
     * Like the previous overload but lets the caller turn off the rounded image-container
     * background; applyCorners is passed by position because it sits second in the full signature.
     */
    fun setData(
        zCardResData: ZResCardBaseData?,
        clickAction: ActionItemData?,
        configData: ResCardDefaultConfigData?,
        applyCorners: Boolean = true
    ) = setData(zCardResData, applyCorners, clickAction = clickAction, defaultConfigData = configData)

    /**
     * Binding order matters: baseData is stored before any sub-binding, because bindActionButtons,
     * bindTags, bindClick and the toggle check all read it. When the data is null, only the
     * active-state styling and the bottom view switcher are touched, and every other view keeps
     * its previous content.
     */
    fun setData(
        zCardResData: ZResCardBaseData?,
        applyCorners: Boolean = true,
        clickAction: ActionItemData?,
        @DimenRes imageCornerRadius: Int = R.dimen.corner_radius_base,
        defaultConfigData: ResCardDefaultConfigData? = null
    ) {
        val baseHolder = baseViewHolder
        // The builder is reused for every bind and is handed to buildVerticalSubtitleTagText
        // further down, so it is emptied first and a recycled holder starts with none of the
        // previous card's vertical subtitle text.
        baseHolder.verticalSubtitleBuilder.clear()

        // Data that implements ImageTextProvider skips this styling entirely, so the image filter
        // and alpha stay as the previous bind left them.
        if (zCardResData !is ImageTextProvider) {
            if (zCardResData?.isInActive == true) {
                // Inactive cards get an image with zero saturation (greyscale) and alpha 0.7 on
                // the listed views.
                baseHolder.image?.setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }))
                ViewUtils.updateViewAlphaWhenInActive(
                    baseHolder.rootView as? ViewGroup,
                    0.7f,
                    null,
                    baseHolder.infoTitle, baseHolder.image, baseHolder.verticalSubtitle
                )
            } else {
                // The active branch explicitly restores full saturation and alpha 1; without it, a
                // view recycled from an inactive card would stay grey and faded.
                baseHolder.image?.setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) }))
                ViewUtils.updateViewAlphaWhenInActive(
                    baseHolder.rootView as? ViewGroup,
                    1f,
                    null,
                    baseHolder.infoTitle, baseHolder.image, baseHolder.verticalSubtitle
                )
            }
        }

        // The cast is unchecked for non-null values: a ZResCardBaseData that is not also a
        // BaseSnippetData throws ClassCastException here.
        baseHolder.baseData = zCardResData as BaseSnippetData?

        if (zCardResData != null) {
            baseHolder.infoTitle?.let { ViewUtils.setTextData(it, ZTextData.from(21, zCardResData.infoTitle)) }
            // When the config supplies defaultTitleData, it replaces the card's own title
            // completely; the data's title is used only, on one line, when no config title exists.
            baseHolder.title?.let {
                StaticTextViewUtils.setData(
                    it,
                    defaultConfigData?.defaultTitleData ?: ZTextData.from(25, zCardResData.title, maxLines = 1)
                )
            }

            // subtitles
            val subtitle = zCardResData.subtitle
            baseHolder.subtitle?.run {
                // The subtitle is shown only when its text is non-empty. Config subtitle data,
                // when present, replaces the data's subtitle but is still gated on the data's text
                // being non-empty.
                if (subtitle?.text.isNullOrEmpty().not()) {
                    visibility = View.VISIBLE
                    ViewUtils.setTextData(
                        this,
                        defaultConfigData?.defaultSubtitleData
                            ?: ZTextData.from(22, subtitle, defaultColor = R.color.sushi_grey_700, maxLines = 2)
                    )
                    context?.let {
                        // Padding between the subtitle text and any compound drawable; skipped if
                        // the view has no context.
                        compoundDrawablePadding = ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_between, it)
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // Bottom Right Feature Image
            val bottomBottomFeatureIcon = zCardResData.rightBottomFeatureImage
            val featureImageBottom = baseHolder.featureIconBottom
            // Shown whenever the feature image object exists, even if its themed URL is null; in
            // that case only the placeholder built from its placeholder colour is used.
            if (bottomBottomFeatureIcon != null) {
                featureImageBottom?.visibility = View.VISIBLE
                ZImageLoader.loadImage(
                    featureImageBottom,
                    zCardResData.rightBottomFeatureImage?.themedImageData?.url,
                    ViewUtils2.getPlaceholderDrawable(
                        zCardResData.rightBottomFeatureImage?.placeHolderColor,
                        featureImageBottom,
                        false
                    ),
                    zCardResData.rightBottomFeatureImage?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
            } else {
                featureImageBottom?.visibility = View.GONE
            }

            // Resolves to null both when the data lacks Subtitle2Provider and when its text is
            // empty, so either case hides the view.
            val subtitle2 = (zCardResData as? Subtitle2Provider)?.subtitle2?.takeIf { !it.text.isNullOrEmpty() }
            baseHolder.subtitle2?.run {
                if (subtitle2 != null) {
                    visibility = View.VISIBLE
                    ViewUtils.setTextData(
                        this,
                        defaultConfigData?.defaultSubtitle2Data
                            ?: ZTextData.from(23, subtitle2, defaultColor = R.color.sushi_grey_600)
                    )
                } else {
                    visibility = View.GONE
                }
            }

            // horizontal subtitles
            val horizontalSubtitles = (zCardResData as? HorizontalSubtitlesProvider)?.horizontalSubtitles?.takeIf { it.isNotEmpty() }
            // An empty list is treated like a missing one and hides both the plain text view and
            // the tag layout.
            if (horizontalSubtitles != null) {
                val horizontalSubtitleLayout = baseHolder.horizontalSubtitleLayout
                // Tag views are used only when the layout exists and at least one entry has a
                // prefix image or icon. Otherwise the texts are joined, so entries "Cafe", one
                // with null text, and "Bakery" give "Cafe |  | Bakery".
                val useTextWithIcons = horizontalSubtitleLayout != null &&
                        horizontalSubtitles.any { it?.prefixImage != null || it?.prefixIcon != null }
                if (useTextWithIcons) {
                    // Subtitles with icons are laid out as tag views
                    horizontalSubtitleLayout?.visibility = View.VISIBLE
                    baseHolder.horizontalSubtitles?.visibility = View.GONE
                    ViewUtils.setUpHorizontalTagTextTags(
                        baseHolder.rootView.context,
                        horizontalSubtitles,
                        baseHolder.horizontalSubtitleLayout,
                        22,
                        baseHolder.rootView.context.resources.getDimensionPixelSize(R.dimen.dimen_16),
                        null
                    )
                } else {
                    // Fallback to regular horizontal subtitles
                    horizontalSubtitleLayout?.visibility = View.GONE
                    baseHolder.horizontalSubtitles?.visibility = View.VISIBLE
                    // This cast cannot fail here, because horizontalSubtitles is non-null only
                    // when the safe cast above succeeded.
                    baseHolder.horizontalSubtitles?.text = (zCardResData as HorizontalSubtitlesProvider).horizontalSubtitles
                        ?.joinToString(" | ") { it?.text.nullToEmpty() }
                }
            } else {
                baseHolder.horizontalSubtitles?.visibility = View.GONE
                baseHolder.horizontalSubtitleLayout?.visibility = View.GONE
            }

            if (zCardResData is VerticalSubtitlesProvider) {
                // Null entries are dropped. If no entries remain, the list is empty rather than
                // null, and it is hidden by the ifEmpty checks below.
                val listingData: List<VerticalSubtitleListingData>? = zCardResData.verticalSubtitles?.filterNotNull()
                // The richer VerticalSubtitleView path is chosen if any entry has a horizontal
                // subtitle with a prefix image or icon, or if any entry carries non-null
                // horizontalTags. Otherwise the entries are flattened into spanned text in the
                // single verticalSubtitle view.
                val shouldUseHorizontalLayout = listingData?.any {
                    it.horizontalSubtitles?.any { sub ->
                        sub?.prefixImage != null || sub?.prefixIcon != null
                    } == true
                } == true
                val verticalSubtitlesLayout = baseHolder.verticalSubtitlesLayout
                if (shouldUseHorizontalLayout ||
                    listingData?.any { it.horizontalTags != null } == true
                ) {
                    // Use VerticalSubtitleView for vertical subtitles with icons and tags
                    if (verticalSubtitlesLayout?.context != null) {
                        baseHolder.verticalSubtitle?.visibility = View.GONE

                        // The provider's spacing value is passed as maxTagHeight; both this and
                        // the pixel size below are null when the data lacks
                        // VerticalSubtitleSpacingProvider.
                        val maxTagHeight = (zCardResData as? VerticalSubtitleSpacingProvider)?.verticalSubtitleSpacing

                        val verticalSubtitleMaxHeight = (zCardResData as? VerticalSubtitleSpacingProvider)?.let {
                            // defaultSubtitlePrefixImageSize is a dimension resource resolved to
                            // pixels against the layout's context before being passed as the
                            // maximum height.
                            ViewUtils.getDimensionPixelValue(it.defaultSubtitlePrefixImageSize, verticalSubtitlesLayout.context)
                        }

                        SnippetViewUtils.setUpHorizontalTagTextTagsInVertical(
                            context = verticalSubtitlesLayout.context,
                            data = listingData,
                            ll = verticalSubtitlesLayout,
                            textSize = 23,
                            textColor = R.attr.color_text_secondary,
                            itemVerticalSpacing = R.dimen.sushi_spacing_micro,
                            maxTagHeight = maxTagHeight,
                            verticalSubtitleView = baseHolder.verticalSubtitlesView,
                            verticalSubtitleMaxHeight = verticalSubtitleMaxHeight
                        )
                    } else {
                        // Fallback to original implementation
                        baseHolder.verticalSubtitlesView?.visibility = View.GONE
                        // The richer containers are hidden so that only the flattened text view
                        // can show for this card.
                        baseHolder.verticalSubtitlesLayout?.visibility = View.GONE

                        // use the vertical subtitle view if vertical subtitles are provided (fallback to original implementation)
                        if (listingData != null) {
                            // An empty list becomes null so that it hides the view instead of
                            // showing empty text.
                            val listingData1 = listingData.ifEmpty { null }
                            baseHolder.verticalSubtitle?.let { view ->
                                with(view.context) {
                                    if (listingData1 != null && this != null) {
                                        view.visibility = View.VISIBLE
                                        SnippetViewUtils.buildVerticalSubtitleTagText(
                                            baseHolder.verticalSubtitleBuilder,
                                            this,
                                            listingData1
                                        )
                                        // The builder, filled in place by
                                        // buildVerticalSubtitleTagText, becomes the view's text
                                        // directly.
                                        view.text = baseHolder.verticalSubtitleBuilder
                                    } else {
                                        view.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            baseHolder.verticalSubtitle?.visibility = View.GONE
                        }
                    }
                } else {
                    // The same flattened-text rendering as the fallback above, used when no entry
                    // needs icons or tags.
                    baseHolder.verticalSubtitlesView?.visibility = View.GONE
                    baseHolder.verticalSubtitlesLayout?.visibility = View.GONE

                    // use the vertical subtitle view if vertical subtitles are provided (fallback to original implementation)
                    if (listingData != null) {
                        // An empty list becomes null, so a provider with no usable entries hides
                        // the view.
                        val listingData1 = listingData.ifEmpty { null }
                        baseHolder.verticalSubtitle?.let { view ->
                            with(view.context) {
                                if (listingData1 != null && this != null) {
                                    view.visibility = View.VISIBLE
                                    SnippetViewUtils.buildVerticalSubtitleTagText(
                                        baseHolder.verticalSubtitleBuilder,
                                        this,
                                        listingData1
                                    )
                                    // Sets the shared builder as the text, which is why it must be
                                    // cleared at the start of each bind.
                                    view.text = baseHolder.verticalSubtitleBuilder
                                } else {
                                    view.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        baseHolder.verticalSubtitle?.visibility = View.GONE
                    }
                }
            } else {
                // fallback to original implementation
                baseHolder.verticalSubtitlesView?.visibility = View.GONE
                baseHolder.verticalSubtitlesLayout?.visibility = View.GONE
                baseHolder.verticalSubtitle?.visibility = View.GONE
            }

            // Bottom Subtitle
            baseHolder.bottomSubtitle?.run {
                // Shown only for BottomSubtitleProvider data with non-empty text; every other case
                // hides the view so recycled cards do not keep old text.
                if (zCardResData is BottomSubtitleProvider) {
                    val bottomSubtitleData = zCardResData.bottomSubtitle
                    if (bottomSubtitleData != null && !bottomSubtitleData.text.isNullOrEmpty()) {
                        visibility = View.VISIBLE
                        ViewUtils.setTextData(this, ZTextData.from(22, bottomSubtitleData))
                    } else visibility = View.GONE
                } else visibility = View.GONE
            }

            // image
            val imageData = zCardResData.imageData
            // The background and scale type are set before the load starts, so the placeholder
            // already appears with the card's image background.
            applyImageBackground(baseHolder.image, imageData)

            // Resizing is used only when the config gives a dimension whose width and height both
            // differ from Int.MIN_VALUE, which this check treats as unset; any other case loads at
            // the loader's own size.
            val imageSize = defaultConfigData?.let { config ->
                if (config.simpleImageDimension != null &&
                    config.simpleImageDimension.viewportWidth != Int.MIN_VALUE &&
                    config.simpleImageDimension.viewportHeight != Int.MIN_VALUE
                )
                    ZImageLoader.ImageSize(
                        config.simpleImageDimension.viewportWidth,
                        config.simpleImageDimension.viewportHeight
                    )
                else
                    null
            }

            val image = zCardResData.imageData
            val placeHolderDrawable = ViewUtils2.getPlaceholderDrawable(
                zCardResData.imageData?.placeHolderColor,
                baseHolder.image,
                false
            )
            val themedImageData = image?.themedImageData
            // The themed URL is loaded either at the configured viewport size or with the plain
            // loader; both use the same placeholder and crossfade settings.
            if (themedImageData != null) {
                if (imageSize == null) {
                    ZImageLoader.loadImage(
                        baseHolder.image, null, themedImageData.url, 0, null, -2147483647, -2147483647,
                        placeHolderDrawable, null,
                        themedImageData.crossFadeConfig?.toImageLoaderCrossFadeConfig(), true
                    )
                } else {
                    ZImageLoader.loadImageResized(
                        baseHolder.image, null, themedImageData.url, null, -2147483647, -2147483647,
                        placeHolderDrawable, null, imageSize,
                        themedImageData.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                    )
                }
            } else {
                // With no themed image, the placeholder is set directly so a recycled view does
                // not keep the previous card's picture.
                baseHolder.image?.setImageDrawable(placeHolderDrawable)
            }

            if (applyCorners) {
                // Draws a transparent fill with a thin grey border, rounded by imageCornerRadius,
                // on the image container; when applyCorners is false, the container keeps whatever
                // background it had.
                baseHolder.imageContainer?.run {
                    ViewUtils.setBackgroundForView(
                        view = this,
                        color = ContextCompat.getColor(context, R.color.color_transparent),
                        cornerRadius = ViewUtils.getDimensionPixelValue(imageCornerRadius, context).toFloat(),
                        borderColor = ContextCompat.getColor(context, R.color.sushi_grey_200),
                        borderWidth = ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_pico, context)
                    )
                }
            }

            // Rating Snippet
            val ratingSnippetItemData: List<RatingSnippetItemData>? = zCardResData.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
            // An empty rating list is treated as absent and hides the snippet.
            if (ratingSnippetItemData != null) {
                baseHolder.ratingSnippet?.visibility = View.VISIBLE
                // The size is null unless the data implements RatingSizeProvider;
                // setupRatingSnippetItem receives it as is.
                val ratingSize = (zCardResData as? RatingSizeProvider)?.ratingSize
                baseHolder.ratingSnippet?.setupRatingSnippetItem(ratingSize, ratingSnippetItemData)
                (zCardResData as? ZV2ResCardData3)?.let {
                    val ratingSnippet = getSafely(0, it.ratingSnippetItemData)
                    if (ratingSnippet?.ratingType == "tag")
                        ViewUtils.setMargins(baseHolder.ratingSnippet, null, R.dimen.dimen_15)
                    else
                        ViewUtils.setMargins(baseHolder.ratingSnippet, null, R.dimen.sushi_spacing_base)
                }
            } else {
                baseHolder.ratingSnippet?.visibility = View.GONE
            }

            // Right Info Title
            baseHolder.rightInfoTitle?.run {
                // Unlike the subtitles, this view is shown whenever the data object is non-null,
                // even if its text is empty.
                if (zCardResData is RightInfoTitleProvider) {
                    val rightInfoTitleData = zCardResData.rightInfoTitle
                    if (rightInfoTitleData != null) {
                        visibility = View.VISIBLE
                        ViewUtils.setTextViewData(this, ZTextData.from(12, rightInfoTitleData))
                    } else visibility = View.GONE
                } else visibility = View.GONE
            }

            // Image-specific
            (zCardResData as? ImageTopTagTextProvider)?.imageTopTagText
                ?.takeIf { !it.tagText?.text.isNullOrEmpty() }
                ?.also { tagData ->
                    baseHolder.imageTag?.visibility = View.VISIBLE
                    // The tag is used only when its text is non-empty, and it drives two views,
                    // the plain image tag text and the top-right ZTag. The alpha is one minus
                    // transparency, so a transparency of 0.3 gives 0.7 and null gives full
                    // opacity.
                    baseHolder.imageTagText?.text = tagData.tagText?.text.orEmpty()
                    baseHolder.topRightTag?.visibility = View.VISIBLE
                    baseHolder.topRightTag?.alpha = 1f - (tagData.transparency ?: 0f)
                    baseHolder.topRightTag?.setZTagData(
                        ZTagData.TagFactory.create(
                            tagData,
                            bgColor = R.color.sushi_black
                        )
                    )
                } ?: run {
                    // Reached when the data lacks the provider or the tag text is empty; both tag
                    // views are hidden.
                    baseHolder.imageTag?.visibility = View.GONE
                    baseHolder.topRightTag?.visibility = View.GONE
                }

            val imageTopLeftTag = (zCardResData as? ImageTopLeftTagProvider)?.imageTopLeftTag
            baseHolder.topLeftTag?.apply {
                // Possibly null tag data is passed straight to setTagData, which decides what the
                // view shows for it.
                setTagData(data = imageTopLeftTag, bgColor = R.color.sushi_black)
            }
            // Alpha follows the same rule as the top-right tag: 1 minus transparency, or fully
            // opaque when there is no tag or no value.
            baseHolder.topLeftTag?.alpha = 1f - (imageTopLeftTag?.transparency ?: 0f)
            val padding = baseHolder.topLeftTag?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // Horizontal padding only; if resources cannot be read, the padding falls back to
            // zero.
            baseHolder.topLeftTag?.setPadding(padding ?: 0, 0, padding ?: 0, 0)

            // Defaults are written into the tag data object itself: white 500 fill, grey 900 text
            // and a border matching the fill. They therefore persist on later binds of the same
            // item.
            val imageBottomRightTag = (zCardResData as? ImageBottomRightTagProvider)?.imageBottomRightTag?.apply {
                tagColorData = tagColorData ?: ColorData("white", "500")
                tagText?.color = tagText?.color ?: ColorData("grey", "900")
                borderColor = borderColor ?: tagColorData
            }

            // bindCentered receives null when there is no tag; the image size and alpha below are
            // applied either way.
            baseHolder.bottomRightTag?.bindCentered(imageBottomRightTag)
            baseHolder.bottomRightTag?.image?.let {
                ViewUtils.setImageWithSize(it, imageBottomRightTag?.image, 1f, R.dimen.dimen_12)
            }
            // Same alpha rule as the other image tags.
            baseHolder.bottomRightTag?.alpha = 1f - (imageBottomRightTag?.transparency ?: 0f)

            // Base
            baseHolder.container?.let { v ->
                v.context?.run {
                    // The data colour wins if it resolves; otherwise the surface-primary token
                    // colour is used.
                    val bgColor: Int = ViewUtils.getColorFromData(this, zCardResData.bgColor)
                        ?: ViewUtils.getColorFromToken(v.context, ColorToken.COLOR_SURFACE_PRIMARY)
                    // Corner radius comes from the config when one is set, otherwise from
                    // res_card_corner_radius. The border width is a half-dimension rounded to
                    // pixels, for example 1.5 px on a 3x screen rounds to 2.
                    ViewUtils.setBackgroundForView(
                        view = v,
                        color = bgColor,
                        cornerRadius = defaultConfigData?.cornerRadius
                            ?: ViewUtils.getDimensionPixelValue(R.dimen.res_card_corner_radius, this).toFloat(),
                        borderColor = ViewUtils.getColorFromData(this, zCardResData.borderColor)
                            ?: ContextCompat.getColor(this, R.color.sushi_grey_300),
                        borderWidth = round(resources.getDimension(R.dimen.dimen_point_five)).toInt(),
                    )

                    // Separator1 takes the data's separator colour, grey otherwise
                    baseHolder.separator1?.let { separator ->
                        val separatorColorData = (zCardResData as? SeparatorColorSource)?.separatorColor
                        // This colour can be overridden below when the data also implements
                        // SeparatorColorProvider, because that block runs later and wins.
                        val themeColor = ViewUtils.getColorFromData(this, separatorColorData)
                        separator.setBackgroundColor(
                            themeColor
                                ?: ContextCompat.getColor(this, R.color.sushi_grey_200)
                        )
                    }
                }
            }
            // Shown only when isAd is true; null or false hides the tag.
            baseHolder.adTag?.let {
                it.visibility = if (zCardResData.isAd == true) View.VISIBLE else View.GONE
            }

            // bind common methods
            baseHolder.bindActionButtons(zCardResData)
            // Called with the given action every time, but it has no effect until an interaction
            // has been set.
            baseHolder.bindClick(clickAction)
            // Skipped entirely for data implementing ResAnimationStateHolder, so those cards keep
            // the toggle as it was. A null toggle gets an empty unique id, and the text size is
            // null when the button has no context.
            zCardResData.rightToggleButton.let { toggleData ->
                if (baseHolder.baseData !is ResAnimationStateHolder) {
                    ToggleButtonHelper.setupToggleButton(
                        toggleButton = baseHolder.rightAction,
                        dataV2 = toggleData,
                        toggleInteraction = baseHolder.interaction as? ToggleInteraction,
                        uniqueId = toggleData?.uniqueId.orEmpty(),
                        lottieView = baseHolder.lottieAnimationView,
                        clickArea = baseHolder.rightActionContainer,
                        textSize = baseHolder.rightAction?.context?.let {
                            ViewUtils.getDimensionPixelValue(R.dimen.sushi_textsize_100, it)
                        }
                    )
                }
            }

            // Must run after the top-left tag is bound above, because bindTags reads that tag's
            // visibility to choose the first top tag's margin.
            baseHolder.bindTags(zCardResData)

            // textStripLayout is shown only when the data has strip data. maxEms is set only when
            // the title gives a character limit.
            if (zCardResData is TextStripProvider) {
                baseHolder.textStripLayout?.run {
                    val data = zCardResData.textStripData
                    if (data != null) {
                        visibility = View.VISIBLE
                        val textStrip = baseHolder.textStrip
                        textStrip?.let {
                            StaticTextViewUtils.setData(it, ZTextData.from(22, data.title))
                        }
                        data.title?.maxCharLimit?.let { charLimit ->
                            textStrip?.maxEms = charLimit
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            // Colours separator1 and separator2 only when the colour resolves, overriding the
            // earlier separator1 colour; unresolved colours leave both separators unchanged.
            if (zCardResData is SeparatorColorProvider) {
                baseHolder.separator1?.context?.let { context ->
                    ViewUtils.getColorFromData(context, zCardResData.separatorColor)?.apply {
                        baseHolder.separator1?.setBackgroundColor(this)
                    }
                }
                baseHolder.separator2?.context?.let { context ->
                    ViewUtils.getColorFromData(context, zCardResData.separatorColor)?.apply {
                        baseHolder.separator2?.setBackgroundColor(this)
                    }
                }
            }
        }

        // Runs even for null or non-provider data and passes null then. The first call here
        // creates the lazy view holder.
        viewSwitcherVH.value.bindData(zCardResData as? BottomImageSubtitleProvider)
    }

    /**
     * The circular variant is chosen if this layout contains circular_views_switcher, and the
     * check runs once on first use. After that, the same holder serves every bind.
     */
    val viewSwitcherVH = lazy {
        if (view.findViewById<View?>(R.id.circular_views_switcher) != null) {
            ViewSwitcherResBottomContainerCircularVH(view)
        } else {
            ViewSwitcherResBottomContainerVHImpl(view)
        }
    }

    /**
     * The new selection is written into the stored data first, so a later setData of the same item
     * shows the same state. The button is then updated, keyed by the toggle type. This expects
     * baseData to be a ZResCardBaseData.
     */
    fun updateToggle(toggleButtonPayload: ToggleButtonPayload) {
        (baseViewHolder.baseData as ZResCardBaseData?)?.rightToggleButton?.isSelected = toggleButtonPayload.isSelected
        ToggleButtonHelper.updateToggleButton(
            toggleButton = baseViewHolder.rightAction,
            isSelected = toggleButtonPayload.isSelected,
            buttonId = (baseViewHolder.baseData as ZResCardBaseData?)?.rightToggleButton?.toggleType.orEmpty()
        )
    }

    /**
     * An interaction that is not a RestaurantInteraction is stored as null, which turns off the
     * root click. A non-null one rebinds the root click with a null action.
     */
    fun setInteraction(baseInteraction: SnippetInteraction?) {
        with(baseViewHolder) {
            interaction = baseInteraction as? RestaurantInteraction
            bindClick(null)
        }
    }

    /**
     * Each lookup is nullable because card layouts contain different subsets of these ids; all
     * code touching them uses safe calls.
     */
    open class BaseViewHolder(val rootView: View) {
        val infoTitle: ZTextView? = rootView.findViewById(R.id.info_title)
        val container: ConstraintLayout? = rootView.findViewById(R.id.container)
        val featureIconBottom: ZCircularImageView? = rootView.findViewById(R.id.featureIconBottom)
        val title: StaticTextView? = rootView.findViewById(R.id.title)
        val subtitle: ZTextView? = rootView.findViewById(R.id.subtitle)
        val subtitle2: ZTextView? = rootView.findViewById(R.id.subtitle2)
        val horizontalSubtitles: ZTextView? = rootView.findViewById(R.id.horizontal_subtitles)
        val horizontalSubtitleLayout: LinearLayout? = rootView.findViewById(R.id.horizontal_subtitle_layout)
        val verticalSubtitlesLayout: LinearLayout? = rootView.findViewById(R.id.verticalSubtitlesLL)
        val verticalSubtitlesView: VerticalSubtitleView? = rootView.findViewById(R.id.verticalSubtitlesView)
        val verticalSubtitle: ZTextView? = rootView.findViewById(R.id.vertical_subtitle)
        val bottomSubtitle: ZTextView? = rootView.findViewById(R.id.bottom_subtitle)
        val rightInfoTitle: ZTextView? = rootView.findViewById(R.id.right_info_title)
        val image: ImageView? = rootView.findViewById(R.id.image)
        val imageContainer: FrameLayout? = rootView.findViewById(R.id.imageContainer)
        val imageTagText: ZTextView? = rootView.findViewById(R.id.image_tag_text)
        val imageTag: View? = rootView.findViewById(R.id.image_tag)
        val actionButton1: ZButton? = rootView.findViewById(R.id.action_button_1)
        val actionButton2: ZButton? = rootView.findViewById(R.id.action_button_2)
        val adTag: ZTag? = rootView.findViewById(R.id.adTag)
        val rightAction: ZButton? = rootView.findViewById(R.id.rightAction)
        val rightActionContainer: View? = rootView.findViewById(R.id.rightActionContainer)
        val lottieAnimationView: ZLottieAnimationView? = rootView.findViewById(R.id.lottieAnimationView)
        val ratingSnippet: RatingSnippetItem? = rootView.findViewById(R.id.ratingSnippet)
        val topRightTag: ZTag? = rootView.findViewById(R.id.top_right_tag)
        val topLeftTag: ZTag? = rootView.findViewById(R.id.top_left_tag)
        val bottomRightTag: ZImageTagView? = rootView.findViewById(R.id.bottom_right_tag)
        val bottomTagsView: FlexboxLayout? = rootView.findViewById(R.id.bottom_tags_view)
        val topTagsView: FlexboxLayout? = rootView.findViewById(R.id.top_tags_view)
        val multiTagView: ZMultiTagView? = rootView.findViewById(R.id.multitag_view)
        val separator2: View? = rootView.findViewById(R.id.separator2)
        val separator1: View? = rootView.findViewById(R.id.separator1)
        val textStripLayout: View? = rootView.findViewById(R.id.textStripLayout)
        val textStrip: StaticTextView? = rootView.findViewById(R.id.textStrip)
        val topTag1: ZTag? = rootView.findViewById(R.id.top_tag1)
        val topTag2: ZTag? = rootView.findViewById(R.id.top_tag2)
        /**
         * Set by setData and read when clicks fire, so listeners always report the card most
         * recently bound to this holder.
         */
        var baseData: BaseSnippetData? = null
        /**
         * Read when a click happens, not when the listener is created; a null value turns root
         * clicks off.
         */
        var interaction: RestaurantInteraction? = null
        /**
         * Reused across binds to hold the flattened vertical subtitle text.
         */
        val verticalSubtitleBuilder = SpannableStringBuilder()

        fun bindActionButtons(data: ZResCardBaseData?) {
            // Nothing changes when the layout has neither button. An empty or missing button list
            // hides both buttons and leaves separator2 invisible, so its space is kept.
            if (actionButton1 != null || actionButton2 != null) {
                (data as? ActionButtonsProvider)?.actionButtons
                    // only proceed if list is not empty
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { dataList ->
                        val defaultColor: Int = actionButton1?.context?.let { context ->
                            ViewUtils.getColorFromData(context, dataList[0].bgColor)
                        } ?: ThemeUtils.getThemeColor(R.attr.themeColor400, rootView.context)

                        // The first button's colour comes from the first item's bgColor, falling
                        // back to theme colour 400. Its tap reports that item's click action
                        // together with the bound data.
                        actionButton1?.run {
                            getSafely(0, dataList)?.let { data ->
                                setButtonData(this, data, data.text, defaultColor, data.type, data.size)
                                setOnClickListener {
                                    interaction?.onActionButton1Click(data.clickAction, baseData)
                                }
                            }
                        }

                        // The second button is filled only when at least two items exist. With one
                        // item it is hidden, so a recycled view never shows a stale second button.
                        if (dataList.size > 1) {
                            val colorValue: Int = actionButton1?.context?.let { context ->
                                ViewUtils.getColorFromData(context, dataList[1].bgColor)
                            } ?: ThemeUtils.getThemeColor(R.attr.themeColor400, rootView.context)

                            actionButton2?.run {
                                getSafely(1, dataList)?.let { data ->
                                    setButtonData(this, data, data.text, colorValue, data.type, data.size)
                                    setOnClickListener {
                                        interaction?.onActionButton2Click(data.clickAction, baseData)
                                    }
                                }
                            }
                        } else {
                            // Hides a second button left over from a previous bind that had two
                            // items.
                            actionButton2?.visibility = View.GONE
                        }

                        // Separator2 becomes visible whenever at least one button item exists,
                        // even if only one button is shown.
                        separator2?.visibility = View.VISIBLE
                    } ?: run {
                        // No usable button data: both buttons are hidden and separator2 is made
                        // invisible rather than gone, so the layout keeps its space.
                        actionButton1?.visibility = View.GONE
                        actionButton2?.visibility = View.GONE
                        separator2?.visibility = View.INVISIBLE
                    }
            }
        }

        private fun setButtonData(
            button: ZButton,
            data: ButtonData,
            text: String?,
            color: Int,
            type: String?,
            size: String?
        ) {
            // Stays as the plain text when no context exists or when icon rendering returns null.
            var buttonText: CharSequence? = text
            val buttonDimension = ViewUtils.getButtonDimension(size)
            val hasPrefixIcon = data.prefixIcon != null
            // Every button with text gets exactly one icon: the prefix icon when present,
            // otherwise the suffix icon, otherwise the small left-triangle glyph from resources.
            val iconCode = (if (hasPrefixIcon) data.prefixIcon?.code else data.suffixIcon?.code)
                ?: button.resources.getString(R.string.icon_font_left_triangle_small)
            // With null text, the button keeps whatever text it already had; colour, type and size
            // are still applied below.
            if (text != null) {
                val context = button.context
                val iconSize = ViewUtils.getButtonIconSize(button, buttonDimension)
                if (context != null) {
                    // "$" marks the position of the icon in the text
                    val builder = StringBuilder()
                    val icons = ArrayList<String>()
                    // A prefix icon gives "$ text", otherwise "text $". For example, "Book" with
                    // no icons becomes "Book $" with the triangle glyph drawn at the "$".
                    if (hasPrefixIcon) {
                        builder.append("$ ")
                        builder.append(text)
                    } else {
                        builder.append(text)
                        builder.append(" $")
                    }
                    // One icon code per "$" in the builder; there is always exactly one here.
                    icons.add(iconCode)
                    TextIconSupportUtils.getTextWithIcons(
                        context, builder, icons.toTypedArray(), null, null, false, iconSize, color, false
                    )?.let { buttonText = it }
                }
                button.text = buttonText
            }
            // Colour, visibility, type and dimension are applied after the text so that a button
            // hidden by an earlier bind reappears fully styled.
            button.setButtonColor(color)
            button.visibility = View.VISIBLE
            button.setButtonType(ViewUtils2.getButtonType(type))
            button.setButtonDimension(buttonDimension)
        }

        fun bindTags(data: ZResCardBaseData?) {
            (data as? BottomTagsProvider)?.bottomTags
                ?.takeIf { it.isNotEmpty() && bottomTagsView != null }
                ?.let {
                    // Old tag views are removed before new ones are added, because the same
                    // FlexboxLayout is reused across binds.
                    bottomTagsView?.run {
                        visibility = View.VISIBLE
                        removeAllViews()
                    }
                    // Up to three rows, with no extra per-tag reserve; tags that do not fit are
                    // dropped rather than wrapped further.
                    val pairs = fitTags(3, 0, it)

                    // Each tag gets macro horizontal padding. addView converts its LinearLayout
                    // params into FlexboxLayout params, which is why the casts below are done
                    // after adding.
                    pairs.forEachIndexed { _, data ->
                        val tagLayout = createTagLayout(data, bottomTagsView!!, R.dimen.sushi_spacing_macro)
                        bottomTagsView.addView(tagLayout)
                        (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                            marginEnd = bottomTagsView.context?.let { context ->
                                ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_macro, context)
                            } ?: 0
                        }
                        (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                            topMargin = bottomTagsView.context?.let { context ->
                                ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_macro, context)
                            } ?: 0
                        }

                        (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                            // With zero shrink, Flexbox moves a tag to the next line instead of
                            // squeezing it.
                            flexShrink = 0f
                        }
                    }
                } ?: run {
                    bottomTagsView?.visibility = View.GONE
                }

            // top tags
            (data as? TopTagsProvider)?.topTags
                ?.takeIf { it.isNotEmpty() }
                ?.let { tagDataList ->
                    topTagsView?.let { tagsLayout ->
                        tagsLayout.visibility = View.VISIBLE
                        // Old top tags are cleared for the same reuse reason as the bottom tags.
                        tagsLayout.removeAllViews()
                        // space taken by the image tag text is kept free in the first row
                        val imageTagText = (baseData as? ImageTopTagTextProvider)?.imageTopTagText?.tagText?.text.orEmpty()
                        // Measures the image tag text at the tiny tag text size with the default
                        // typeface; an empty text measures as zero width.
                        val imageTagTextWidth = SnippetViewUtils.getTextBounds(
                            imageTagText,
                            container?.context?.let {
                                ViewUtils.getDimensionPixelValue(R.dimen.sushi_tag_tiny_textsize, it).toFloat()
                            } ?: 0f,
                            null
                        ).width()
                        // Reserve is three nano spacings plus the image-tag text width. For
                        // example, nano 2 px and text width 40 px give 46 px, and fitTags
                        // subtracts this for every tag fitted, in both rows.
                        val totalWidth = (container?.context?.let {
                            ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_nano, it)
                        } ?: 0) * 2 + imageTagTextWidth + (container?.context?.let {
                            ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_nano, it)
                        } ?: 0)
                        // Null tags are dropped before fitting; at most two rows are kept.
                        fitTags(2, totalWidth, tagDataList.filterNotNull())
                            .forEach { data ->
                                val tagLayout = createTagLayout(data, tagsLayout, R.dimen.sushi_spacing_micro)
                                tagsLayout.addView(tagLayout)
                                (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                                    marginEnd = tagsLayout.context?.let { context ->
                                        ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_macro, context)
                                    } ?: 0
                                }
                                (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                                    topMargin = tagsLayout.context?.let { context ->
                                        ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_mini, context)
                                    } ?: 0
                                }

                                (tagLayout.layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                                    // Same non-shrinking rule as the bottom tags.
                                    flexShrink = 0f
                                }
                            }
                    }

                    // The individual top tag views take the first two entries of the unfiltered
                    // list, so a null entry there passes null to setData.
                    if (topTag1 != null || topTag2 != null) {
                        val tag1Data = getSafely(0, tagDataList)
                        topTag1?.setData(tag1Data)
                        val tag2Data = getSafely(1, tagDataList)
                        topTag2?.setData(tag2Data)
                    }
                } ?: run {
                    // No top tags: the flex row and both single tag views are hidden.
                    topTagsView?.visibility = View.GONE
                    topTag1?.visibility = View.GONE
                    topTag2?.visibility = View.GONE
                }

            // Top tag margin depends on whether the top-left tag is shown
            if (topLeftTag != null && topLeftTag.visibility == View.GONE)
                // The first top tag sits at the page-side margin when the top-left tag view exists
                // and is gone. It sits at the micro margin when that tag is visible or when the
                // layout has no such view.
                topTag1?.let { ViewUtils.setMargins(it, null, R.dimen.sushi_spacing_page_side) }
            else
                topTag1?.let { ViewUtils.setMargins(it, null, R.dimen.sushi_spacing_micro) }

            // multi tag
            multiTagView?.let {
                (data as? MultiTagProvider)?.multiTagData.apply {
                    // Null data is passed for non-MultiTagProvider cards, leaving visibility to
                    // setMultiTagDataWithVisibility.
                    it.setMultiTagDataWithVisibility(this)
                }
            }
        }

        /**
         * The method fits the tags available in given tagsLayout according to certain setting(sizes, spacing) and returns the tags that fits in the given layout
         */
        private fun fitTags(
            maxLines: Int,
            spacing: Int,
            tagDataList: List<TagData>
        ): ArrayList<TagData> {
            // Tags are taken strictly in order; none is skipped to fill a gap with a later,
            // shorter tag.
            val pairs = ArrayList<TagData>()
            var index = 0
            // Each row starts from the full width budget; the index carries over, so a tag that
            // ended one row is retried first on the next.
            for (i in 0 until maxLines) {
                // Without a container context every term is zero, the budget is 0, the loop never
                // runs and an empty list is returned.
                var rowWidth = container?.context?.let { ViewUtils.getScreenWidth(it) } ?: 0
                val paddingSide = container?.context?.let {
                    ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_page_side, it)
                } ?: 0
                // The budget is the screen width minus three page-side paddings minus one macro
                // spacing. For example, 1080 − 3×48 − 12 = 924 px.
                rowWidth -= 3 * paddingSide
                rowWidth -= container?.context?.let {
                    ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_macro, it)
                } ?: 0
                // The row ends when the budget runs out or the tags run out.
                while (rowWidth > 0 && index < tagDataList.size) {
                    // The width is measured at text size 100 in the okra_medium font, matching the
                    // text style used for the tags.
                    var textWidth = SnippetViewUtils.getTextBounds(
                        tagDataList[index].tagText?.text.orEmpty(),
                        container?.context?.let {
                            ViewUtils.getDimensionPixelValue(R.dimen.sushi_textsize_100, it).toFloat()
                        } ?: 0f,
                        ResourcesCompat.getFont(rootView.context, R.font.okra_medium)
                    ).width()
                    // Adds the tag's horizontal padding on both sides.
                    textWidth += 2 * (container?.context?.let {
                        ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_micro, it)
                    } ?: 0)
                    // The cost per tag is text plus padding, plus one macro margin, plus the
                    // caller's reserve. For example, 200 + 24 + 12 + 0 = 236 px, so three tags
                    // leave 216 px and a fourth would reach −20.
                    rowWidth -= textWidth + (container?.context?.let {
                        ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_macro, it)
                    } ?: 0) + spacing
                    // A tag that would use the last pixel or more is not added. A tag wider than a
                    // whole row therefore blocks every row, and nothing after it is shown.
                    if (rowWidth <= 0) {
                        break
                    }
                    // Only tags that fit are returned; the caller adds views for exactly these.
                    pairs.add(tagDataList[index])
                    index++
                }
            }
            return pairs
        }

        /**
         * Builds one tag view: a horizontal, vertically centred row holding an optional small
         * image followed by single-line text. The row sits on the tag's gradient background.
         */
        fun createTagLayout(tag: TagData, tagsLayout: FlexboxLayout, dimenRes: Int): LinearLayout {
            val tagLayout = LinearLayout(tagsLayout.context)
            val tagLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Horizontal padding comes from the caller's dimension, micro for bottom tags and
            // macro for top tags. Vertical padding is always micro.
            tagLayout.setPadding(
                ViewUtils.getDimensionPixelValue(dimenRes, tagsLayout.context),
                ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_micro, tagsLayout.context),
                ViewUtils.getDimensionPixelValue(dimenRes, tagsLayout.context),
                ViewUtils.getDimensionPixelValue(R.dimen.sushi_spacing_micro, tagsLayout.context)
            )
            tagLayout.layoutParams = tagLayoutParams
            tagLayout.orientation = LinearLayout.HORIZONTAL
            tagLayout.gravity = Gravity.CENTER_VERTICAL

            tagLayout.removeAllViews()
            val leftImage = ZRoundedImageView(tagsLayout.context)
            // The image is a fixed 12 dp square with a 4 dp end gap before the text.
            val width = ViewUtils.dpToPx(12)
            val height = ViewUtils.dpToPx(12)
            val leftImageLayoutParams = LinearLayout.LayoutParams(width, height)
            leftImageLayoutParams.setMargins(0, 0, ViewUtils.dpToPx(4), 0)
            // The tag's own image wins over the text's prefix image. The image view is added even
            // when hidden, so each tag view always has two children.
            val leftImageData = tag.image ?: tag.tagText?.prefixImage
            if (leftImageData != null) {
                leftImage.visibility = View.VISIBLE
                ViewUtils.setImageData(leftImage, ZImageData.create(leftImageData))
            } else {
                leftImage.visibility = View.GONE
            }
            tagLayout.addView(leftImage, leftImageLayoutParams)

            val tagTextView = ZTextView(tagsLayout.context)
            // The text is limited to one line and ellipsized in the middle when it runs out of
            // space.
            ViewUtils.setTextViewData(
                tagTextView,
                ZTextData.from(21, tag.tagText, maxLines = 1, ellipsize = TextUtils.TruncateAt.MIDDLE)
            )

            // Sets the gap used if the text view shows compound drawables.
            tagTextView.compoundDrawablePadding = tagsLayout.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

            tagLayout.addView(tagTextView)
            // Gradient runs left to right; a missing corner radius gives square corners.
            ViewUtils.setGradientBackground(
                tagLayout,
                gradientColorData = tag.gradientColorData,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = tag.cornerRadius?.toInt() ?: 0
            )
            return tagLayout
        }

        /**
         * Only acts once an interaction is set. The listener sends the given action, not the
         * data's clickAction, together with whatever baseData holds at tap time.
         */
        fun bindClick(data: ActionItemData?) {
            if (interaction is RestaurantInteraction) {
                val v = rootView
                // Setting a listener makes the view clickable, so isClickable is assigned
                // afterwards to override that.
                v.setOnClickListener {
                    interaction?.onResCardClicked(data, baseData)
                }
                // The root stays clickable only while an interaction exists and the bound data has
                // a click action; otherwise taps do nothing.
                val hasClickAction = (interaction != null) && (baseData as ZResCardBaseData?)?.clickAction != null
                v.isClickable = hasClickAction
            }
        }
    }
}
