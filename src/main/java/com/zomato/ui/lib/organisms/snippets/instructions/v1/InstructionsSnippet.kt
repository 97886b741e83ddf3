/*
 * Builds and binds a delivery-instruction card from CartDeliveryInstructionData. The constructor
 * inflates a fixed layout and caches its child views. setData then fills each section in turn and
 * hides any section whose data is null: the icon, the title with its tag, two subtitles, the
 * top-right button, the image, the bottom item rows, the bottom button and the border. Clicks go
 * to the optional InstructionActionListener along with the bound data and the click action that
 * applies. Bottom rows are rebuilt on every bind, and a row with playable audio gets an AudioFab
 * wired to the InstructionsCallback. Detaching from the window releases those players.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.application.edition.commons.bottomsheet.SnippetClickDispatcher
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.views.FragmentUpdateObserver
import com.zomato.library.locations.search.ui.ResultObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback

class InstructionsSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InstructionActionListener? = null,
    val audioPlayerViewModel: InstructionsCallback? = null,
    val lifecycleOwner: LifecycleOwner
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CartDeliveryInstructionData> {

    private val bottomButton: ZButton
    /**
     * This container also carries the ripple background and its own click listener, while
     * bottomButton inside it gets a separate dispatcher.
     */
    val bottomButtonContainer: LinearLayout
    /**
     * Holds one horizontal LinearLayout row per bottom item; setData rebuilds it and stopAllAudio
     * scans it.
     */
    private val bottomItemContainer: LinearLayout
    private val topRightButton: ZButton
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val instructionRoot: ConstraintLayout
    private val rightBottomImage: ZRoundedImageView
    private val leftIcon: ZIconFontTextView
    private val title: ZTextView
    private val titleTag: ZTag
    private val subtitle1Tag: ZTag
    private val titleContainer: ConstraintLayout

    /**
     * Android rounded-rect radii take eight values, an x/y pair for each of the four corners, so
     * one dimension repeated eight times gives equal rounded corners. The array is computed once
     * per instance and reused by every bind of the bottom button.
     */
    private val cornerRadii: FloatArray = run {
        val primaryRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
        floatArrayOf(
            primaryRadius, primaryRadius,
            primaryRadius, primaryRadius,
            primaryRadius, primaryRadius,
            primaryRadius, primaryRadius
        )
    }

    init {
        // The layout is inflated with this view as its parent, so its children attach here; every
        // findViewById below depends on this running first.
        View.inflate(context, R.layout.cart_delivery_instructions, this)

        bottomButtonContainer = findViewById(R.id.bottom_button_container)
        bottomButton = findViewById(R.id.bottom_button_view)
        bottomItemContainer = findViewById(R.id.bottom_item_container)
        instructionRoot = findViewById(R.id.delivery_instruction_root)
        leftIcon = findViewById(R.id.left_icon)
        rightBottomImage = findViewById(R.id.right_bottom_image)
        topRightButton = findViewById(R.id.right_button)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Tag = findViewById(R.id.subtitle1_tag)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        titleContainer = findViewById(R.id.title_container)
        titleTag = findViewById(R.id.title_tag)
    }

    /**
     * Releases audio through each AudioFab's listener. Every child of a row is checked. Rows that
     * are not LinearLayouts are skipped.
     */
    fun stopAllAudio() {
        with(bottomItemContainer) {
            for (i in 0 until childCount) {
                // Only direct children of each row are checked; setData adds each AudioFab
                // directly to its row, so that depth is enough.
                val itemContainer = this.getChildAt(i) as? LinearLayout ?: continue

                for (j in 0 until itemContainer.childCount) {
                    (itemContainer.getChildAt(j) as? AudioFab)?.apply {
                        listener?.release()
                    }
                }
            }
        }
    }

    /**
     * Calling stopAllAudio here keeps audio players from staying held after the card leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAllAudio()
    }

    override fun setData(data: CartDeliveryInstructionData?) {
        // A null bind returns early and leaves every view as the previous bind set it.
        if (data == null) return

        // Left Icon
        ViewUtils2.setIconData(leftIcon, data.leftIcon, GONE)

        // Title
        val titleData = data.title
        if (titleData != null) {
            titleContainer.visibility = VISIBLE
            // marginStart is a dimension resource id, not a pixel value; when the config or its
            // marginStart is null, dimen_5 is used instead.
            ViewUtils2.setPaddingWithDefaults(
                titleContainer,
                titleContainer.resources.getDimensionPixelOffset(
                    data.titleContainerLayoutConfigData?.marginStart
                        ?: R.dimen.dimen_5
                )
            )
            val titleTagData = ZTagData.TagFactory.create(data.titleTag)
            titleTag.setZTagDataWithVisibility(titleTagData)
            ViewUtils2.bindTextSimple(
                title,
                ZTextData.Companion.create(
                    type = 45,
                    textData = titleData,
                    textColorResId = R.color.sushi_grey_900,
                    maxLines = 1
                )
            )
            // Resetting to 0 when no spacing is given stops a previous bind's letter spacing from
            // carrying over.
            title.letterSpacing = titleData.letterSpacing ?: 0F
            // Only a left icon with a code counts here: with no code the title gets the larger
            // size_7 padding, otherwise the small femto gap next to the icon.
            if (data.leftIcon?.code == null) {
                ViewUtils2.setPaddingWithDefaults2(title, R.dimen.size_7)
            } else {
                ViewUtils2.setPaddingWithDefaults2(title, R.dimen.sushi_spacing_femto)
            }
        } else {
            // The title and its container are both hidden, so the container's padding and tag take
            // no space.
            title.visibility = GONE
            titleContainer.visibility = GONE
        }

        // Title Subtitle
        val subtitle1Data = data.subtitle1
        if (subtitle1Data != null) {
            // The tag is built only when subtitle1 exists; without subtitle1 the tag is hidden
            // below even if subtitle1Tag data is present.
            val subTitle1Data = ZTagData.TagFactory.create(data.subtitle1Tag)
            subtitle1Tag.setZTagDataWithVisibility(subTitle1Data)
            ViewUtils2.bindTextSimple(
                subtitle1,
                ZTextData.Companion.create(
                    type = 25,
                    textData = subtitle1Data,
                    prefixText = subtitle1Data.prefixText,
                    suffixText = subtitle1Data.suffixText,
                    textColorResId = R.color.sushi_grey_900,
                    maxLines = 1
                )
            )
        } else {
            subtitle1.visibility = GONE
            subtitle1Tag.visibility = GONE
        }

        // Subtitle
        if (data.subtitle2 != null) {
            ViewUtils2.bindTextSimple(
                subtitle2,
                ZTextData.Companion.create(
                    type = 12,
                    textData = data.subtitle2,
                    textColorResId = R.color.sushi_grey_600
                )
            )
        } else {
            subtitle2.visibility = GONE
        }

        // Top Right Button
        val topRightButtonData = data.topRightButton
        if (topRightButtonData != null) {
            topRightButton.visibility = VISIBLE
            topRightButton.setButtonData(data.topRightButton)
            // The listener captures the non-null local, so it uses this bind's button; the
            // clickAction passed may still be null.
            topRightButton.setOnClickListener { interaction?.onInstructionActionClick(data, topRightButtonData.clickAction) }
        } else {
            topRightButton.visibility = GONE
        }

        // Bottom Right Image
        val bottomRightImage = data.bottomRightImage
        if (bottomRightImage != null) {
            ViewUtils2.loadImageDataDefaults(rightBottomImage, bottomRightImage)
            rightBottomImage.visibility = VISIBLE
        } else {
            rightBottomImage.visibility = GONE
        }

        // Click action
        if (data.clickAction != null) {
            // A click anywhere on the card sends the whole data and its clickAction; the else
            // branch clears any listener left from an earlier bind.
            setOnClickListener { interaction?.onInstructionActionClick(data, data.clickAction) }
        } else {
            setOnClickListener(null)
        }

        // Root View Bg
        data.bgColor?.let {
            // The bgColor is resolved first, and if resolution gives null the surface-primary
            // token color is used; without bgColor the token color is applied directly.
            setBackgroundColor(
                context?.let { it1 ->
                    ViewUtils2.resolveColor(it1, data.bgColor)
                } ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            )
        } ?: setBackgroundColor(
            ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        )

        // Bottom Items
        bottomItemContainer.removeAllViews()
        // Old rows were removed just above, so rows never pile up across binds. An empty list
        // leaves the container visible but empty.
        val bottomItems = data.bottomItems
        if (bottomItems != null) {
            bottomItemContainer.visibility = VISIBLE
            bottomItems.forEachIndexed { index, item ->
                val leftIcon = item.leftIcon
                val itemImage = item.leftImage
                val itemButton = item.buttonData
                val itemTitle = item.title
                val mediaData = item.media
                val context = context
                val isFirst = index == 0
                // With a single item, isFirst and isLast are both true.
                val isLast = index == bottomItems.size - 1
                val itemContainer = LinearLayout(context).apply {
                    // Rows with neither media nor a left icon align to the top, which suits a
                    // top-aligned image beside multi-line text.
                    gravity =
                        if (mediaData == null && leftIcon == null) Gravity.TOP else Gravity.CENTER_VERTICAL
                    minimumHeight =
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_loose, context)
                    // Rows with media get no vertical padding. Otherwise the size_3 padding is
                    // dropped only at the outer edge of a row that has an image. For three image
                    // rows, the first gets top 0 and bottom size_3, the middle gets size_3 on both
                    // sides, and the last gets top size_3 and bottom 0. Rows without an image
                    // always get size_3 on both sides.
                    setPadding(
                        0,
                        if (mediaData == null && (!isFirst || itemImage == null)) {
                            resources.getDimensionPixelOffset(R.dimen.size_3)
                        } else {
                            0
                        },
                        0,
                        if (mediaData == null && (!isLast || itemImage == null)) {
                            resources.getDimensionPixelOffset(R.dimen.size_3)
                        } else {
                            0
                        }
                    )
                    // Media rows get a fixed height equal to their minimum height; all other rows
                    // wrap their content.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        if (mediaData == null) {
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        } else {
                            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_loose, context)
                        }
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }

                // Children are added in this order (icon, image, title, button, audio), which
                // fixes their order along the row.
                if (leftIcon != null) {
                    val imageIcon = ZIconFontTextView(context)
                    ViewUtils2.setIconData(imageIcon, leftIcon)
                    // Setting the textSize property calls TextView.setTextSize(float), so the icon
                    // size is read as scaled pixels.
                    leftIcon.size?.toFloat()?.let {
                        imageIcon.textSize = it
                    }
                    itemContainer.addView(imageIcon)
                }

                if (itemImage != null) {
                    // The image is a fixed square of size_28 pixels on each side, top-aligned
                    // within the row.
                    val imageIcon = ZRoundedImageView(context)
                    imageIcon.layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelOffset(R.dimen.size_28),
                        resources.getDimensionPixelOffset(R.dimen.size_28)
                    ).apply {
                        gravity = Gravity.TOP
                    }
                    ViewUtils2.loadImageDataDefaults(imageIcon, itemImage)
                    itemContainer.addView(imageIcon)
                }

                if (itemTitle != null) {
                    val title = ZTextView(context)
                    ViewUtils2.bindMarkdownTextWithDefaults(
                        title,
                        ZTextData.Companion.create(
                            type = 21,
                            textData = itemTitle,
                            textColorResId = R.color.sushi_grey_900
                        )
                    )
                    title.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity =
                            if (leftIcon == null && itemImage != null) Gravity.TOP else Gravity.CENTER
                    }
                    // Start padding is 0 when the row has no icon and no image; otherwise it comes
                    // from the config's marginStart dimension id, or dimen_10 by default. Top
                    // padding is added only for rows with an image but no icon, to go with the
                    // top-aligned title gravity above.
                    ViewUtils2.setPaddingWithDefaults(
                        view = title,
                        start =
                        if (leftIcon == null && itemImage == null) {
                            0
                        } else {
                            data.bottomItemTitleLayoutConfigData?.marginStart?.let {
                                title.resources.getDimensionPixelOffset(it)
                            } ?: title.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                        },
                        top =
                        if (leftIcon == null && itemImage != null) {
                            data.bottomItemTitleLayoutConfigData?.marginTop?.let {
                                title.resources.getDimensionPixelOffset(it)
                            } ?: title.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                        } else {
                            0
                        }
                    )
                    itemContainer.addView(title)
                }

                if (itemButton != null) {
                    val button = ZButton(context)
                    button.setButtonData(itemButton)
                    // All padding is zero except the bottom, which gets sushi_spacing_pico only
                    // when the button has underlineData.
                    button.setPadding(
                        button.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        button.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        button.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        if (itemButton.underlineData != null) {
                            button.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                        } else {
                            button.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                        }
                    )
                    button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                        // Same rule as the title: no start margin unless an icon or image comes
                        // first, and the config value or dimen_10 otherwise.
                        marginStart = if (leftIcon == null && itemImage == null) {
                            0
                        } else {
                            data.bottomItemButtonLayoutConfigData?.marginStart?.let {
                                button.resources.getDimensionPixelOffset(it)
                            } ?: button.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                        }
                    }
                    // Without a click action the button is made non-clickable and any listener is
                    // cleared, so taps on it do nothing.
                    itemButton.clickAction?.let { bottomButtonClickAction ->
                        button.setOnClickListener(
                            InstructionButtonClickListener(
                                itemButton,
                                this@InstructionsSnippet,
                                data,
                                bottomButtonClickAction
                            )
                        )
                    } ?: run {
                        button.isClickable = false
                        button.setOnClickListener(null)
                    }
                    itemContainer.addView(button)
                }

                ((mediaData?.takeIf { it.type == "audio" }?.mediaData as? AudioMediaData)?.takeIf {
                    !it.url.isNullOrBlank()
                })?.let {
                    val audioFab = AudioFab(context)
                    audioFab.mediaData = it
                    val lifeCycleOwner: LifecycleOwner = lifecycleOwner
                    val audioPlayerViewModel: InstructionsCallback? = audioPlayerViewModel
                    // The callback becomes the fab's listener, and that listener is what
                    // stopAllAudio releases later.
                    audioFab.listener = audioPlayerViewModel
                    audioPlayerViewModel?.getRecorderState()?.observeWithOwner(
                        lifeCycleOwner,
                        FragmentUpdateObserver(audioFab, 2)
                    )
                    audioPlayerViewModel?.getPlayerState()?.observeWithOwner(
                        lifeCycleOwner,
                        ResultObserver(audioFab, 1)
                    )

                    // A failure while updating the caption is logged, and the rest of the row is
                    // still built and added.
                    try {
                        audioFab.mediaData?.url?.let {
                            audioPlayerViewModel?.updateCaption(it)
                        }
                    } catch (ex: Throwable) {
                        logException(ex)
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                        marginStart =
                            audioFab.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    audioFab.layoutParams = layoutParams
                    itemContainer.addView(audioFab)
                }
                // The row is attached only after all of its children are in place.
                bottomItemContainer.addView(itemContainer)
            }
        } else {
            // A null list hides the container entirely, unlike an empty one.
            bottomItemContainer.visibility = GONE
        }

        val bottomButtonData = data.bottomButton
        if (bottomButtonData != null) {
            bottomButtonContainer.visibility = VISIBLE
            bottomButton.visibility = VISIBLE

            // These two assignments change the passed bottomButtonData object itself: the prefix
            // icon size and the type "text" stay on it after this bind.
            bottomButtonData.prefixIcon?.size =
                resources.getDimensionPixelSize(R.dimen.sushi_textsize_500)
            bottomButtonData.type = "text"
            bottomButton.setButtonData(bottomButtonData)
            bottomButton.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            // Both the fill and the stroke fall back to sushi_red_500 when their color can't be
            // resolved; the stroke is pico wide, and the ripple uses a translucent white.
            ViewUtils2.setRippleBackgroundWithStroke(
                view = bottomButtonContainer,
                backgroundColor =
                    ViewUtils2.getColor3(context, bottomButtonData.bgColor)
                        ?: resources.getColor(R.color.sushi_red_500),
                radii = cornerRadii,
                strokeColor = ViewUtils2.getColor3(context, bottomButtonData.borderColor)
                    ?: resources.getColor(R.color.sushi_red_500),
                rippleColor = resources.getColor(R.color.color_white_with_alpha),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )

            // Taps on the container go to interaction. Because the button has its own listener,
            // taps on the button itself go to the SnippetClickDispatcher instead.
            bottomButtonContainer.setOnClickListener { interaction?.onInstructionActionClick(data, bottomButtonData.clickAction) }
            bottomButton.setOnClickListener(SnippetClickDispatcher(this@InstructionsSnippet, 5))
        } else {
            bottomButtonContainer.visibility = GONE
        }

        // This must run after the bottom button and the image have set their visibility. The
        // larger base padding is used only when both are GONE.
        // The paddings here are dimen ids.
        ViewUtils2.setPaddingDimens(
            instructionRoot,
            bottom = if (bottomButtonContainer.visibility == GONE && rightBottomImage.visibility == GONE) {
                R.dimen.sushi_spacing_base
            } else {
                R.dimen.sushi_spacing_femto
            }
        )

        // Stroke color
        data.border?.let { border ->
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
            val primaryBgColor = ViewUtils2.resolveColorToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )
            ViewUtils2.applyStrokedBackground(
                view = instructionRoot,
                backgroundColor = primaryBgColor,
                radii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                strokeColor = ViewUtils2.getColor3(
                    context,
                    border.colors?.getOrNull(0)
                )
                    ?: resources.getColor(R.color.sushi_grey_200),
                strokeWidth = border.width?.let { width ->
                    ViewUtils2.dpToPx(width)
                } ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                dashWidth = null,
                dashGap = null
            )
        } ?: run {
            // Without a border, the inner root gets the same resolved bgColor as the outer view,
            // with the surface-primary token as fallback.
            instructionRoot.setBackgroundColor(
                context?.let { it1 ->
                    ViewUtils2.resolveColor(it1, data.bgColor)
                } ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            )
        }
    }
}
