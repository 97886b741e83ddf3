/*
 * A restaurant card view that inflates one fixed layout, looks up its child views once, and fills
 * them from a V2RestaurantCardDataType4 each time setData is called. setData first stores the
 * data, then binds each section in turn: top image, main image, right block (through
 * setUpRightBlock), title, subtitles, bottom button, a rebuilt strip of bottom images plus a tail
 * button, the tag, up to two visible trailing blocks, accessibility text and a press animator.
 * Every click listener reads the interaction property at the moment it fires, so assigning a new
 * listener through interaction or bottomContainerListener also reaches listeners bound earlier.
 * The card click and one trailing-block width sync are deferred with post.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.dimen
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.applyImageAspectRatio
import com.zomato.ui.atomiclib.utils.applyLayoutMargins
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.loadImageDataDefaults
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setRightRoundedOutline
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.atom.ZTrailingBlock
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.loadRoundedImage
import kotlin.math.min

class ZV2RestaurantCardType4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: BottomContainerListener? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V2RestaurantCardDataType4> {

    // region View Components
    private val bottomView: LinearLayout
    private val bottomButton: ZButton
    private val bottomContainer: LinearLayout
    private val image: ZRoundedImageView
    private val rightContainer: LinearLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZImageWithTextView
    private val title: ZTextView
    private val titleIconView: ZIconFontTextView
    private val topSubtitleTextView1: ZTextView
    private val topSubtitleTextView2: ZTextView
    private val topTextView: ZTextView
    private val topView: LinearLayout
    private val trailingBlock1: ZTrailingBlock
    private val trailingBlock2: ZTrailingBlock
    private val tagView: ZImageTagView
    private val scrollviewSubtitle: HorizontalScrollView
    /**
     * Declared nullable, so setData reaches it only through safe calls.
     */
    private val topImage: ZRoundedImageView?
    // endregion

    // region Data Models
    internal var data: V2RestaurantCardDataType4? = null
    /**
     * Delegates to data through a property reference, so reading or writing either name touches
     * the same stored value.
     */
    internal var currentData by ::data
    /**
     * The first visible trailing block from the latest setData, kept for
     * updateRatingTrailingBlockAction to rebind trailingBlock1 with.
     */
    private var currentTrailingBlock: ZTrailingBlockData? = null
    var interaction: BottomContainerListener? = interaction
    /**
     * Alias of interaction, again by property delegation, so both names always hold the same
     * listener.
     */
    var bottomContainerListener by ::interaction
    // endregion

    // region Configuration
    private val maxBottomImages = 5
    // endregion

    // region Interactions
    interface BottomContainerListener {
        /**
         * Receives the single clickAction of the bottom container, shared by every image and the
         * tail button in that strip.
         */
        fun onBottomContainerClicked(actionItemData: ActionItemData)

        /**
         * Bound only when the button data has a clickAction, so the value passed from this class
         * is non-null despite the nullable parameter.
         */
        fun onBottomButtonClicked(actionItemData: ActionItemData?)

        /**
         * Fired from the whole right container, with the right block's clickAction.
         */
        fun onRightBlockClicked(actionItemData: ActionItemData)

        /**
         * Fired from either the block's root frame or its background image, both carrying the
         * block's clickAction.
         */
        fun onTrailingBlockClicked(actionData: ActionItemData)

        /**
         * Called from a posted runnable, and only when data is non-null at the time it runs.
         */
        fun onResCardType4SnippetClicked(data: V2RestaurantCardDataType4?)
    }
    // endregion

    private val updateRatingTrailingBlockAction = {
        trailingBlock1.setData(currentTrailingBlock)
        bindTrailingBlockClicks(trailingBlock1, currentTrailingBlock)
    }

    /**
     * Because setData can run again on the same view, a block that has lost its action must have
     * the old listeners removed; otherwise taps would still report the earlier block's action.
     * Lookups go by id inside the given view, so a null view or a missing child is skipped without
     * error.
     */
    private fun bindTrailingBlockClicks(view: View?, data: ZTrailingBlockData?) {
        // Listeners are attached only when the block has a click action, and cleared otherwise.
        // The root and the background image both forward that same action.
        if (data?.clickAction == null) {
            // Passing a null listener leaves isClickable as it was, and setting a listener earlier
            // switched it on, so it is reset explicitly here.
            view?.findViewById<FrameLayout?>(R.id.trailing_block_root)?.run { setOnClickListener(null); isClickable = false }
            view?.findViewById<ZRoundedImageView?>(R.id.bg_image)?.run { setOnClickListener(null); isClickable = false }
            return
        }
        view?.findViewById<FrameLayout?>(R.id.trailing_block_root)?.setOnClickListener {
            data.clickAction?.let { interaction?.onTrailingBlockClicked(it) }
        }

        view?.findViewById<ZRoundedImageView?>(R.id.bg_image)?.setOnClickListener {
            data.clickAction?.let { interaction?.onTrailingBlockClicked(it) }
        }

    }

    init {
        // Passing this as the root attaches the layout's children straight to this
        // ConstraintLayout; every findViewById below depends on this running first.
        inflate(context, R.layout.v2_res_snippet_layout_type_4, this)

        bottomView = findViewById<LinearLayout>(R.id.bottomView)
        bottomButton = findViewById<ZButton>(R.id.bottom_button)
        bottomContainer = findViewById<LinearLayout>(R.id.bottom_container)
        image = findViewById<ZRoundedImageView>(R.id.image)
        rightContainer = findViewById<LinearLayout>(R.id.rightContainerView)
        subtitle1 = findViewById<ZTextView>(R.id.subtitle1)
        subtitle2 = findViewById<ZImageWithTextView>(R.id.subtitle2)
        title = findViewById<ZTextView>(R.id.title)
        titleIconView = findViewById<ZIconFontTextView>(R.id.titleIconView)
        topSubtitleTextView1 = findViewById<ZTextView>(R.id.topSubtitleTextView1)
        topSubtitleTextView2 = findViewById<ZTextView>(R.id.topSubtitleTextView2)
        topTextView = findViewById<ZTextView>(R.id.topTextView)
        topView = findViewById<LinearLayout>(R.id.topView)
        trailingBlock1 = findViewById<ZTrailingBlock>(R.id.trailing_block_1)
        trailingBlock2 = findViewById<ZTrailingBlock>(R.id.trailing_block_2)
        tagView = findViewById<ZImageTagView>(R.id.tagView)
        scrollviewSubtitle = findViewById<HorizontalScrollView>(R.id.scrollview_subtitle)
        topImage = findViewById<ZRoundedImageView>(R.id.top_image)

        // Rounds the right-hand corners of both trailing blocks' background images once at
        // construction; setData never repeats this.
        trailingBlock2.findViewById<ZRoundedImageView?>(R.id.bg_image)
            .setRightRoundedOutline(dimen(R.dimen.sushi_spacing_macro))
        trailingBlock1.findViewById<ZRoundedImageView>(R.id.bg_image)
            .setRightRoundedOutline(dimen(R.dimen.sushi_spacing_macro))

        // Deferring with post means the listener gets whatever data is current when the runnable
        // runs, not when the tap happened.
        setOnClickListener {
            post { data?.let { interaction?.onResCardType4SnippetClicked(it) } }
        }
    }

    /**
     * With null data, every section that has an explicit null branch is hidden: top image, right
     * block, subtitle 2, bottom button, bottom strip and trailing blocks.
     */
    override fun setData(cardData: V2RestaurantCardDataType4?) {
        data = cardData

        // top image
        val imageUrl = cardData?.topImage?.url
        // A null or empty URL hides the top image. The image data is then read back through data,
        // which now holds the same object as cardData.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            topImage?.setVisibility(VISIBLE)
            topImage?.applyImageAspectRatio(data?.topImage, 4.87f, R.dimen.size24)
            topImage?.loadImageDataDefaults(data?.topImage)

        } else {
            topImage?.setVisibility(View.GONE)
        }

        // region Image with placeholder and aspectRatio
        data?.image?.let { imageData ->
            loadRoundedImage(
                imageData,
                image,
                getDimenPixelOffset(R.dimen.sushi_corner_radius, context).toFloat(),
                getDimenPixelOffset(R.dimen.sushi_corner_radius, context).toFloat(),
                image.layoutParams.height / 2f,
                getDimenPixelOffset(R.dimen.sushi_spacing_femto, context).toFloat()
            )
        }
        // Runs even when the image data is null, unlike the rounded-image load just above.
        image.bindImageOrHide(data?.image, null)
        // endregion

        // Right Container
        setUpRightBlock(cardData)

        // title
        title.setTextData(
            ZTextData.Companion.byTextData(
                58,
                data?.title,
                defaultTextColorAttr = R.attr.color_text_default,
                defaultMaxLines = 4
            )
        )

        //title Margin
        data?.titleLayoutConfigData?.let { titleLayoutConfigData ->
            title.applyLayoutMargins(titleLayoutConfigData)
            // A title layout config replaces both margins and padding; the else branch applies
            // fixed resource defaults only when no config is given.
            title.setPaddingFromConfig(titleLayoutConfigData)
        }?: run {
            // Default padding is femto on three sides with macro at the end, followed by base
            // offsets at start and end.
            title.setPaddingFromResources(
                start = R.dimen.sushi_spacing_femto,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_macro,
                bottom = R.dimen.sushi_spacing_femto
                )
            title.applyDimenOffsets(
                start = R.dimen.sushi_spacing_base,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_base,
                bottom = R.dimen.sushi_spacing_femto
            )
        }

        // Subtitle 1
        subtitle1.setTextData(
            ZTextData.Companion.byTextData(22, data?.subtitle1, defaultTextColorRes = R.color.sushi_grey_800)
        )

        // subtitle 2
        val subtitle2Data = data?.subtitle2
        // The subtitle and its horizontal scroll wrapper are always shown or hidden together.
        if (subtitle2Data != null) {
            scrollviewSubtitle.setVisibility(VISIBLE)
            subtitle2.setVisibility(VISIBLE)

            val sub2TextData =
                ZTextData.Companion.byTextData(11, subtitle2Data, defaultTextColorRes = R.color.sushi_grey_600)
            subtitle2.setData(sub2TextData, subtitle2Data.prefixImage)
        } else {
            subtitle2.setVisibility(GONE)
            scrollviewSubtitle.setVisibility(GONE)

        }

        //region Bottom Button with Text and Icon
        var isButtonVisible: Boolean?= null
        // The button is shown only when its text is non-empty. A non-empty suffix icon code
        // selects the hand-built text-with-icon path; anything else goes through setSizedData.
        data?.button?.takeIf { it.text.isNullOrEmpty().not() }?.let { buttonData ->
            if(buttonData.suffixIcon?.code.isNullOrEmpty().not()) {
                bottomButton.visibility = VISIBLE
                // If the button's ColorData does not resolve, grey 600 is used for both the button
                // and its text; the icon alone falls back to the theme's color 500.
                val color = getColor(context, buttonData.color) ?:
                    ContextCompat.getColor(context, R.color.sushi_grey_600)
                bottomButton.setButtonColor(color)

                // The icon follows the text (not a prefix), spaced from it, in its own colour.
                bottomButton.setText(ViewUtils2.getTextWithIcons(
                    context,
                    MarkdownParser.toSpannable(buttonData.text ?: ""),
                    color,
                    null,
                    buttonData.suffixIcon?.code ?: "",
                    getDimenPixelOffset(R.dimen.sushi_textsize_200, context).toFloat(),
                    isSpaceAllowed = true,
                    colorArrayObject = intArrayOf(getColor(context, buttonData.suffixIcon?.color) ?:
                        ThemeUtils.getThemeColor(R.attr.themeColor500, context))
                ))
            } else {
                // The grey 500 default is written into the data model itself, so it stays on that
                // object after this bind.
                data?.button?.color = data?.button?.color ?:
                    ColorData("grey", "500")
                bottomButton.setSizedData(data?.button, R.dimen.dimen_0)
            }
            // Clickability follows the presence of a clickAction on the button data.
            buttonData.clickAction?.let { clickAction ->
                bottomButton.isClickable = true
                bottomButton.setOnClickListener {
                    interaction?.onBottomButtonClicked(clickAction)
                }
            } ?: let {
                bottomButton.isClickable = false
            }
            // The flag is only ever null or true, so null below means no button with text was
            // bound in this pass.
            isButtonVisible = true
        }

        if(isButtonVisible == null) {
            bottomButton.visibility = GONE
        }
        //endregion

        //region Bottom container with images and one button
        //clear old views,
        bottomContainer.removeAllViews()
        // removeAllViews just above keeps repeated binds from stacking views. Example: 7 items
        // gives min(7, 5) = 5, so subList keeps the first five; null items gives 0 and a null
        // list, so no images are added.
        val maxImages = min(data?.bottomContainer?.items?.size ?: 0,
            maxBottomImages)

        //add up to maxBottomImages image views based on availability,
        val itemList = data?.bottomContainer?.items?.subList(0, maxImages)

        itemList?.forEach { imageData ->
           val imageView = ZRoundedImageView(context).apply {
                // Width is the fixed height dimension times the item's aspect ratio, defaulting to
                // 1 and truncated by toInt; for example, ratio 1.5 gives a width of 1.5 times the
                // height.
                layoutParams = LinearLayout.LayoutParams(
                    (getDimenPixelOffset(R.dimen.v2_res_card3_left_image_height, context) *
                            (imageData?.aspectRatio ?: 1f)).toInt(),
                    getDimenPixelOffset(R.dimen.v2_res_card3_left_image_height, context)
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }

                applyDimenOffsets(
                    start = R.dimen.dimen_0,
                    top = R.dimen.dimen_0,
                    end = R.dimen.sushi_spacing_macro,
                    bottom = R.dimen.dimen_0
                )
                bindImageOrHide(imageData, aspectRatio = 1f)
            }

            // Every image shares the container's one clickAction rather than having an action of
            // its own.
            bottomContainer.addView(imageView)
            //add image click listener,
            data?.bottomContainer?.clickAction?.let { clickAction ->
                imageView.setOnClickListener { interaction?.onBottomContainerClicked(clickAction) }
            }
        }

        //add 1 button if available,
        data?.bottomContainer?.tailButton?.let { buttonData ->
            val button = ZButton(context).apply {
                setButtonType(2)
                // A missing color is filled in with grey 600 on the tail button's data object
                // before setData reads it.
                if(buttonData.color == null) {
                    buttonData.color =  ColorData("grey", "600")
                }
                setData(buttonData)
            }
            bottomContainer.addView(button)
            data?.bottomContainer?.clickAction?.let { clickAction ->
                button.setOnClickListener { interaction?.onBottomContainerClicked(clickAction) }
            }
        }

        //handle visibility
        if(bottomContainer.childCount > 0) {
            bottomContainer.visibility = VISIBLE
        } else {
            bottomContainer.visibility = GONE
        }
        //endregion

        // TagData
        data?.tagData?.tagText?.prefixIcon?.size = getDimenPixelOffset(R.dimen.size14, context)
        // The line above writes size14 into the tag's prefix icon data before bindCentered reads
        // it. The padding below is applied after binding, on every call.
        tagView.bindCentered(data?.tagData)
        tagView.setPadding(
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )

        // trailingBlocks
        val blocks = data?.trailingBlocks

        // read the blocks
        if (blocks != null) {
            // Hidden blocks are dropped before positions are taken. Example: [hidden A, B, C, D]
            // binds B to block 1 and C to block 2, and D is never shown.
            val activeBlocks = blocks.filter { it.isVisible }
            val firstBlock = activeBlocks.getOrNull(0)
            val secondBlock = activeBlocks.getOrNull(1)

            // toggle visibility of the blocks
            trailingBlock1.visibility = if (firstBlock != null) VISIBLE else GONE
            trailingBlock2.visibility = if (secondBlock != null) VISIBLE else GONE

            // bind the data
            currentTrailingBlock = firstBlock
            // currentTrailingBlock is updated in the same step, so the stored rating-block action
            // rebinds this same first block.
            trailingBlock1.setData(firstBlock)
            bindTrailingBlockClicks(trailingBlock1, firstBlock)

            trailingBlock2.setData(secondBlock)
            bindTrailingBlockClicks(trailingBlock2, secondBlock)

            // the block with the longer title decides the width of both
            if ((secondBlock?.title?.text?.length ?: 0) >
                (firstBlock?.title?.text?.length ?: 0)) {
                // Title length is counted in characters. For example, a first title of 3
                // characters and a second of 9 takes this path: once block 2 has been processed,
                // its width is copied back onto block 1. Equal lengths take the else branch
                // instead.
                trailingBlock2.post { syncTrailingBlockWidths() }
            }
            // sync the width
            else {
                // Copies the layout-parameter width, which can be a size constant rather than a
                // measured pixel width.
                val params = trailingBlock2.layoutParams
                params.width = trailingBlock1.layoutParams.width
                trailingBlock2.layoutParams = params
            }

        } else {
            // hide the blocks
            trailingBlock1.visibility = GONE
            trailingBlock2.visibility = GONE
        }

        // accessibility
        contentDescription = data?.contentDescription?.accessibilityTextToRead
        // The state-list animator below is loaded only when the card data has a clickAction;
        // otherwise it is set to null, which removes any animator left from a previous bind.
        rightContainer.contentDescription = data?.rightBlock?.contentDescription?.accessibilityTextToRead
        // for click effect
        setStateListAnimator(
            if (cardData?.clickAction != null) AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
            else null
        )
    }

    /**
     * Internal so setData can post it; it makes block 1 and its background image match block 2's
     * layout-parameter width.
     */
    internal fun syncTrailingBlockWidths() {
        val params = trailingBlock1.layoutParams
        params.width = trailingBlock2.layoutParams.width
        trailingBlock1.layoutParams = params
        // This width is changed in place without reassigning the params; the layout requested by
        // the assignment just above is what picks it up.
        trailingBlock1.findViewById<ZRoundedImageView>(R.id.bg_image).layoutParams.width =
            trailingBlock2.layoutParams.width
    }

    /**
     * A null right block hides the container and returns early. The top view gets a fill that
     * defaults to white and a border that defaults to that same fill; the bottom view gets the
     * primary background token with a grey 300 border. The end of the method binds the right
     * block's clickAction to the container, or clears the listener and clickability when there is
     * none.
     */
    private fun setUpRightBlock(type: V2RestaurantCardDataType4?) {
         val rightBlock  = type?.rightBlock
        if (rightBlock == null) {
            rightContainer.visibility = GONE
            return
        }
        rightContainer.visibility = VISIBLE

        // Top layout
        val topColor = getColor(
            context,
            rightBlock.topContainer?.bgColor
        ) ?: ContextCompat.getColor(context, R.color.sushi_white)
        val defaultRadius = getDimenPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
        // The radius goes on the first four corner values and zero on the last four; the bottom
        // view uses the opposite split, so the two pieces share the rounded corners between them.
        topView.applyStrokedBackground(
            topColor,
            floatArrayOf(
                defaultRadius, defaultRadius, defaultRadius, defaultRadius,
                0f, 0f, 0f, 0f
            ),
            getColor(context, rightBlock.topContainer?.borderColor) ?: topColor,
            getDimenPixelOffset(R.dimen.dimen_point_five, context),
            null,
            null
        )

        val titleDataTopContainer = ZTextData.Companion.byTextData(
            35,
            rightBlock.topContainer?.titleData,
            defaultTextColorRes = R.color.sushi_white
        )
        topTextView.setTextData(titleDataTopContainer)
        // Any end drawable is cleared because the title's suffix icon is shown in the separate
        // titleIconView on the next line.
        topTextView.setTextDrawableEnd(null)
        titleIconView.setIconData(rightBlock.topContainer?.titleData?.suffixIcon)

        // bottom Layout
        val bottomColor = getColor(
            context, rightBlock.bottomContainer?.bgColor
        ) ?: ContextCompat.getColor(context, R.color.sushi_white)
        bottomView.setBackgroundColor(bottomColor)

        val titleDataBottomContainer = ZTextData.Companion.byTextData(
            22,
            rightBlock.bottomContainer?.titleData,
            defaultTextColorRes = R.color.sushi_grey_800
        )
        topSubtitleTextView1.setTextData(titleDataBottomContainer)

        val subtitleDataBottomContainer = ZTextData.Companion.byTextData(
            21,
            rightBlock.bottomContainer?.subtitleData,
            defaultTextColorRes = R.color.sushi_grey_600
        )
        topSubtitleTextView2.setTextData(subtitleDataBottomContainer)

        val defaultRightBlockRadius = getDimenPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
        bottomView.applyStrokedBackground(
            resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            floatArrayOf(
                0f, 0f, 0f, 0f,
                defaultRightBlockRadius, defaultRightBlockRadius, defaultRightBlockRadius, defaultRightBlockRadius
            ),
            ContextCompat.getColor(context, R.color.sushi_grey_300),
            getDimenPixelOffset(R.dimen.dimen_point_five, context),
            null,
            null
        )

        // right Block clicks,
        rightBlock.clickAction?.let { clickAction ->
            rightContainer.setOnClickListener { interaction?.onRightBlockClicked(clickAction) }
        } ?: rightContainer.run { setOnClickListener(null); isClickable = false }
    }
}
