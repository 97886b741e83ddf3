/*
 * Binds one auto-suggest search result row. The row has a title (highlighted against the query in
 * the LITE version), a subtext with an optional prefix image and a sliding animation, and an info
 * text that can end with an inline icon. It also has a right button, an image inside a bordered
 * card, and at most one of two tags. bind is the only entry point and sets visibility, padding and
 * listeners on both sides of each branch, so a recycled row keeps nothing from its previous item.
 * boundItem and cachedBitmap are the state shared between bind, the image load callback and
 * bindInfoText. bind reads the old boundItem before replacing it to decide whether the suffix icon
 * must be fetched again.
 */
package com.zomato.android.zcommons.search.viewholders

import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.location.DispatchClickListener
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.data.Version
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.android.zcommons.utils.GlowEndListener
import com.zomato.android.zcommons.utils.GlowImpressionListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.widgets.TextDrawableHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.zimageloader.ZImageLoader
import java.util.concurrent.TimeUnit

/**
 * Inflates the row layout without attaching it to the parent, as RecyclerView requires; every view
 * reference below is looked up once, here at construction.
 */
class AutoSuggestGenericViewHolder(viewGroup: ViewGroup, callbacks: AutoSuggestCallbacks? = null) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_generic_v14, viewGroup, false)) {

    /**
     * iconView and circularIcon are the two alternative image views; bind shows exactly one of
     * them depending on the version.
     */
    val iconView: ZRoundedImageView = itemView.findViewById(R.id.icon)
    val imageCard: CardView = itemView.findViewById(R.id.imageCard)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtextView: ZTextView = itemView.findViewById(R.id.subtext)
    val subtextPrefixImage: ZRoundedImageView = itemView.findViewById(R.id.subtext_prefix_image)
    val infoTextView: ZTextView = itemView.findViewById(R.id.infoText)
    val overlayView: ZCircularImageView = itemView.findViewById(R.id.overlayView)
    val overlayIcon: ZIconFontTextView = itemView.findViewById(R.id.overlayIcon)
    val rightTopTag: ZTag = itemView.findViewById(R.id.rightTopTag)
    val bottomTag: ZTag = itemView.findViewById(R.id.bottomTag)
    val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root)
    val circularIcon:ZCircularImageView = itemView.findViewById(R.id.circularIcon)
    val containerView :View = itemView.findViewById(R.id.containerView)
    val rightButton: ZButton = itemView.findViewById(R.id.rightButton)
    val imageContainer : ConstraintLayout = itemView.findViewById(R.id.imageContainer)
    /**
     * Tag size written into a rightTag or bottomTag whose own tagSize is null.
     */
    val defaultTagSize = "tiny"
    /**
     * Suffix icon for the info text. bind clears it whenever the suffix image URL is blank or
     * differs from the previous item's, and bindInfoText draws the icon only while it is non-null.
     */
    var cachedBitmap: Bitmap? = null
    /**
     * Item from the latest bind. The next bind compares suffix image URLs against it, and
     * bindInfoText and the content description read the current item through it.
     */
    var boundItem: AutoSuggestionGenericRenderer.Data? = null
    /**
     * Subtext slide animation from the current bind, or null when none was built; a later bind
     * that does not animate cancels it and detaches its listeners.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Wall-clock millis of the last time a subtext animation was set up.
     */
    var animationStartTime: Long = 0L
    /**
     * Binds every part of the row for one item in a fixed order: suffix icon reload, title, right
     * button, image card, the LITE or default body, tags, item click, end paddings, inactive tint,
     * then background. Later steps can overwrite earlier ones, so rootLayout padding is finally
     * decided by the background step at the end.
     */
    fun bind(autoSuggestData: AutoSuggestionGenericRenderer.Data) {



        // Reload the info text suffix image if its URL has changed
        val currentImageUrl = boundItem?.data?.infoText?.suffixImage?.url
        val data = autoSuggestData.data
        val newImageUrl = data.infoText?.suffixImage?.url
        // boundItem is replaced only after the old URL has been read. If these steps were swapped,
        // the two URLs would always compare equal and a new suffix icon would never be fetched.
        boundItem = autoSuggestData
        // A blank URL means no icon, so a bitmap kept from a previous item is dropped. An
        // unchanged non-blank URL keeps cachedBitmap and skips the fetch.
        if(newImageUrl.isNullOrBlank()) {
            cachedBitmap = null
        } else  if (newImageUrl != currentImageUrl) {
            cachedBitmap = null
            val imageUrl = autoSuggestData.data?.infoText?.suffixImage?.url.nullToEmpty()
            if (imageUrl.isNotBlank()) {
                // The icon is requested as a size_12 square; the size is 0 if resources are
                // unavailable.
                val size = itemView.resources?.getDimensionPixelSize(R.dimen.size_12) ?: 0
                // The callback is handed the requested URL, the card data and this holder; the
                // bitmap reaches the row only through it.
                val callback = ImageLoadCallback(imageUrl,data,this)
                ZImageLoader.loadSized(
                    ZImageLoader.appContext,
                    imageUrl,
                    0,
                    size,
                    size,
                    callback,
                    null
                )
            }
        }

        // A highlighted title is built only for the LITE version and only when ignoreHighlight is
        // not true; otherwise it is null and the markdown path below is taken. Missing name text
        // or query fall back to empty strings, and the base color is the name's color, else
        // sushi_black.
        val highlightedText: android.text.Spannable? = autoSuggestData.aditionalInfo?.takeIf {
            it.version == Version.LITE
        }?.takeIf {
            autoSuggestData.data.ignoreHighlight != true
        }?.let {
            val name = autoSuggestData.data.name
            SnippetViewUtils.getHighlightedText(
                defaultColor = ViewUtils2.getColor(itemView.context, name?.color) ?: ResourceUtils.getColorCompat(itemView.context , R.color.sushi_black),
                textHtml = name?.text ?: "",
                query = autoSuggestData.aditionalInfo?.query ?: ""
            )
        }

        // Resets the title to type 24 first, so a recycled row does not keep an earlier item's
        // size; the name's font, when present, then overrides it.
        titleView.setTextViewType(24)
        autoSuggestData.data?.name?.font?.let(ViewUtils2::buildTextSize)?.let(titleView::setTextViewType)

        // Highlighted text is set directly and tinted with the name color; without it, the name is
        // bound as markdown at size type 24.
        highlightedText?.let {
            titleView.text = it
            titleView.setTextColor(ViewUtils2.getColor(itemView.context, autoSuggestData.data.name?.color) ?: ResourceUtils.getColorCompat(titleView.context, R.color.sushi_black))
                   } ?: run {

            val textData = ZTextData.build(
                textSizeType = 24,
                textData = autoSuggestData.data.name
            )
            ViewUtils2.bindMarkdownTextWithDefaults(titleView, textData)
        }

        // Bind right button
        val rButtonData : ButtonData? = autoSuggestData.data.rightButton

        // Button data may be null; the icon, font weight, click and padding steps below each
        // handle that with a fallback.
        rightButton.setButtonData(rButtonData, R.dimen.dimen_0)
        val icon =  rButtonData?.suffixIcon?.code
        // The icon's pixel size comes from the suffix icon's font size, mapped through the text
        // size dimension table.
        val dp = rightButton.resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(ViewUtils2.getIconFontSize(rButtonData?.suffixIcon)))
        // The suffix icon is drawn as a start drawable, colored with its own color or else
        // sushi_black.
        TextDrawableHelper.setStartDrawableWithColor(rightButton, icon,dp ,ViewUtils2.getColor(rightButton.context, rButtonData?.suffixIcon?.color)
            ?:ContextCompat.getColor(rightButton.context , R.color.sushi_black))

        // The weight comes from the button font, else 500; the elvis also applies when any step of
        // the chain yields null.
        rButtonData?.font?.let(ViewUtils2::buildTextSize)?.let { ZTextView.getFontWeight(it) }?.let(rightButton::setTextFontWeight)
            ?: rightButton.setTextFontWeight(500)

        // With a click action, the tracked listener dispatches it with id 1 and reports the whole
        // item as tracking data. Without one, the listener is cleared so a recycled button cannot
        // fire an older item's action.
        rButtonData?.clickAction?.let {
            val tracker = { autoSuggestData }
            val clickListener  = DispatchClickListener(1, this, it)
            ViewUtils2.setTrackedClickListenerWithData(clickListener, rightButton, tracker)
        } ?: rightButton.setOnClickListener(null)

        val text = rButtonData?.text
        // Padding depends on content. Icon-only buttons get mini/micro padding and femto drawable
        // padding. Text buttons, and buttons with neither text nor icon, get femto padding on all
        // sides and nano drawable padding.
        if (text.isNullOrEmpty()) {
            // ICON ONLY
            if (rButtonData?.suffixIcon != null) {
                rightButton.compoundDrawablePadding = getDimensionSize(R.dimen.sushi_spacing_femto)

                ViewUtils2.setPaddingFromResources(
                    rightButton,
                    top = R.dimen.sushi_spacing_mini,
                    start = R.dimen.sushi_spacing_micro,
                    end = R.dimen.sushi_spacing_mini,
                    bottom = R.dimen.sushi_spacing_micro
                )
            }else{
                rightButton.compoundDrawablePadding = getDimensionSize(R.dimen.sushi_spacing_nano)
                ViewUtils2.setPaddingFromResources(
                    rightButton,
                    top = R.dimen.sushi_spacing_femto,
                    start = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
            }

        }else {
            // TEXT
            rightButton.compoundDrawablePadding = getDimensionSize(R.dimen.sushi_spacing_nano)
            ViewUtils2.setPaddingFromResources(
                rightButton,
                top = R.dimen.sushi_spacing_femto,
                start = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
        }

        val overlayIcon: ZIconFontTextView = this.overlayIcon
        val overlayCircle: ZCircularImageView = overlayView
        val imageView = iconView
        val cardView = imageCard

        // Inset of the image inside its card: micro by default, or the border width in dp when one
        // is given. Because the card background takes the border color, that inset shows as a
        // border; for example, a width of 2 leaves 2 dp of card color on each side.
        var imagePadding: Int = getDimensionSize(R.dimen.sushi_spacing_micro)
        val image= autoSuggestData.data.image


        // With image, the card takes its radius, color and inset from image.border. Without it,
        // the card uses image1 with a macro radius, nano elevation and the primary surface color.
        if (image != null) {

            cardView.cardElevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)

            cardView.radius =
                image.border?.radius?.dpToPxFloat() ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
            cardView.setCardBackgroundColor(
                ViewUtils2.getColor(itemView.context, image.border?.colors?.firstOrNull())
                    ?: ContextCompat.getColor(itemView.context, R.color.color_transparent)
            )
            val width = image.border?.width
            imagePadding = if(width != null) {
                width.dpToPx()
            }else {
                getDimensionSize(R.dimen.sushi_spacing_micro)
            }

           TimelineExpandHelper.setOverlayIconAndGradient(overlayIcon, autoSuggestData.data.image, overlayCircle)

           ZResCardBaseHelper.applyImageBackground(imageView, image)

        } else {
            cardView.radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
            cardView.cardElevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
            cardView.setCardBackgroundColor(ViewUtils2.resolveColorToken(itemView.context,ColorToken.COLOR_SURFACE_PRIMARY))
            TimelineExpandHelper.setOverlayIconAndGradient(overlayIcon, autoSuggestData.data.image1, overlayCircle)
            ZResCardBaseHelper.applyImageBackground(imageView, autoSuggestData.data.image1)
        }

        // Applies the same inset on all four sides of the image container.
        ViewUtils2.setMarginsIfChanged(
            view = imageContainer,
            start = imagePadding,
            top = imagePadding,
            end = imagePadding,
            bottom = imagePadding
        )




        // LITE rows show the rounded iconView and hide circularIcon. Every other version,
        // including a null aditionalInfo, does the reverse.
        if(autoSuggestData.aditionalInfo?.version == Version.LITE){
            circularIcon.visibility= View.GONE
            imageView.visibility= View.VISIBLE
            containerView.visibility= View.VISIBLE

            // In LITE the subtext is size type 11, against 13 in the default branch, both in the
            // secondary text color.
            val suffixTextData = ZTextData.build(
                textSizeType = 11,
                textData = data.subText,
                colorResId = R.attr.color_text_secondary
            )

            ViewUtils2.bindMarkdownTextWithDefaults(
                subtextView,
                suffixTextData
            )
            // The prefix image is sized to 12 by 12 and hidden when the subtext has none.
            ViewUtils2.setPrefixImageSize(subtextPrefixImage, data.subText?.prefixImage, R.dimen.dimen_12, R.dimen.dimen_12)
            val imageData = subtextPrefixImage
            ViewUtils2.bindImageOrHide(imageData, data.subText?.prefixImage, null)

            // Animates only when the item asks for it and the glow helper allows the as_page_cta
            // tag. Otherwise the tag is removed and any animation left from a previous bind is
            // stopped.
            if (data.shouldAnimateSubtext == true
                && GlowingChoicesHelper.shouldShowGlow("as_page_cta")) {

                animationStartTime = System.currentTimeMillis()
                val numOfGlows = GlowingChoicesHelper.repeatCount
                val inactiveDuration = GlowingChoicesHelper.inactiveDelaySeconds
                val view = subtextView
                val viewText = view.text.toString()

                // A non-positive repeat count or a negative delay means no animation is built for
                // this bind.
                if (numOfGlows <= 0 || inactiveDuration < 0) {
                    animatorSet = null
                } else {
                    try {

                        // Resets the helper's shared glowIndex to 0 before the new sequence is
                        // built.
                        GlowingChoicesHelper.glowIndex = 0
                        val displayMetrics = ResourceUtils.getDisplayMetrics()
                        // The string comparison is false, so the shift is 10 dp converted with
                        // densityDpi / 160. At 480 dpi that is 10 * 480 / 160 = 30 px.
                        val availableXMovement = (
                                (if ("translationX" == "translationY") 7 else 10) *
                                        displayMetrics.densityDpi / 160
                                ).toFloat()
                        // Slides right over 500 ms, then back over 500 ms, so one pass lasts one
                        // second and ends where it started.
                        val transitionStart = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.getName(), 0f, availableXMovement)
                        transitionStart.duration = 500

                        val transitionEnd = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.getName(), availableXMovement, 0f)
                        transitionEnd.duration = 500

                        // Records the tag as shown; the check keeps it from being added twice.
                        if (!GlowingChoicesHelper.shownGlowTags.contains("as_page_cta")) {
                            GlowingChoicesHelper.shownGlowTags.add("as_page_cta")
                        }

                        // The two halves play in order. GlowEndListener receives the repeat count
                        // and the set itself.
                        animatorSet = AnimatorSet().apply {
                            playSequentially(transitionStart, transitionEnd)
                            addListener(GlowEndListener(numOfGlows, this))
                        }

                        // The impression listener is attached to the first half only and receives
                        // the subtext as it read at bind time.
                        transitionStart.addListener(GlowImpressionListener(viewText, numOfGlows, inactiveDuration))
                        // The set starts after the inactive delay, which is given in seconds; for
                        // example, 3 becomes 3000 ms.
                        animatorSet?.startDelay = TimeUnit.SECONDS.toMillis(inactiveDuration)
                        animatorSet?.start()

                    } catch (e: Exception) {
                        if (v.a != null) {
                           CrashLogger.logException(e)
                        }
                        // Any failure while building or starting leaves no animation referenced.
                        animatorSet = null
                    }
                }
            } else {
                // Also cancels and detaches the listeners of a set kept from an earlier bind, so
                // it cannot keep moving this recycled subtext.
                GlowingChoicesHelper.removeShownTag("as_page_cta")
                animatorSet?.cancel()
                animatorSet?.removeAllListeners()
            }


            // Info text at size type 12 in LITE. cachedBitmap has already been settled for this
            // item at the top of bind.
            bindInfoText(data, 12)
            autoSuggestData.data. image?.let{
                // Corner radius is the border radius minus the border width, both in px, so the
                // image fits inside the border's inner curve. For example, radius 8 and width 2
                // give 8 dp - 2 dp = 6 dp in px. The value is null when there is no radius.
                val cornerRadiusValue = it.border?.radius?.let { radiusDp ->
                    val radiusPx = radiusDp.dpToPxFloat()
                    val borderWidthPx = it.border?.width?.dpToPxFloat() ?: 0f
                    radiusPx - borderWidthPx
                }

                // When cornerRadiusValue is null, radius falls back to size_50 and cornerRadius to
                // macro.
                SnippetViewUtils.loadImageWithBorder(
                    data.image,
                    iconView,
                    radius = cornerRadiusValue ?: rootLayout.resources.getDimension(R.dimen.size_50),
                    cornerRadius = cornerRadiusValue ?: rootLayout.resources.getDimension(R.dimen.sushi_spacing_macro),
                    strokeWidth = rootLayout.resources.getDimension(R.dimen.size_50),
                    defaultPlaceholder = rootLayout.resources.getDimension(R.dimen.dimen_0)
                )

                    // Uses the image's own dp size when both sides are positive, else the LITE
                    // default size.
                    setImageSize(R.dimen.auto_suggest_search_image_item_size_lite, it)
                // Padding of femto on start, top and bottom and extra on end; the background step
                // at the end of bind sets rootLayout padding again and wins.
                rootLayout.setPadding(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
                // The background color comes from backgroundColorHex, with transparent as the
                // default.
                val backGroundColor = ViewUtils2.parseColorOrDefault(ResourceUtils.getColorCompat(itemView.context, R.color.color_transparent), it.backgroundColorHex)
                val cornerRadius = cornerRadiusValue ?: imageView.cornerRadius
                // Border color is the first border color, else sushi_grey_300. Border width is the
                // border width in dp, else dimen_point_five.
                val borderColor = ViewUtils2.getColor(itemView.context, getSafely(0, it.border?.colors)) ?: ResourceUtils.getColorCompat(itemView.context, R.color.sushi_grey_300)
                val borderWidth = it.border?.width?.dpToPx() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five)

                // containerView gets the rounded, stroked background, using the same corner radius
                // as the image.
                ViewUtils2.setRoundedStrokedBackgroundDefault(containerView,backGroundColor,cornerRadius,borderColor,borderWidth)
                // The image URL is loaded into imageView again here, after loadImageWithBorder
                // above.
                ZImageLoader.loadImageBasic(
                    imageView,
                    autoSuggestData.data.image?.themedImageData?.url,
                    autoSuggestData.data.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
            } ?: run {

                // Without image, image1 is used with fixed radii, a transparent background and a
                // grey_300 stroke of dimen_point_five.
                SnippetViewUtils.loadImageWithBorder(
                    autoSuggestData.data. image1,
                    iconView,
                    radius = rootLayout.resources.getDimension(R.dimen.size_50),
                    cornerRadius = rootLayout.resources.getDimension(R.dimen.sushi_spacing_macro),
                    strokeWidth = rootLayout.resources.getDimension(R.dimen.size_50),
                    defaultPlaceholder = rootLayout.resources.getDimension(R.dimen.dimen_0)
                )

                setImageSize(R.dimen.auto_suggest_search_image_item_size_lite, autoSuggestData.data.image1)
                rootLayout.setPadding(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
                ViewUtils2.setRoundedStrokedBackgroundDefault(containerView, ResourceUtils.getColorCompat(containerView.context , R.color.color_transparent) , imageView.cornerRadius , ResourceUtils.getColorCompat(containerView.context , R.color.sushi_grey_300) , ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five))
                ZImageLoader.loadImageBasic(
                    imageView,
                    autoSuggestData.data.image1?.themedImageData?.url,
                    autoSuggestData.data.image1?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )

            }


        }else{

              // Default version: the circular icon is shown and the rounded image is hidden.
              circularIcon.visibility= View.VISIBLE
              imageView.visibility= View.GONE
              containerView.visibility= View.VISIBLE
            // Configure subText and infoText
            val suffixTextData = ZTextData.build(
                textSizeType = 13,
                textData = data.subText,
                colorResId = R.attr.color_text_secondary
            )

            ViewUtils2.bindMarkdownTextWithDefaults(
                subtextView,
                suffixTextData
            )
            ViewUtils2.setPrefixImageSize(subtextPrefixImage, data.subText?.prefixImage, R.dimen.dimen_12, R.dimen.dimen_12)
            val imageData = subtextPrefixImage
            ViewUtils2.bindImageOrHide(imageData, data.subText?.prefixImage, null)
            // A null size makes bindInfoText use size type 13.
            bindInfoText(data, null)


            // Configure ImageData for placeholder, images, and heights
            autoSuggestData.data.image?.themedImageData?.let {
              // If image.themedImageData is present, image drives the size, radius and URL; if it
              // is absent, the run block below falls back to image1.
              setImageSize(R.dimen.auto_suggest_search_image_size, autoSuggestData.data.image)
                // Radius is macro when there is no border radius, otherwise the radius minus the
                // border width in px; for example, radius 12 and width 1 give 11 dp in px.
                val radius = when {
                    autoSuggestData.data.image?.themedImageData?.border?.radius == null -> {
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                    }
                    else -> {
                        val borderRadius = autoSuggestData.data.image?.themedImageData?.border?.radius
                        if (borderRadius != null) {
                            val borderRadiusDp = borderRadius.dpToPxFloat()
                            val borderWidth = autoSuggestData.data.image?.themedImageData?.border?.width?.dpToPxFloat() ?: 0.0f
                            borderRadiusDp - borderWidth
                        } else {
                            0.0f
                        }
                    }
                }
                // The radius is set on imageView, which is hidden in this branch; the image itself
                // loads into circularIcon.
                imageView.cornerRadius =radius
                rootLayout.setPadding(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
                // The placeholder drawable is built from the image's placeHolderColor, with
                // imageView passed in.
                ZImageLoader.loadImageWithGradientPlaceholder(circularIcon,
                    autoSuggestData.data.image?.themedImageData?.url,
                    placeholder = ViewUtils2.getPlaceholderDrawable(autoSuggestData.data.image?.placeHolderColor,imageView, false),
                    autoSuggestData.data.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
            } ?: run {

                setImageSize(R.dimen.auto_suggest_search_image_size, autoSuggestData.data.image1)
                imageView.cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                rootLayout.setPadding(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
                ZImageLoader.loadImageWithGradientPlaceholder(circularIcon,
                    autoSuggestData.data.image1?.themedImageData?.url,
                    placeholder = ViewUtils2.getPlaceholderDrawable(autoSuggestData.data.image?.placeHolderColor,imageView, false),
                    autoSuggestData.data.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )

            }

        }


        // Bind tags using ZTag
        val tagData = autoSuggestData.data
        val defaultSize = defaultTagSize


        // rightTag takes priority: when it is present the bottom tag is hidden even if bottomTag
        // is set.
        if (tagData?.rightTag != null) {
            rightTopTag.visibility = View.VISIBLE
            bottomTag.visibility = View.GONE
            // Fills a null tagSize in the tag data itself, so the item's data object is changed
            // and later binds of it find tiny already set.
            tagData.rightTag?.tagSize = tagData.rightTag?.tagSize ?: defaultSize
            rightTopTag.setTagData(tagData.rightTag, R.color.sushi_grey_100, null, R.color.sushi_grey_400)

            // The right tag gets micro horizontal and nano vertical padding; the bottom tag below
            // uses femto horizontal and no vertical padding.
            val hpad = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val vpad = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

            rightTopTag.setPadding(
                hpad,
                vpad,
                hpad,
                vpad
            )

        } else {
            rightTopTag.visibility = View.GONE
            if (tagData?.bottomTag != null) {
                bottomTag.visibility = View.VISIBLE
                tagData.bottomTag?.tagSize = tagData.bottomTag?.tagSize ?: defaultSize
                bottomTag.setTagData(tagData.bottomTag, R.color.sushi_grey_100, null, R.color.sushi_grey_400)
                val h = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                val v = 0

                bottomTag.setPadding(
                    h,
                    v,
                    h,
                    v
                )
            } else {
                bottomTag.visibility = View.GONE
            }
        }

        // Set click listener for item
        itemView.setOnClickListener(
            ActionClickListener(
                0,
                autoSuggestData,
                autoSuggestData.data.clickAction,
                this
            )
        )

        // Checks rightTag.tagText rather than rightTag, so a rightTag without text still shows the
        // tag but gets no extra end padding on the texts.
        if (autoSuggestData.data.rightTag?.tagText == null) {

            // normal padding
            ViewUtils2.setPaddingWithDefaults(titleView, end = 0)
            ViewUtils2.setPaddingWithDefaults(subtextView, end = 0)
            ViewUtils2.setPaddingWithDefaults(infoTextView, end = 0)

        } else {

            // extra right padding so tag doesn't overlap
            val extraPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            ViewUtils2.setPaddingWithDefaults(titleView, end = extraPadding)
            ViewUtils2.setPaddingWithDefaults(subtextView, end = extraPadding)
            ViewUtils2.setPaddingWithDefaults(infoTextView, end = extraPadding)
        }
        // Read from boundItem, which is autoSuggestData at this point; a null value clears any
        // earlier description.
        itemView.contentDescription = boundItem?.data?.contentDescription?.accessibilityTextToRead

        // Saturation 0 draws the icon in greyscale for inactive items. Saturation 1 leaves colors
        // unchanged, which undoes the greyscale on a recycled view.
        if (autoSuggestData.data.isInActive) { // Inactive Colors
            if (iconView != null) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                iconView.colorFilter = filter
            }
        } else {
            if (iconView != null) {
                val matrix = ColorMatrix()
                matrix.setSaturation(1f)
                val filter = ColorMatrixColorFilter(matrix)
                iconView.colorFilter = filter
            }
        }

        // With a gradient, the row gets a left-to-right gradient with macro corners, a macro top
        // clip and larger paddings. Without one, the background is cleared and a femto clip and
        // smaller paddings are used.
        boundItem?.data?.bgGradient?.let {
            ViewUtils2.setGradientBackground(
                view = rootLayout,
                gradientColorData = it,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            )
            ViewUtils2.applyClipOutlineTop(ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), 0, rootLayout)
            ViewUtils2.setPaddingWithDefaults(rootLayout, start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini), end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            // Replaces the rootLayout padding set earlier in the image branches.
            rootLayout.setPadding(0 ,0,ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
            ViewUtils2.setPaddingWithDefaults(imageCard, start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini), top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro), bottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))

        } ?: run {
            rootLayout.background = null
            ViewUtils2.applyClipOutlineTop(ResourceUtils.getDimension(R.dimen.sushi_spacing_femto), 0, rootLayout)
            rootLayout.setPadding(0 ,0,ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            ViewUtils2.setPaddingWithDefaults(rootLayout, start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto), end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto))
            ViewUtils2.setPaddingWithDefaults(imageCard, start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini), bottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))

        }


    }

    /**
     * Width and height default to the given dimension. Both are replaced only
     * when the image gives a positive width and height, converted from dp. For example, 40 x 40
     * becomes 40 dp each.
     */
    fun setImageSize(sizeResId: Int, imageData: ImageData?) {
        var width = ResourceUtils.getDimensionPixelOffset(sizeResId)
        var height = ResourceUtils.getDimensionPixelOffset(sizeResId)
        // Both sides must be positive; if only one side is positive, the default square is kept.
        if ((imageData?.height ?: 0) > 0 && (imageData?.width ?: 0) > 0) {
            width = imageData?.width?.dpToPxInt() ?: 0
            height = imageData?.height?.dpToPxInt() ?: 0
        }
        // Update the width and height
        iconView.layoutParams.width = width
        iconView.layoutParams.height = height
    }

    /**
     * Binds the info text as markdown in the secondary color, at the given size type or 13. When
     * cachedBitmap is set, the text is rebuilt with two trailing spaces and an AutoSuggestIconSpan
     * over the last one, so the icon sits after the text with a gap.
     */
    fun bindInfoText(data: AutoSuggestData.GenericCard?, size: Int? = null ) {
        val infoTextData: TextData? = data?.infoText
        val textData = ZTextData.build(
            textSizeType = size ?: 13,
            textData = infoTextData,
            colorResId = R.attr.color_text_secondary
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            infoTextView,
            textData
        )

        // Without a cached bitmap, the markdown binding above is left as it is.
        cachedBitmap?.let {
            val needsFallback = cachedBitmap  == null
            val finalInfoText = if (needsFallback) {
                boundItem?.data?.infoText?.text ?: ""
            } else {
                val parsedText = ViewUtils2.parseMarkdownTextWithDefaults(
                    context = infoTextView.context,
                    text = boundItem?.data?.infoText?.text
                )
                // The span covers only the final space, from length - 1 to length; exclusive
                // bounds keep any text appended later outside it.
                val ssb = SpannableStringBuilder(parsedText).apply {
                    append("  ") // Space before the icon
                    setSpan(
                        AutoSuggestIconSpan(this@AutoSuggestGenericViewHolder),
                        length - 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ssb
            }
            infoTextView.text = finalInfoText
        }
    }

    companion object {
        const val NO_OFFSET = 0
    }



}
