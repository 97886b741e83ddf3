/*
 * Renders a restaurant-style card with a top title strip, a top-right icon or Lottie toggle, left
 * and overlapping images, titles, rating, vertical subtitles, a nested list of child snippets, a
 * bottom container and a bottom button. Construction inflates the layout, looks up the child
 * views, builds the nested adapter and wires the click listeners once. setData then binds every
 * view and stores the data in cardData, which the listeners and ChildSnippetsExpander read later.
 * Clicks reach the SnippetInteraction given to setInteraction, cast at click time to the interface
 * each listener needs. The expanded flag in the data's layout data decides separator and
 * bottom-button visibility.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.modal.ModalFilterActionListener as ModalIndexedClickListener
import com.application.zomato.eduikit.textfieldsnippet.type2.SnippetClickListener as TextFieldIndexedClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.setSeparatorStyle
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2ResCardType10SpacingConfiguration
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

/**
 * The optional renderer list is passed to setRvAdapter during init. When it is null, the adapter
 * stays null and every adapter?. call in this class does nothing.
 */
class ZV2RestaurantCardType17 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<ZV2RestaurantCardType17Data> {
    
    /**
     * Holds the last bound data. Click listeners and the Lottie animator listener read it at event
     * time, so they act on the current binding rather than the one present when they were
     * attached.
     */
    var cardData: ZV2RestaurantCardType17Data? = null
    /**
     * Public so ChildSnippetsExpander can update the collapse button and insert children into it.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Cast to ToggleInteraction or ZV2RestaurantCardType17Callbacks only when a click happens. If
     * the interaction implements neither, those clicks are dropped.
     */
    internal var interaction: SnippetInteraction? = null
    var list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = list
    /**
     * These sizes and colors are resolved from resources once per view, using the
     * construction-time context.
     */
    private val topTitleDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)
    private val verticalSpacing = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context)
    private val cornerRadius = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context)

    /**
     * The fallback corner radius for the top title and the res container when the data gives no
     * cornerRadius.
     */
    private val defaultCornerRadius = ViewUtils2.getDimenPx(R.dimen.dimen_18, context)
    private val borderWidth = ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context)
    private val elevation = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context)
    private val defaultBackgroundColor = ContextCompat.getColor(context, R.color.color_transparent)
    private val defaultBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
    private val defaultResContainerBgColor = ContextCompat.getColor(context, R.color.sushi_white)

    /**
     * This decoration is given to a leading HorizontalRvData child in setData. It asks for base
     * spacing above and below each item, while the left and right sides return Int.MIN_VALUE
     * instead of a size.
     */
    private val spacingDecoration = SpacingItemDecoration(object : SpacingItemDecoration.SpacingProvider {
        override fun getSpacingConfiguration(i: Int, view: View, parent: RecyclerView) =
            object: SpacingConfiguration{
                override fun getBottomSpacing() = verticalSpacing
                override fun getTopSpacing() = verticalSpacing
                override fun getLeftSpacing() = Int.MIN_VALUE
                override fun getRightSpacing() = Int.MIN_VALUE
            }
    })

    /**
     * Initializers and init blocks run in declaration order, so this inflate must stay above the
     * findViewById properties. Otherwise the nullable lookups would be null and the non-null ones
     * would fail.
     */
    init {
        inflate(context, R.layout.v2_res_snippet_layout_type_17, this)
        orientation = VERTICAL
    }

    /**
     * The nullable lookups allow layouts without that id. leftImageContainer and the two overlap
     * views are typed non-null, so the layout must contain them.
     */
    private val subtitleBottomTag: ZImageTagView? = findViewById(R.id.subtitle_bottom_tag)
    /**
     * Public so ChildSnippetsExpander can show or hide it after expanding.
     */
    val headerSeparator: ZSeparator? = findViewById(R.id.header_separator)
    private val topRightIcon: StaticIconView? = findViewById(R.id.top_right_icon)
    // The name the expand/collapse click listener rotates it by.
    val topRightIconView: StaticIconView? get() = topRightIcon
    private val topRightIconContainer: FrameLayout? = findViewById(R.id.top_right_icon_container)
    private val topRightLottie: ZLottieAnimationView? = findViewById(R.id.top_right_lottie)
    private val topTitle: StaticTextView? = findViewById(R.id.top_title)
    private val subtitle: StaticTextView? = findViewById(R.id.subtitle)
    private val mainTitle: StaticTextView? = findViewById(R.id.zTextView1)
    private val resContainer: View? = findViewById(R.id.res_container)
    /**
     * Public so ChildSnippetsExpander can set its visibility after inserting items.
     */
    val recyclerView: ZTouchInterceptRecyclerView? = findViewById(R.id.recycler_view)
    private val ratingSnippet: RatingSnippetItem? = findViewById(R.id.ratingSnippet)
    private val leftImage: ZRoundedImageView? = findViewById(R.id.left_image)
    private val leftImageContainer: FrameLayout = findViewById(R.id.left_image_container)

    private val overlapLeftImage: ZRoundedImageView = findViewById(R.id.overlap_left_image)
    private val overlapLeftImageContainer: FrameLayout = findViewById(R.id.overlap_left_image_container)

    private val verticalSubtitleView: VerticalSubtitleView? = findViewById(R.id.verticalSubtitleView)
    private val verticalSubtitlesLayout: LinearLayout? = findViewById(R.id.verticalSubtitlesLL)
    private val bottomContainer: View? = findViewById(R.id.snippet_bottom_container)
    private val bottomSeparator: ZSeparator? = findViewById(R.id.bottom_separator)
    private val bottomTitle: StaticTextView? = findViewById(R.id.bottom_container_title)
    private val bottomSubtitle: StaticTextView? = findViewById(R.id.bottom_container_subtitle)
    private val bottomContainerButton: ZButton? = findViewById(R.id.bottom_container_button)
    /**
     * Public so ChildSnippetsExpander can reveal it on expand.
     */
    val bottomButton: ZButton? = findViewById(R.id.bottom_button)

    companion object {
        // ChildSnippetsExpander compares collapsedCount with this value to tell that no children
        // were shown before expanding.
        const val DEFAULT_INDEX = 0
    }

    /**
     * The icon container is visible only when the icon has a non-empty code. The icon is then
     * rotated 180 degrees if the snippet list is empty, and 0 if the list is null or has items.
     * For example, an empty list gives 180 and a null list gives 0.
     */
    private fun setTopRightIcon(data: ZV2RestaurantCardType17Data?) {
        val iconData = data?.topRightIcon
        val code = iconData?._code
        var isHandled = false

        if (!code.isNullOrEmpty()) {
            topRightIconContainer?.visibility = View.VISIBLE
            topRightIcon?.let{
                StaticTextViewUtils.setIconData(it, data?.topRightIcon)
            }
            topRightIcon?.rotation = if (data?.snippets?.isEmpty() == true) 180f else 0f
            isHandled = true
        }

        if (!isHandled) {
            topRightIconContainer?.visibility = View.GONE
        }
    }

    /** What the modal filter's click dispatcher checks before passing on a card click. */
    interface Interaction : RestaurantInteraction

    /**
     * The host implements this to receive the top-right circular icon click and the bottom
     * button's click action.
     */
    interface ZV2RestaurantCardType17Callbacks : Interaction {
        fun onV2Res17TopRightCircularIconClicked(
            id: String?,
            view: View,
            iconData: IconData?,
        )

        fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?)
    }

    /**
     * Vertical subtitles are drawn only when the data implements VerticalSubtitlesProvider with a
     * non-null list and the layout exists. Otherwise the layout's children are removed and both
     * subtitle views are hidden, so a reused view drops rows from its previous binding.
     */
    private fun setVerticalSubtitles(data: ZV2RestaurantCardType17Data?) {
        val wrapper = data as? VerticalSubtitlesProvider
        val verticalSubtitles = wrapper?.verticalSubtitles

        if (verticalSubtitles != null && verticalSubtitlesLayout != null) {
            val context = verticalSubtitlesLayout.context
            val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

            SnippetViewUtils.addVerticalSubtitles(
                context = context,
                subtitleList = verticalSubtitles,
                parentLayout = verticalSubtitlesLayout,
                textViewType = 11,
                textColorAttr = R.attr.color_text_secondary,
                dotSizeRes = R.dimen.sushi_spacing_micro,
                spaceSizeRes = R.dimen.sushi_spacing_mini,
                defaultRepetitions = 2,
                subtitlesLayout = verticalSubtitleView,
                verticalSpacing = verticalSpacing
            )
        } else {
            verticalSubtitlesLayout?.removeAllViews()
            verticalSubtitlesLayout?.visibility = View.GONE
            verticalSubtitleView?.visibility = View.GONE
        }
    }

    /**
     * The content description is copied from cardData at the time of this call. Calling it before
     * setData sets the description to null.
     */
    fun setInteraction(interaction: SnippetInteraction?) {
        contentDescription = cardData?.contentDescription?.accessibilityTextToRead
        this.interaction = interaction
    }

    /**
     * Lets several cards share view holders for their nested lists.
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(pool)
    }

    /**
     * Builds a new UniversalAdapter from the renderers, or sets the adapter to null. It also sets
     * a fresh animator and layout manager on the nested list.
     */
    fun setRvAdapter(
        list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?,
    ) {
        this.list = list
        adapter = list?.let {
            UniversalAdapter(
                it
            )
        }
        recyclerView?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = this@ZV2RestaurantCardType17.adapter
            // The spacing configuration is given the adapter so it can work out spacing per item.
            addItemDecoration(
                SpacingItemDecoration(
                    V2ResCardType10SpacingConfiguration(this@ZV2RestaurantCardType17.adapter, context)
                )
            )
        }
    }

    /**
     * This block runs after the view lookups above, so the listeners it attaches find non-null
     * views where the layout has them.
     */
    init {
        setRvAdapter(list)
        // The card's own click is handed to ModalIndexedClickListener with this card as its view.
        setOnClickListener(ModalIndexedClickListener(this, 7))
        if (topRightIcon != null && topRightIconContainer != null) {
            // The lambda supplies the current cardData.topRightIcon as the data for the tracked
            // click at click time. The listener is attached only if both the icon and its
            // container exist.
            ViewUtils2.setTrackedClickListener(SnippetClickListener(this, topRightIcon, 1), topRightIconContainer) {
                cardData?.topRightIcon
            }
        }
        topRightLottie?.let { view ->
            ViewUtils2.setDebouncedClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    cardData?.rightToggleButton?.let {
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        ToggleButtonHelper.onToggleClicked(it,interaction as? ToggleInteraction, it.uniqueId.orEmpty())
                    }
                }
            }, view) {
                cardData?.rightToggleButton
            }
        }
        // Keeps cardData.currentAnimationState in step with the Lottie, setting it at start, end
        // and cancel. Repeats leave it unchanged.
        topRightLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                cardData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                cardData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                cardData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        bottomContainerButton?.let {
            // Bottom container button clicks go through TextFieldIndexedClickListener, with the
            // container's button data supplied for tracking at click time.
            ViewUtils2.setTrackedClickListener(TextFieldIndexedClickListener(this,5), it) {
                cardData?.bottomContainer?.buttonData
            }
        }

        bottomButton?.let {
            // The bottom button sends its own action through the card's bottom-button callback.
            ViewUtils2.setTrackedClickListener(View.OnClickListener {
                (interaction as? ZV2RestaurantCardType17Callbacks)
                    ?.onZV2RestaurantCardType17BottomButtonClicked(cardData?.bottomButton?.clickAction)
            }, it){
                cardData?.bottomButton
            }
        }

        // Set once here because the drawable padding does not depend on the bound data.
        topTitle?.setCompoundDrawablePadding(topTitleDrawablePadding)
    }

    /**
     * A null argument returns at once and leaves the previous binding on screen. The order of
     * steps matters: the bottom button's top margin reads the nested list's visibility, which the
     * snippets step sets earlier.
     */
    override fun setData(data: ZV2RestaurantCardType17Data?) {
        data ?: return
        cardData = data

        setVerticalSubtitles(data)
        topTitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    11,
                    data.topContainer?.title,
                    colorAttr = R.attr.color_text_secondary
                )
            )
        }

        // A resolvable top container color paints the top title and rounds its corners. Otherwise
        // the background is cleared so a reused view loses its earlier color.
        ViewUtils2.resolveColor(context, data.topContainer?.bgColor)?.let { bgColor ->
            topTitle?.setBackgroundColor(bgColor)
            // The radius is cornerRadius in dp converted with intDpToPx, for example 12 becomes
            // that many dp in pixels, or defaultCornerRadius when the data has none.
            ViewUtils2.setRoundedCorners(cardData?.cornerRadius?.let { ViewUtils2.intDpToPx(it).toFloat() }?: defaultCornerRadius.toFloat(), 0, topTitle)
        } ?: run {
            topTitle?.background = null
        }

        setTopRightIcon(data)

        // The title is limited to one line unless the data gives maxLines.
        mainTitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    45,
                    textData = data.title,
                    colorAttr = R.attr.color_text_primary,
                    maxLines = data.title?.maxLines ?: 1,
                )
            )
        }

        subtitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    12,
                    textData = data.subtitle,
                    colorAttr = R.attr.color_text_secondary
                )
            )
        }

        headerSeparator?.let {
            it.setSeparatorStyle(data.headerSeparator)
        }

        // Records whether the rating row was filled so it can be hidden otherwise. An empty rating
        // list hides it just as a null one does.
        var isCardContentSet = false

        data.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
            isCardContentSet = true

            ratingSnippet?.apply {
                visibility = View.VISIBLE
                setupRatingSnippetItem(data.ratingSize, it)
            }
        }

        if (!isCardContentSet) {
            ratingSnippet?.visibility = View.GONE
        }
        
        resContainer?.apply {
            val resContainerBgColor = ViewUtils2.resolveColor(context,cardData?.bgColor)
                ?: ViewUtils2.getColorFromAttr(R.attr.color_surface_primary, context)

            // Background, radius and border each come from the data with fallbacks: the
            // color_surface_primary attribute, defaultCornerRadius, the first border color or grey
            // 200, and the border width in dp or half a dimen.
            ViewUtils2.setRoundedRectBackground(
                this,
                resContainerBgColor,
                (cardData?.cornerRadius?.let { ViewUtils2.intDpToPx(it) }?: defaultCornerRadius).toFloat(),
                ViewUtils2.resolveColor(context, cardData?.border?.colors?.firstOrNull())?: defaultBorderColor,
                cardData?.border?.width?.let { ViewUtils2.floatDpToPxInt(it) }?: borderWidth,
            )
        }
        
        val imageData = cardData?.imageData
        
        // Circle images get a radius of half the layout width, so 96 px wide gives 48. Other image
        // types use the border radius in dp, or the mini spacing when there is none.
        leftImageContainer.apply {
            if (imageData != null) {
                leftImage?.apply {
                    ViewUtils2.setImageDimensions(this,imageData,1.0f,R.dimen.size_48)
                    setCornerRadius(
                        if (imageData.type == ImageType.CIRCLE) {
                            layoutParams?.let { it.width / 2.0f } ?: 0f
                        } else {
                            imageData.border?.radius?.let { ViewUtils2.floatDpToPx(it) }
                                ?: this@ZV2RestaurantCardType17.cornerRadius.toFloat()
                        }
                    )
                }
                ViewUtils2.setImageData(leftImage, imageData,null)

                // With a border, the container draws a surface-colored rounded rectangle with that
                // stroke and a micro elevation. It is padded by the border width so the image sits
                // inside the stroke. Without a border, its background is cleared.
                if (imageData.border != null) {
                    val backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                    val cornerRadius =
                        if (imageData.type ==ImageType.CIRCLE) (layoutParams.width / 2).toFloat() else {
                            imageData.border?.radius?.let{ ViewUtils2.floatDpToPx(it)}
                                ?: this@ZV2RestaurantCardType17.cornerRadius.toFloat()
                        }
                    val borderColor =
                        ViewUtils2.resolveColorData(context, AndroidUtils.getOrNull(0, imageData.border?.colors))
                            ?: ColorTokenResolver.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
                    val borderWidth =
                        (imageData.border?.width?.let { ViewUtils2.floatDpToPxInt(it) }
                            ?: ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context))
                    ViewUtils2.setRoundedRectBackground(
                        this,
                        backgroundColor,
                        cornerRadius,
                        borderColor,
                        borderWidth,
                    )

                    ViewUtils2.applyElevation(
                        this,
                        context.resources.getDimension(R.dimen.elevation_micro),
                        null,
                        null,
                    )

                    // The padding uses only the border width from the data, giving 0 when the data
                    // has none.
                    val padding = imageData.border?.width?.let { ViewUtils2.floatDpToPxInt(it) } ?: 0
                    setPadding(padding, padding, padding, padding)
                } else {
                    background = null
                }

                SnippetViewUtils.makeVisible(this)
            } else {
                SnippetViewUtils.makeGone(this)
            }
        }

        // Repeats the left-image steps for the overlapping image, using overlapImageData for its
        // size, corners, border, elevation and padding.
        overlapLeftImageContainer.apply {
            val overlapImageData = cardData?.overlapImageData
            if (overlapImageData != null) {
                overlapLeftImage.apply {
                    ViewUtils2.setImageDimensions(this,overlapImageData,1.0f,R.dimen.size_48)

                    setCornerRadius(
                        if (overlapImageData.type == ImageType.CIRCLE) {
                            layoutParams?.let { it.width / 2.0f } ?: 0f
                        } else {
                            overlapImageData.border?.radius?.let { ViewUtils2.floatDpToPx(it) }
                                ?: this@ZV2RestaurantCardType17.cornerRadius.toFloat()
                        }
                    )

                    ViewUtils2.setImageData(this, overlapImageData,null)
                }

                if (overlapImageData.border != null) {
                    val backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                    val cornerRadius =
                        if (overlapImageData.type ==ImageType.CIRCLE) (layoutParams.width / 2).toFloat() else {
                            overlapImageData.border?.radius?.let{ ViewUtils2.floatDpToPx(it)}
                                ?: this@ZV2RestaurantCardType17.cornerRadius.toFloat()
                        }
                    val borderColor =
                        ViewUtils2.resolveColorData(context, AndroidUtils.getOrNull(0, overlapImageData.border?.colors))
                            ?: ColorTokenResolver.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
                    val borderWidth =
                        (overlapImageData.border?.width?.let { ViewUtils2.floatDpToPxInt(it) }
                            ?: ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context))
                    ViewUtils2.setRoundedRectBackground(
                        this,
                        backgroundColor,
                        cornerRadius,
                        borderColor,
                        borderWidth,
                    )

                    ViewUtils2.applyElevation(
                        this,
                        context.resources.getDimension(R.dimen.elevation_micro),
                        null,
                        null,
                    )

                    val padding = overlapImageData.border?.width?.let { ViewUtils2.floatDpToPxInt(it) } ?: 0
                    setPadding(padding, padding, padding, padding)
                } else {
                    background = null
                }

                SnippetViewUtils.makeVisible(this)
            } else {
                SnippetViewUtils.makeGone(this)
            }
        }

        // A non-empty snippet list shows the nested list and replaces the adapter items. If the
        // first item is a HorizontalRvData, it receives spacingDecoration and is marked as not yet
        // added.
        data.snippets?.takeIf { it.isNotEmpty() }?.let {
            if(AndroidUtils.getOrNull(0, it) is HorizontalRvData) {
                (AndroidUtils.getOrNull(0, it) as? HorizontalRvData)?.apply{
                    internalSpacingDecoration = spacingDecoration
                    isDecorationAdded = false
                }
            }

            recyclerView?.visibility = View.VISIBLE
            // With children present, the header separator shows only when the data defines its
            // style.
            headerSeparator?.visibility = if(data.headerSeparator != null) View.VISIBLE else View.GONE
            adapter?.replaceItems(it)
        } ?: run {
            // With no children, the adapter is cleared and the separator is set INVISIBLE, which
            // keeps its space. It is set VISIBLE only if a bottom button exists and the layout
            // data is expanded.
            adapter?.clearItems()
            recyclerView?.visibility = View.GONE
            headerSeparator?.visibility =
                if(data.bottomButton != null && data.snippetResponseData?.layoutData?.isExpanded == true) View.VISIBLE else View.INVISIBLE
        }

        // ToggleButtonHelper binds the Lottie from cardData, including currentAnimationState,
        // which the animator listener above keeps updated.
        ToggleButtonHelper.bindLottieToggle(topRightLottie, cardData)

        val tagData = cardData?.subtitleTagData
        if (tagData != null) {

            val textData = tagData.tagText
            // The prefix icon size is set before bindCentered so the tag draws with it. The text
            // view type comes from the tag font, or a fixed default when there is no font.
            textData?.prefixIcon?.size = ViewUtils2.getDimenPx(R.dimen.dimen_12, context)

            subtitleBottomTag?.apply {
                bindCentered(tagData)
                setTextViewType(tagData.tagText?.font?.let { ViewUtils2.getTextViewType(it) } ?: 31)

                setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
                
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).also {
                    textView.compoundDrawablePadding = it
                }
            }
        } else {
            subtitleBottomTag?.visibility = View.GONE
        }

        // The separator and container follow whether bottomContainer is present. The title,
        // subtitle and button are still bound from null data when it is absent.
        bottomSeparator?.visibility = if(cardData?.bottomContainer != null) View.VISIBLE else View.GONE

        bottomContainer?.visibility = if(cardData?.bottomContainer != null) View.VISIBLE else View.GONE

        bottomTitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    34,
                    textData = cardData?.bottomContainer?.title,
                    colorRes = R.color.sushi_grey_900,
                )
            )
        }

        bottomSubtitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.build(
                    11,
                    textData = cardData?.bottomContainer?.subtitle,
                    colorRes = R.color.sushi_grey_600,
                )
            )
        }

        bottomContainerButton?.setButtonData(cardData?.bottomContainer?.buttonData, R.dimen.sushi_spacing_micro)

        bottomButton?.setButtonData(cardData?.bottomButton, R.dimen.sushi_spacing_micro)
        // Extra spacing is added above the bottom button only when the nested list is GONE, which
        // happens when there are no snippets.
        bottomButton?.let {
            ViewUtils2.setMargins(
                view = it,
                top = if (recyclerView?.visibility == View.GONE) ViewUtils2.getDimenPx(R.dimen.sushi_spacing_extra, context) else 0
            )
        }
        bottomButton?.apply {
            // The bottom button shows only when the layout data is expanded and a bottom button
            // exists. ChildSnippetsExpander makes it visible when the card expands.
            val isBottomButtonVisible = data.snippetResponseData?.layoutData?.isExpanded == true && cardData?.bottomButton != null
            visibility = if (isBottomButtonVisible) View.VISIBLE else View.GONE
        }

        resContainer?.apply {
            // Elevation drops to 0 when shouldRemoveElevation is true. Otherwise it is the pico
            // spacing in pixels, applied as translationZ.
            translationZ = if(cardData?.shouldRemoveElevation == true) 0f else this@ZV2RestaurantCardType17.elevation.toFloat()
        }
    }

}
