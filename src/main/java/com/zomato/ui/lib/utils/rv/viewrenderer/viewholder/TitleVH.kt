/*
 * Renders a title cell with a title that can carry icons, a subtitle, an optional subtitle row
 * with an image, vertical subtitles, tags, top and bottom images, a title image and a right-hand
 * button. The layout is inflated asynchronously, and onViewInflated assigns every lateinit child
 * view and wires the clicks, so setData may only run after it. setData stores the bound
 * TitleRvData in currentData, which the click handlers read and which supplies the
 * hideRightButtonLD LiveData. That LiveData is observed from setData and on attach, and the
 * observer is removed on detach and before a new item is bound; each value shows or hides the
 * button with a 200 ms fade.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.interactions.DeeplinkInteraction
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * interactions may be null; then title and image clicks and button deeplinks do nothing, though
 * button tracking still runs.
 */
class TitleVH(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interactions: DeeplinkInteraction?,
) : AsyncCell(ctx, set, defStyleAttr), DataBindable<TitleRvData>, ViewRenderer {
    /**
     * Corner radius passed for both the top and bottom images.
     */
    val cornerRadius: Float = 4.875F
    /**
     * Last item given to setData and null until the first bind; handlers either pass the null on
     * or do nothing with it.
     */
    var currentData: TitleRvData? = null
    internal lateinit var root: LinearLayout
    private lateinit var bottomTagsContainer: LinearLayout
    private lateinit var llTextContainer: LinearLayout
    internal lateinit var seeAllTV: ZButton
    private lateinit var titleTv: ZTextView
    private lateinit var subtitleTv: ZTextView
    private lateinit var verticalSubtitles: ZTextView
    private lateinit var titleImage: ZRoundedImageView
    private lateinit var titleImageContainer: FrameLayout
    private lateinit var topImage: ZRoundedImageView
    private lateinit var bottomImage: ZRoundedImageView
    /**
     * Inflated root given to onViewInflated; its resources, context, margins and padding are used
     * throughout setData.
     */
    private lateinit var itemView: View

    private lateinit var titleImageButtonContainer: LinearLayout
    private lateinit var subtitleContainer: LinearLayout
    private lateinit var subtitleContainerImage: ZRoundedImageView
    private lateinit var subtitleContainerTitle: StaticTextView

    /**
     * Horizontal and vertical padding of each bottom tag built in setData.
     */
    private val miniSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    private val nanoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)

    /**
     * Driven by hideRightButtonLD, not by clicks: true hides the button, and false or null shows
     * it, then the change is animated with fadeTransition. It relies on onViewInflated having
     * already found seeAllTV and built that transition.
     */
    private val clickListener = Observer<Boolean> {
        seeAllTV.visibility = if (it == true) {
            GONE
        } else {
            VISIBLE
        }

        TransitionManager.beginDelayedTransition(this, fadeTransition)
    }

    /**
     * Built in onViewInflated as a 200 ms fade that targets seeAllTV only.
     */
    internal lateinit var fadeTransition: Fade

    /**
     * Binds a title cell built outside a list (a form adds it itself): the cell is inflated here,
     * as no renderer does it, and [bind] runs once it is.
     */
    fun bindTitle(bind: (AsyncCell) -> Unit) {
        // The callback is registered before inflation starts, so it is in place however soon
        // inflation finishes.
        whenInflated(bind)
        inflate()
    }

    /**
     * Re-registers the observer when the cell is attached again. LiveData ignores a second
     * observeForever call with the same observer, so registering it in setData as well does not
     * add it twice.
     */
    override fun onAttachToWindow() {
        currentData?.hideRightButtonLD?.let {
            it.observeForever(clickListener)
        }
    }

    /**
     * Removes the observer while the cell is off screen, so button state changes stop reaching a
     * detached cell.
     */
    override fun onDetachFromWindow() {
        currentData?.hideRightButtonLD?.let {
            it.removeObserver(clickListener)
        }
    }

    override fun setData(data: TitleRvData?) {
        // A null item leaves the previous binding and its observer untouched.
        data ?: return

        // The old item's LiveData must lose the observer before currentData is replaced; otherwise
        // a recycled cell would keep reacting to the previous item's button state.
        currentData?.hideRightButtonLD?.let {
            it.removeObserver(clickListener)
        }
        currentData = data

        // With a button, the text column's end margin is the item's buttonTextSpacing dimen
        // resource or macro spacing; without one it shrinks to femto spacing.
        if (data.buttonData != null) {
            val layoutParams = llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginEnd = itemView.resources.getDimensionPixelOffset(
                currentData?.buttonTextSpacing ?: R.dimen.sushi_spacing_macro
            )
        } else {
            val layoutParams = llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginEnd = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }

        with(seeAllTV) {
            // Alpha is reset to fully opaque on every bind.
            alpha = 1F
            // A missing type or "text" gives a text-style button: button type 2, size defaulting
            // to "medium", font weight taken from the font data or 600, no padding, and the prefix
            // and suffix icon codes applied.
            if (data.buttonData?.type == null || data.buttonData?.type == "text") {
                setButtonType(2)
                setButtonDimension(
                    ViewUtils.getButtonDimension(data.buttonData?.size ?: "medium")
                )
                setTextFontWeight(
                    if (data.buttonData?.font != null) {
                        val textSizeData: TextSizeData = data.buttonData?.font!!
                        ZTextView.getFontWeight(ViewUtils.getZTextType(textSizeData))
                    } else {
                        600
                    }
                )
                text = data.buttonData?.text ?: ""
                setPadding(0, 0, 0, 0)
                setPrefixIconText(this, data.buttonData?.prefixIcon?.code)
                setSuffixIconText(this, data.buttonData?.suffixIcon?.code)
                // The first of bgColor and color that resolves becomes the text colour; if neither
                // resolves, the themeColor500 attribute is used.
                val buttonColor = ViewUtils.resolveColor(context, data.buttonData?.bgColor ?: data.buttonData?.color)
                if (buttonColor != null)
                    setTextColor(buttonColor)
                else
                    setTextColor(
                        ViewUtils.getAttrColor(
                            R.attr.themeColor500,
                            context
                        )
                    )
                contentDescription =
                    currentData?.contentDescription?.accessibilityTextToRead
            } else {
                // Any other button type is filled through setButtonDataWithPadding, then given the
                // base corner radius with page-side padding at the sides and between-large padding
                // at top and bottom.
                setButtonDataWithPadding(data.buttonData, R.dimen.sushi_spacing_micro)
                setCornerRadius(resources.getDimensionPixelOffset(R.dimen.corner_radius_base))
                val sidePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                val topAndBottomPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between_large)
                setPadding(sidePadding, topAndBottomPadding, sidePadding, topAndBottomPadding)
            }
        }

        with(titleImage) {
            // A null or blank URL hides both the image and its container; otherwise the helper
            // fills them at size_32.
            if (data.titleImage?.url.isNullOrBlank()) {
                visibility = GONE
                titleImageContainer.visibility = GONE
            } else {
                SnippetViewUtils.setImageWithContainer(titleImage, titleImageContainer, data.titleImage, R.dimen.size_32)
                titleImage.visibility = VISIBLE
            }
        }

        // Both small images use cornerRadius and the size24 dimen; this method sets no visibility
        // on them itself.
        SnippetViewUtils.setImageData(topImage, data.topImage, cornerRadius, R.dimen.size24)
        ViewUtils.applyImageStyle(topImage, data.topImage, null)
        SnippetViewUtils.setImageData(bottomImage, data.bottomImage, cornerRadius, R.dimen.size24)
        ViewUtils.applyImageStyle(bottomImage, data.bottomImage, null)

        // With isAllCaps the text is uppercased in place on the item's own titleData, so the
        // stored item changes; uppercasing again on a rebind gives the same text.
        val titleData = with(data) { if (isAllCaps) titleData?.apply { text = titleData?.text?.uppercase() } else titleData }
        // Markdown is converted here, but the result is used only when textData is absent.
        val processedText = ViewUtils.toMarkdownSpan(itemView.context, titleData?.text)
        // A ready-made textData replaces the built title, so markdown, icons and the three-line
        // limit are skipped; titleData's alignment still sets the gravity below.
        if (data.textData == null) {
            with(titleTv) {
                // The prefix icon size in pixels is computed only when the icon sets a font size;
                // otherwise null is passed as prefixIconSize.
                val textSize = titleData?.prefixIcon?.fontSize?.let {
                    itemView.resources.getDimensionPixelSize(
                        ZTextView.getTextSizeDimen(ViewUtils.getIconFontSize(titleData?.prefixIcon))
                    )
                }
                // Type 36, at most three lines, with the default colour taken from the
                // color_text_default attribute or sushi_black.
                ViewUtils.setTextData(
                    this,
                    ZTextData.create(
                        type = 36,
                        textData = titleData,
                        text = processedText,
                        defaultTextColorAttr = R.attr.color_text_default,
                        defaultTextColor = R.color.sushi_black,
                        prefixIconSize = textSize,
                        maxLines = 3
                    )
                )
                // Only a suffix icon switches to inline icon text; a title with only a prefix icon
                // keeps what setTextData produced. Both lists are filled prefix first, then
                // suffix, one entry per non-blank code. With both icons, the colours are [prefix,
                // suffix]; with only a suffix, there is one entry. A whitespace-only suffix code
                // enters this branch but adds nothing, so iconSize falls back to the view's text
                // size.
                if (!titleData?.suffixIcon?.code.isNullOrEmpty()) {
                    // Icon colours fall back from the icon's own colour to the title colour, then the default token
                    val iconColorList = arrayListOf<Int>()
                    if (!titleData?.prefixIcon?.code.isNullOrBlank()) {
                        iconColorList.add(
                            ViewUtils.resolveColor(itemView.context, titleData?.prefixIcon?.color)
                                ?: ViewUtils.resolveColor(itemView.context, titleData?.color)
                                ?: ViewUtils.getColorFromToken(itemView.context, ColorToken.COLOR_TEXT_DEFAULT)
                        )
                    }
                    if (!titleData?.suffixIcon?.code.isNullOrBlank()) {
                        iconColorList.add(
                            ViewUtils.resolveColor(itemView.context, titleData?.suffixIcon?.color)
                                ?: ViewUtils.resolveColor(itemView.context, titleData?.color)
                                ?: ViewUtils.getColorFromToken(itemView.context, ColorToken.COLOR_TEXT_DEFAULT)
                        )
                    }
                    // Each icon's size is its own font size in pixels when one is set, else the
                    // title's current text size in pixels.
                    val textSizes = arrayListOf<Float>()
                    if (!titleData?.prefixIcon?.code.isNullOrBlank()) {
                        textSizes.add(
                            if (titleData?.prefixIcon?.fontSize != null) {
                                DimenUtils.getTextSizePx(
                                    ZTextView,
                                    ViewUtils.getIconFontSize(titleData?.prefixIcon),
                                    itemView.context.resources
                                )
                            } else {
                                this.textSize
                            }
                        )
                    }
                    if (!titleData?.suffixIcon?.code.isNullOrBlank()) {
                        textSizes.add(
                            if (titleData?.suffixIcon?.fontSize != null) {
                                DimenUtils.getTextSizePx(
                                    ZTextView,
                                    ViewUtils.getIconFontSize(titleData?.suffixIcon),
                                    itemView.context.resources
                                )
                            } else {
                                this.textSize
                            }
                        )
                    }

                    // The start and end drawables are cleared before the icons are placed inside
                    // the text, which wraps the text already set by setTextData.
                    gravity = Gravity.CENTER
                    setTextDrawableStart(null)
                    setTextDrawableEnd(null)

                    // The kit's icon span builder takes one glyph size: the first icon's.
                    text = ViewUtils2.getTextWithIcons(
                        itemView.context,
                        this.text,
                        ViewUtils.resolveColor(itemView.context, titleData?.color)
                            ?: ContextCompat.getColor(itemView.context, R.color.sushi_black),
                        prefixIconCode = titleData?.prefixIcon?.code,
                        suffixIconCode = titleData?.suffixIcon?.code,
                        iconSize = textSizes.firstOrNull() ?: this.textSize,
                        isSpaceAllowed = true,
                        colorArrayObject = iconColorList.toIntArray(),
                    )
                } else {
                    // Without a suffix icon, the drawable padding is macro spacing when a prefix
                    // icon object exists, and zero otherwise.
                    compoundDrawablePadding = itemView.resources.getDimensionPixelSize(
                        if (titleData?.prefixIcon != null) R.dimen.sushi_spacing_macro else R.dimen.dimen_0
                    )
                }
            }
        } else {
            ViewUtils.setTextData(titleTv, data.textData)
        }

        // A non-empty alignment is mapped to a gravity, and null or empty falls back to START;
        // this runs after the icon branch and so replaces its CENTER gravity.
        titleTv.gravity = titleData?.alignment?.takeIf { it.isNotEmpty() }?.let { ViewUtils.getGravity(it) } ?: Gravity.START

        // The subtitle uses type 13, with grey 600 as the default colour.
        ViewUtils.setTextData(
            subtitleTv,
            ZTextData.create(type = 13, textData = data.subtitleData, defaultTextColor = R.color.sushi_grey_600)
        )

        subtitleTv.gravity = data.subtitleData?.alignment?.takeIf { it.isNotEmpty() }?.let { ViewUtils.getGravity(it) } ?: Gravity.START

        currentData?.subtitleContainerData?.let {
            SnippetViewUtils.setImageData(subtitleContainerImage, it.prefixImage, 1F, R.dimen.size_32)
            ViewUtils.applyImageStyle(subtitleContainerImage, it.prefixImage, null)
            StaticTextViewUtils.setData(
                subtitleContainerTitle,
                ZTextData.create(type = 11, textData = it.titleData)
            )
            // The row shows when either child is visible after being filled, so an item with
            // neither an image nor a title hides the whole row.
            subtitleContainer.visibility = if (subtitleContainerTitle.visibility == VISIBLE
                || subtitleContainerImage.visibility == VISIBLE
            ) VISIBLE else GONE
        } ?: run {
            subtitleContainer.visibility = GONE
        }

        // A new builder is made on each bind, so earlier subtitles are not carried over.
        val ssb = SpannableStringBuilder()
        data.verticalSubtitles?.takeIf { it.isNotEmpty() }?.apply {
            verticalSubtitles.visibility = VISIBLE
            // Entries are joined with a five-space separator, at text size 200 in grey 700.
            SnippetViewUtils.appendVerticalSubtitles(
                ssb,
                verticalSubtitles.context,
                this,
                textSize = ViewUtils.getDimensionPixelSize(R.dimen.sushi_textsize_200, verticalSubtitles.context).toFloat(),
                textColor = ContextCompat.getColor(verticalSubtitles.context, R.color.sushi_grey_700),
                separator = "     ",
            )

            verticalSubtitles.text = ssb
        } ?: run {
            verticalSubtitles.visibility = GONE
        }

        // Old tags are removed first, so rebinding a recycled cell does not stack new tags on top
        // of the previous ones; a null or empty list hides the container.
        data.bottomTags?.takeIf { it.isNotEmpty() }?.apply {
            bottomTagsContainer.visibility = VISIBLE
            bottomTagsContainer.removeAllViews()
            forEach {
                val tag = ZTag(itemView.context)
                tag.setupTag(it)
                tag.setPadding(miniSpacing, nanoSpacing, miniSpacing, nanoSpacing)
                bottomTagsContainer.addView(tag)
                // The end margin is applied after addView, once the container has given the tag
                // its layout params.
                ViewUtils.updateMarginsRes(tag, end = R.dimen.sushi_spacing_macro)
            }
        } ?: run {
            bottomTagsContainer.visibility = GONE
        }

        // The observer is added after the new item is stored; if the LiveData already holds a
        // value, it is delivered at once and sets the button immediately.
        currentData?.hideRightButtonLD?.let {
            it.observeForever(clickListener)
        }

        // Wrapped text makes the title and subtitle only as wide as their text and gives them
        // macro drawable padding; otherwise they fill the width and keep their current padding.
        if (data.isTextWrapped) {
            titleTv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            titleTv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (data.isTextWrapped) {
            titleTv.compoundDrawablePadding = titleTv.context?.let { ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro, it) } ?: 0
        } else {
            titleTv.compoundDrawablePadding = titleTv.compoundDrawablePadding
        }

        titleTv.contentDescription = titleTv.currentData?.contentDescription?.accessibilityTextToRead

        if (data.isTextWrapped) {
            subtitleTv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            subtitleTv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (data.isTextWrapped) {
            subtitleTv.compoundDrawablePadding = subtitleTv.context?.let { ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro, it) } ?: 0
        } else {
            subtitleTv.compoundDrawablePadding = subtitleTv.compoundDrawablePadding
        }
        // Margins come straight from layoutConfigData, and null values are passed to setMargins
        // unchanged.
        ViewUtils.setMargins(itemView, data.layoutConfigData?.marginStart, data.layoutConfigData?.marginTop, data.layoutConfigData?.marginEnd, data.layoutConfigData?.marginBottom)

        // The padding values are dimen resource ids, defaulting to base spacing at the sides and
        // zero at top and bottom.
        titleImageButtonContainer.setPadding(
            ViewUtils.getDimensionPixelSize(data.titleImageButtonContainerLayoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_base, itemView.context),
            ViewUtils.getDimensionPixelSize(data.titleImageButtonContainerLayoutConfigData?.paddingTop ?: R.dimen.dimen_0, itemView.context),
            ViewUtils.getDimensionPixelSize(data.titleImageButtonContainerLayoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_base, itemView.context),
            ViewUtils.getDimensionPixelSize(data.titleImageButtonContainerLayoutConfigData?.paddingBottom ?: R.dimen.dimen_0, itemView.context)
        )

        // Each side of the root's padding defaults to zero, so a previous item's padding is
        // cleared when the new item gives none.
        itemView.setPadding(
            ViewUtils.getDimensionPixelSize(data.layoutConfigData?.paddingStart ?: R.dimen.dimen_0, itemView.context),
            ViewUtils.getDimensionPixelSize(data.layoutConfigData?.paddingTop ?: R.dimen.dimen_0, itemView.context),
            ViewUtils.getDimensionPixelSize(data.layoutConfigData?.paddingEnd ?: R.dimen.dimen_0, itemView.context),
            ViewUtils.getDimensionPixelSize(data.layoutConfigData?.paddingBottom ?: R.dimen.dimen_0, itemView.context)
        )
        root.contentDescription = currentData?.contentDescription?.accessibilityTextToRead
    }

    /**
     * Layout whose view ids onViewInflated looks up.
     */
    override fun getLayoutId(): Int = R.layout.layout_title_vr

    /**
     * Runs once the layout has inflated; every lateinit view is assigned here, so setData, the
     * click listeners and the fade all depend on it having run.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // View lookups run off the main thread, but the caller waits for them to finish
        runBlocking(Dispatchers.IO) {
            itemView = view
            bottomTagsContainer = view.findViewById(R.id.bottom_tags_container)
            llTextContainer = view.findViewById(R.id.llTextContainer)
            root = view.findViewById(R.id.root)
            seeAllTV = view.findViewById(R.id.seeAllTV)
            subtitleTv = view.findViewById(R.id.subtitleTv)
            titleImage = view.findViewById(R.id.titleImage)
            titleTv = view.findViewById(R.id.titleTv)
            verticalSubtitles = view.findViewById(R.id.veritcal_subtitles)
            topImage = view.findViewById(R.id.top_image)
            bottomImage = view.findViewById(R.id.bottom_image)
            titleImageContainer = view.findViewById(R.id.title_image_container)
            titleImageButtonContainer = view.findViewById(R.id.title_image_button_container)
            subtitleContainer = view.findViewById(R.id.subtitle_container)
            subtitleContainerImage = view.findViewById(R.id.subtitle_container_image)
            subtitleContainerTitle = view.findViewById(R.id.subtitle_container_title)
        }
        // Button clicks are ignored while nothing is bound.
        seeAllTV.setOnClickListener {
            handleButtonClick(currentData ?: return@setOnClickListener)
        }
        // Title and image clicks pass currentData, which may be null, to interactions.
        titleTv.setOnClickListener {
            interactions?.onTitleClicked(currentData)
        }
        topImage.setOnClickListener {
            interactions?.onTopImageClicked(currentData)
        }
        bottomImage.setOnClickListener {
            interactions?.onBottomImageClicked(currentData)
        }
        fadeTransition = Fade().apply {
            setDuration(200L)
            addTarget(seeAllTV)
        }
    }

    /**
     * Fires the button's deeplink when its action is a DeeplinkActionData with a non-empty URL and
     * interactions exist. Then, unless the button turns click tracking off, it tracks the click,
     * but only when an atomic provider is set. An action of any other type fires nothing but can
     * still be tracked.
     */
    fun handleButtonClick(data: TitleRvData) {
        val clickAction: ActionItemData?
        clickAction = data.buttonData?.clickAction
        val deeplink =
            (clickAction?.actionData as? DeeplinkActionData)?.url.nullToEmpty()
        if (!deeplink.isNullOrEmpty() && interactions != null) {
            interactions.fireDeeplink(deeplink)
        }
        data.buttonData?.takeIf { !it.disableClickTracking() }?.let { buttonData ->
            val tracker = if (AtomicInit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackViewWithDefaults(buttonData)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
