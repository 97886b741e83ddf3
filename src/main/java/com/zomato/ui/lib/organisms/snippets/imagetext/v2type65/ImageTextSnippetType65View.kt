/*
 * Binds a ZV2ImageTextSnippetType65Data into a card made of a media image with up to four overlaid
 * tags, a top row with title, rating and button, a middle list of info items, and a bottom row
 * with texts and a button. The constructor inflates the layout, caches every child view and styles
 * the card once. setData then fills each region from the data or hides it, and keeps the data in
 * currentData. The click listeners read currentData only when a click happens, so they always
 * report the most recently bound data. Info item rows are inflated on demand and reused on later
 * binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * A vertical LinearLayout card. Clicks go to the optional interaction listener passed to the
 * constructor, which is fixed for the life of the view.
 */
class ImageTextSnippetType65View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interactionListener: ImageTextSnippetType65Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZV2ImageTextSnippetType65Data> {

    /**
     * Fallback corner radius for the bottom-left tag when its data gives no cornerRadius.
     */
    private val defaultCornerRadius = ViewUtils.getDimensionPixelSize(R.dimen.dimen_12, context)
    /**
     * Stroke width of the bottom-left tag's border.
     */
    private val borderWidth = ViewUtils.getDimensionPixelSize(R.dimen.dimen_point_five, context)

    init {
        ContextCompat.getColor(context, R.color.sushi_grey_100)
    }

    /**
     * Background used for the bottom-left tag when its tagColorData does not resolve to a color.
     */
    private val whiteColor = ContextCompat.getColor(context, R.color.sushi_white)
    private val bottomContainerFirst: ImageBottomContainerView
    private val bottomContainerSecond: ImageBottomContainerView
    internal val bottomButton: ZButton
    private val bottomSubtitle1: ZTextView
    private val bottomSubtitle2: ZTextView
    private val bottomTitle: ZTextView
    private val bottomRightTag: ZImageTagView
    private val bottomLeftItemContainer: LinearLayout
    private val infoItemsContainer: LinearLayout
    internal val mediaImage: ZRoundedImageView
    private val ratingItem: RatingSnippetItem
    private val topTitle: ZTextView
    private val topButton: ZButton
    private val topEndTag: ZImageTagView
    private val topLeadingTag: ZImageTagView
    private val bottomTagContainer: LinearLayout
    private val bottomTagText: ZTextView
    private val bottomTagPrefixImage: ZRoundedImageView
    private val separatorTop: View
    private val separatorBottom: View

    /**
     * Written by setData and read lazily by the click listeners. It stays null until the first
     * bind, so a click before then passes null action and data.
     */
    var currentData: ZV2ImageTextSnippetType65Data? = null

    /**
     * When this is null, every click handler below does nothing.
     */
    val interaction = interactionListener

    /**
     * Runs after the property initializers above it, so the context-derived values already exist.
     * Each non-null view field declared without an initializer must be assigned here. Inflating
     * with this as the root attaches the layout's children directly to this LinearLayout.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_65, this)

        bottomContainerFirst = findViewById(R.id.bottomContainer1)
        bottomContainerSecond = findViewById(R.id.bottomContainer2)
        bottomButton = findViewById(R.id.bottom_container_button)
        bottomSubtitle1 = findViewById(R.id.bottom_container_subtitle1)
        bottomSubtitle2 = findViewById(R.id.bottom_container_subtitle2)
        bottomTitle = findViewById(R.id.bottom_container_title1)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        bottomLeftItemContainer = findViewById(R.id.image_bottom_left_item_container)
        val imageContainer = findViewById<ConstraintLayout>(R.id.image_container)
        infoItemsContainer = findViewById(R.id.info_items_container)
        mediaImage = findViewById(R.id.media_container_image)
        val textContainer = findViewById<LinearLayout>(R.id.text_container)
        ratingItem = findViewById(R.id.top_container_rating)
        topTitle = findViewById(R.id.top_container_title)
        topButton = findViewById(R.id.top_container_button)
        topEndTag = findViewById(R.id.top_end_tag)
        topLeadingTag = findViewById(R.id.top_leading_tag)
        bottomTagContainer = findViewById(R.id.bottom_container_tag)
        bottomTagText = findViewById(R.id.bottom_container_tag_text)
        bottomTagPrefixImage = findViewById(R.id.bottom_container_tag_prefix_image)
        separatorTop = findViewById(R.id.separator1)
        separatorBottom = findViewById(R.id.separator2)

        orientation = VERTICAL
        // Loads a state list animator from the scale_animator resource, which runs as the view's
        // drawable state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        ViewUtils.setElevationWithShadow(
            this,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600))


        // Clips the media image's outline to the card corner radius, so the image's corners match
        // the rounded card background set next.
        ViewUtils2.applyClipOutline(ViewUtils.getDimensionPixelSize(R.dimen.res_card_corner_radius, context),
            0,
            mediaImage)
        ViewUtils.setRoundedBackground(ViewUtils.getDimensionPixelSize(R.dimen.res_card_corner_radius, context),
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
            this)

        // Both separators take the same intense border token, resolved through two different
        // helpers.
        val separatorColor = ColorToken.COLOR_BORDER_INTENSE
        separatorTop.setBackgroundColor(ViewUtils.getColorFromToken(context, separatorColor))
        separatorBottom.setBackgroundColor(ColorTokenResolver.resolveColor(context, separatorColor))

        // Lets children draw beyond their own bounds instead of being cut off at this layout's
        // edges.
        clipChildren = false


        // The whole card reports the snippet's own clickAction, while the bottom button reports
        // its endButtonData action.
        setOnClickListener {
            interaction?.onV2ImageTextSnippetType65Clicked(currentData?.clickAction, currentData)
        }

        bottomButton.setOnClickListener {
            interaction?.onV2ImageTextSnippetType65ButtonClicked(currentData?.bottomContainer?.endButtonData?.clickAction, currentData)
        }

    }

    /**
     * Every region is rebound on each call, so a recycled view carries nothing over from the
     * previous data except the inflated info rows. With null data, each child is bound with null
     * and the guarded regions are hidden.
     */
    override fun setData(data: ZV2ImageTextSnippetType65Data?) {

        currentData = data
        val image = data?.mediaContainer?.imageData
        ViewUtils.setZImageData(mediaImage, ZImageData.fromImageData(image))

        // The defaults below are written into the bound data object itself, so they persist on the
        // model.
        val bottomRightTagData = currentData?.mediaContainer?.bottomTrailingTag

        // The order matters. The border falls back to tagColorData only after that has been
        // defaulted, so a tag with neither value gets a white 500 border matching its white 500
        // fill.
        bottomRightTagData?.apply {
            tagColorData = tagColorData ?: ColorData("white", "500")
            tagText?.color = tagText?.color ?: ColorData("grey", "900")
            borderColor = borderColor ?: tagColorData
        }

        bottomRightTag.bindCentered(bottomRightTagData)
        // The tag's image is sized after binding, with a scale of 1.0 and dimen_12 as the fallback
        // size resource.
        bottomRightTag.image?.let {
            SnippetViewUtils.applyImageDimensions(
                it,
                bottomRightTagData?.image,
                1.0f,
                R.dimen.dimen_12
            )
        }
        // Transparency is subtracted from full opacity. For example, 0.3 gives an alpha of 0.7,
        // and a missing value gives 1.0.
        bottomRightTag.alpha = 1.0f - (bottomRightTagData?.transparency ?: 0f)
        // Runs after bindCentered, so this text type 32 and the grey 900 color are what remain on
        // the tag text, whatever the binding set.
        bottomRightTag.textView.apply {
            setTextViewType(32)
            setTextColor(ContextCompat.getColor(bottomRightTag.context, R.color.sushi_grey_900))
        }

        val topEndTagData = currentData?.mediaContainer?.topTrailingTag
        topEndTag.bindCentered(topEndTagData)

        val bottomContainerData = currentData?.mediaContainer?.imageTagBottomContainer
        // Null or empty items hide all three bottom-left containers. Otherwise one of two layouts
        // is used.
        if ((bottomContainerData?.items?.isNotEmpty() == true)) {

            // The fallback to 0 is never reached here, because the check above guarantees items
            // are non-empty.
            val bottomContainerItems = bottomContainerData.items?.size ?: 0

            // One or two items with a null or VERTICAL orientation use the two fixed container
            // views. For example, two items with no orientation show both views. Three items, or
            // any other orientation, switch to the row built by setupItems.
            if (bottomContainerItems <= 2 && (bottomContainerData.orientation == null || bottomContainerData.orientation?.name == "VERTICAL")) {
                bottomLeftItemContainer.visibility = View.GONE
                bottomContainerFirst.visibility = View.VISIBLE
                bottomContainerFirst.setData(bottomContainerData.items?.let { ListUtils.getSafely(0, it) })

                // The second view is shown only when index 1 exists, so a single item hides it.
                if (bottomContainerData.items?.let { ListUtils.getSafely(1, it) } != null) {
                    bottomContainerSecond.visibility = View.VISIBLE
                    bottomContainerSecond.setData(bottomContainerData.items?.let { ListUtils.getSafely(1, it) })
                } else {
                    bottomContainerSecond.visibility = View.GONE
                }
            } else {
                bottomContainerSecond.visibility = View.GONE
                bottomContainerFirst.visibility = View.GONE
                bottomLeftItemContainer.visibility = View.VISIBLE

                // Half the screen width after base spacing on both sides, using integer division.
                // For example, a 1080 px screen with 16 px spacing gives (1080 - 32) / 2 = 524 px.
                val width = (ViewUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2) / 2
                // Reassigning the same params object makes the view request a new layout with the
                // changed width.
                bottomLeftItemContainer.layoutParams.run {
                    this.width = width
                    bottomLeftItemContainer.layoutParams = this
                }
                ImageBottomContainerView.setupItems(bottomLeftItemContainer, currentData?.mediaContainer?.imageTagBottomContainer, width)
            }
        } else {
            bottomContainerFirst.visibility = View.GONE
            bottomContainerSecond.visibility = View.GONE
            bottomLeftItemContainer.visibility = View.GONE
        }

        // A missing bottom-left tag hides its whole container.
        val bottomLeftTagData = currentData?.mediaContainer?.bottomLeftTag
        if (bottomLeftTagData != null) {
            bottomTagContainer.visibility = View.VISIBLE
            // Text type 10 with grey 700 as the color resource.
            val textData = ZTextData.Companion.create(
                type = 10,
                data = bottomLeftTagData.tagText,
                textColorRes = R.color.sushi_grey_700
            )
            ViewUtils.bindTextData(bottomTagText, textData)

            // The prefix image is sized before its image data is set, with dimen_12 as the
            // fallback size resource.
            SnippetViewUtils.applyImageDimensions(
                bottomTagPrefixImage,
                bottomLeftTagData.image,
                1.0f,
                R.dimen.dimen_12)

            ViewUtils2.setImageData(
                bottomTagPrefixImage,
                bottomLeftTagData.image,
                null)

            val backgroundColor = ViewUtils.getColorFromColorData(context, bottomLeftTagData.tagColorData) ?: whiteColor
            // A corner radius given in the data is in dp and converted to pixels. For example, 8
            // becomes dpToPx(8). Null falls back to the dimen_12 pixel value.
            val cornerRadius = bottomLeftTagData.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() } ?: defaultCornerRadius.toFloat()
            ViewUtils.setRoundedBackgroundWithStroke(
                bottomTagContainer,
                backgroundColor,
                cornerRadius,
                ViewUtils.getColorFromColorData(context, bottomLeftTagData.borderColor) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
                borderWidth,
                null
            )
        } else {
            bottomTagContainer.visibility = View.GONE
        }

        val topLeadingTagData = currentData?.mediaContainer?.topLeadingTag
        topLeadingTag.bindCentered(topLeadingTagData)

        val topTitleData = currentData?.topContainer?.titleData
        ViewUtils.setTextData(topTitle, topTitleData)

        val ratingSnippetItems = currentData?.topContainer?.ratingSnippetItemData
        // The rating row is shown only for a non-empty list, and null is passed as the first
        // argument.
        if (ratingSnippetItems?.isNotEmpty() == true) {
            ratingItem.visibility = View.VISIBLE
            ratingItem.setRatingData(null, ratingSnippetItems)
        } else {
            ratingItem.visibility = View.GONE
        }

        val topButtonData = currentData?.topContainer?.button
        ZButton.setButtonData(topButton, topButtonData)

        // The button data is supplied as a lambda, so it is read when the click happens. The top
        // and bottom buttons share the ButtonClicked callback and are told apart only by the
        // action they pass.
        ViewUtils.setClickListenerWithTracking(
            { currentData?.topContainer?.button },
            topButton,
            { interaction?.onV2ImageTextSnippetType65ButtonClicked(currentData?.topContainer?.button?.clickAction, currentData) })

        // Info Items Container
        val infoItemsData = currentData?.middleContainer?.infoItems
        // Rows are reused across binds. Missing rows are inflated, and surplus rows are hidden,
        // never removed. For example, with 5 existing rows and 3 items, rows 4 and 3 are hidden
        // and rows 0–2 are rebound. With 2 rows and 4 items, two rows are inflated.
        if (infoItemsData?.isNotEmpty() == true) {
            infoItemsContainer.visibility = View.VISIBLE
            when {
                infoItemsData.size > infoItemsContainer.childCount -> {
                    val count = infoItemsData.size - infoItemsContainer.childCount
                    for (i in 0 until count) {
                        infoItemsContainer.addView(LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_65_info_items, null, false))
                    }
                }
                infoItemsData.size < infoItemsContainer.childCount -> {
                    for (i in (infoItemsContainer.childCount - 1) downTo infoItemsData.size) {
                        infoItemsContainer.getChildAt(i).visibility = View.GONE
                    }
                }
            }
            // Each item fills the row at the same index. The row is made visible again because an
            // earlier bind may have hidden it.
            currentData?.middleContainer?.infoItems?.forEachIndexed { index, infoItemData ->
                val itemView = infoItemsContainer.getChildAt(index)
                ViewUtils.setImageData(itemView.findViewById<ImageView>(R.id.info_item_image), infoItemData.leadingImage, null)
                ViewUtils.setTextData(itemView.findViewById<ZTextView>(R.id.info_item_title), infoItemData.titleData)
                ViewUtils.setTextData(itemView.findViewById<ZTextView>(R.id.info_item_subtitle1), infoItemData.subtitle1Data)
                ViewUtils.setTextData(itemView.findViewById<ZTextView>(R.id.info_item_subtitle2), infoItemData.subtitle2Data)
                ViewUtils.setTextData(itemView.findViewById<ZTextView>(R.id.info_item_subtitle3), infoItemData.subtitle3Data)

                itemView.visibility = View.VISIBLE
            }
            // maxContainerHeight is applied as a raw layout height in pixels, and a missing value
            // lets the container wrap its content.
            infoItemsContainer.layoutParams.apply {
                height = currentData?.middleContainer?.maxContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                infoItemsContainer.layoutParams = this
            }
        } else {
            infoItemsContainer.visibility = View.GONE
        }

        // The bottom title and both subtitles are bound with their data as is, including null.
        val bottomTitleData = currentData?.bottomContainer?.titleData
        ViewUtils.setTextData(bottomTitle, bottomTitleData)

        val bottomSubtitle1Data = currentData?.bottomContainer?.subtitle1Data
        ViewUtils.setTextData(bottomSubtitle1, bottomSubtitle1Data)

        val bottomSubtitle2Data = currentData?.bottomContainer?.subtitle2Data
        ViewUtils.setTextData(bottomSubtitle2, bottomSubtitle2Data)

        val bottomButtonData = currentData?.bottomContainer?.endButtonData
        ZButton.setButtonData(bottomButton, bottomButtonData)
        // The minimum sizes are set again after every setButtonData call, so they apply to
        // whatever that call configured.
        bottomButton.minWidth = ViewUtils.getDimensionPixelSize(R.dimen.size_96, bottomButton.context)
        bottomButton.minHeight = ViewUtils.getDimensionPixelSize(R.dimen.size_32, bottomButton.context)
    }


    /**
     * The first callback fires for taps on the card. The second fires for both the top and the
     * bottom button, with that button's action.
     */
    interface ImageTextSnippetType65Interaction {
        fun onV2ImageTextSnippetType65Clicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?)
        fun onV2ImageTextSnippetType65ButtonClicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
