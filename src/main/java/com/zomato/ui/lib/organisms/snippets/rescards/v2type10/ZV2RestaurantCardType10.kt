/*
 * Renders the type-10 restaurant card: a vertical LinearLayout that inflates a fixed layout, finds
 * its child views once in init, and rebinds them on each setData call. setData goes through the
 * data one region at a time. It shows and fills a view when its field is present and hides it
 * otherwise, so a reused card does not keep old content. The bound data is kept in snippetData.
 * Click handlers, the spacing decoration and the lottie listener read it lazily, and
 * ExpandChildSnippetsCallback changes it along with the public adapter. Child snippets appear in
 * an inner RecyclerView driven by a UniversalAdapter built from the renderer list.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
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
import com.application.zomato.eduikit.aerobar.type1.AerobarType1ItemClickListener
import com.application.zomato.eduikit.aerobar.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.aerobar.type1.SnippetTapDispatcher
import com.application.zomato.eduikit.navigation.type3.SnippetTypedClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindStaticIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.applyGradientBackground
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.applyMargins
import com.zomato.ui.atomiclib.utils.bindText
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getColorIntOrNull
import com.zomato.ui.atomiclib.utils.getFloatDp
import com.zomato.ui.atomiclib.utils.getFloatPx
import com.zomato.ui.atomiclib.utils.getIntPx
import com.zomato.ui.atomiclib.utils.getTextViewType
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.loadZImage
import com.zomato.ui.atomiclib.utils.setAlphaValue
import com.zomato.ui.atomiclib.utils.setImageAspect
import com.zomato.ui.atomiclib.utils.setRoundedBorder
import com.zomato.ui.atomiclib.utils.setTagPadding
import com.zomato.ui.atomiclib.utils.setTopRoundedCornerRadius
import com.zomato.ui.atomiclib.utils.setTrackingClick
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

class ZV2RestaurantCardType10 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?
) : LinearLayout(ctx, set, i), DataBindable<ZV2RestaurantCardType10Data> {

    /**
     * Renderer list the inner adapter is built from; setRvAdapter replaces it and rebuilds the
     * adapter.
     */
    var list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = list

    /**
     * The data most recently passed to setData, or null before the first bind. Lambdas created in
     * init read it when they run, so they always see the latest bind. ExpandChildSnippetsCallback
     * rewrites its snippets list.
     */
    var snippetData: ZV2RestaurantCardType10Data? = null

    /**
     * Used as 1 minus this for the top tag's alpha, so the default gives alpha 0.35.
     */
    private val defaultTransparency: Float = 0.65f
    private val defaultAspectRatio: Float = 1f

    private val microSpacing = dpToPx(R.dimen.sushi_spacing_micro, context)
    private val baseSpacing = dpToPx(R.dimen.sushi_spacing_base, context)
    private val mini = dpToPx(R.dimen.sushi_spacing_mini, context)

    private val defaultRadius = dpToPx(R.dimen.dimen_18, context)
    private val defaultSnippetRadius = dpToPx(R.dimen.res_card_corner_radius, context)
    private val defaultStrokeWidth = dpToPx(R.dimen.dimen_point_five, context)

    private val defaultBgColor = ContextCompat.getColor(context, R.color.color_transparent)
    private val defaultBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
    private val defaultBgColorInActive = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val defaultCardBgColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)

    internal var interaction: SnippetInteraction? = null

    private var subtitleBottomTag: ZImageTagView? = null
    private var headerSeparator: ZSeparator? = null

    /**
     * Assigned as both height and width of every label prefix image, for the static and the
     * dynamically added labels.
     */
    private val imageSize: Int = 12

    /**
     * Spacing for the first horizontal child snippet, attached in setData. The bottom value is
     * read from snippetData each time spacing is computed, so it follows whether the current data
     * has a bottom button.
     */
    private val spacingDecoration = SpacingItemDecoration(object : SpacingItemDecoration.SpacingProvider {
        override fun getSpacingConfiguration(
            i: Int,
            view: View,
            parent: RecyclerView
        ): SpacingConfiguration {
            return object : SpacingConfiguration {
                override fun getLeftSpacing(): Int {
                    return Int.MIN_VALUE
                }

                override fun getTopSpacing(): Int {
                    return baseSpacing
                }

                override fun getRightSpacing(): Int {
                    return Int.MIN_VALUE
                }

                override fun getBottomSpacing(): Int {
                    return if (snippetData?.bottomButton != null) {
                        Int.MIN_VALUE
                    } else {
                        baseSpacing
                    }
                }
            }
        }
    })

    private var topRightIcon: StaticIconView? = null

    private var topRightLottie: ZLottieAnimationView? = null

    private var primaryLabel: ZTextView? = null
    private var secondaryLabel: ZImageWithTextView? = null
    private var tertiaryLabel: ZImageWithTextView? = null
    private var quaternaryLabel: ZImageWithTextView? = null
    private var quaternaryLabelFrame: FrameLayout? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null

    private var bottomButton: ZButton? = null

    private var imageView: ZRoundedImageView? = null
    private var topTag: ZTag? = null
    private var ratingSnippet: RatingSnippetItem? = null
    private var textContainer: LinearLayout? = null
    private var leftImage: ZRoundedImageView? = null
    private var verticalSubtitleView: VerticalSubtitleView? = null
    private var verticalSubtitlesLayout: LinearLayout? = null

    private var headerContainer: LinearLayout? = null
    private var headerLeftImage: ZRoundedImageView? = null
    private var headerText: StaticTextView? = null
    private var bottomContainer: LinearLayout? = null
    /**
     * Public so ExpandChildSnippetsCallback can insert expanded rows into it. It stays null when
     * no renderer list was given, which turns every adapter call in this class into a no-op.
     */
    var adapter: UniversalAdapter? = null

    /**
     * Views must be looked up before setRvAdapter runs, because that method configures
     * recyclerView via a null-safe call and would skip all setup if the field were still null.
     */
    init {
        View.inflate(context, R.layout.v2_res_snippet_layout_type_10, this)
        val topTagContainer: FrameLayout? = findViewById(R.id.top_tag_container)
        subtitleBottomTag = findViewById(R.id.subtitle_bottom_tag)
        headerSeparator = findViewById(R.id.header_separator)
        topRightIcon = findViewById(R.id.top_right_icon)
        topRightLottie = findViewById(R.id.top_right_lottie)
        primaryLabel = findViewById(R.id.zTextView1)
        secondaryLabel = findViewById(R.id.zTextView2)
        tertiaryLabel = findViewById(R.id.zTextView3)
        quaternaryLabel = findViewById(R.id.zTextView4)
        quaternaryLabelFrame =  findViewById(R.id.zTextView4Frame)
        recyclerView = findViewById(R.id.recycler_view)
        bottomButton = findViewById(R.id.bottom_button)
        imageView = findViewById(R.id.image)
        topTag = findViewById(R.id.top_tag)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        textContainer = findViewById(R.id.text_container)
        leftImage = findViewById(R.id.left_image)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        headerContainer = findViewById(R.id.header_container)
        headerLeftImage = findViewById(R.id.header_left_image)
        headerText = findViewById(R.id.header_tv)
        bottomContainer = findViewById(R.id.bottom_container)

        setRvAdapter(list)

        setupRoot(this, microSpacing, defaultBgColor, defaultBorderColor)

        orientation = LinearLayout.VERTICAL

        // Each tracking-click lambda returns a field of snippetData at click time rather than
        // capturing data at init, so handlers stay correct after rebinds.
        setOnClickListener(SnippetClickDispatcher(this, 8))

        topRightIcon?.run {
            setTrackingClick(SnippetTapDispatcher(this@ZV2RestaurantCardType10, 7), this) {
                snippetData?.topRightIcon
            }
        }

        bottomButton?.run {
            setTrackingClick(AerobarType1ItemClickListener(this@ZV2RestaurantCardType10, 4), this) {
                snippetData?.bottomButton
            }
        }

        topRightLottie?.apply {
            setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // Clicks are ignored when the bound data has no toggle button. The interaction
                    // is passed only if it implements ToggleInteraction, otherwise null, and a
                    // missing uniqueId becomes an empty id.
                    snippetData?.rightToggleButton?.let { toggleButton ->
                        this@ZV2RestaurantCardType10.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY
                        )
                        ToggleButtonHelper.onToggleClicked(
                            toggleButton,
                            interaction as? ToggleInteraction,
                            toggleButton.uniqueId.orEmpty()
                        )
                    }
                }
            })

            // Records the lottie animation's lifecycle on the bound data object rather than on the
            // view, so the value travels with the data when the view is rebound.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    snippetData?.currentAnimationState = 3
                }

                override fun onAnimationEnd(animation: Animator) {
                    snippetData?.currentAnimationState = 2
                }

                override fun onAnimationCancel(animation: Animator) {
                    snippetData?.currentAnimationState = 0
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        headerContainer?.run {
            setTrackingClick(SnippetTypedClickListener(this@ZV2RestaurantCardType10, 6), this) {
                snippetData?.headerContainerData
            }
        }

        // Only the top corners of the top tag container get the card's corner radius.
        setTopRoundedCornerRadius(defaultSnippetRadius.toFloat(), 0, topTagContainer)
        val leftImageSize = context.resources.getDimension(R.dimen.size_8)
        // The left image gets horizontal padding of size_8 and vertical padding of dimen_0.
        dpToPx(R.dimen.dimen_0, context).let { v -> ViewUtils2.setPadding(leftImage, leftImageSize.toInt(), v, leftImageSize.toInt(), v) }
    }

    // The card's own frame: an even inset and a rounded, thinly bordered background at the
    // res-card corner radius.
    private fun setupRoot(root: View, spacing: Int, bgColor: Int, borderColor: Int) {
        root.setPadding(spacing, spacing, spacing, spacing)
        ViewUtils2.setRoundedBorderBackground(root, bgColor, defaultSnippetRadius.toFloat(), borderColor, defaultStrokeWidth)
    }

    /**
     * Vertical subtitles apply only when the data also implements VerticalSubtitlesProvider and
     * the layout exists. In every other case the container is emptied and both views are hidden,
     * so subtitles from an earlier bind do not remain.
     */
    private fun setVerticalSubtitles(data: ZV2RestaurantCardType10Data) {
        val subtitlesData = (data as? VerticalSubtitlesProvider)?.verticalSubtitles
        val subtitlesLayout = verticalSubtitlesLayout
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        if (subtitlesData != null && subtitlesLayout != null) {
            SnippetViewUtils.addVerticalSubtitles(
                subtitlesLayout.context,
                subtitlesData,
                subtitlesLayout,
                11,
                R.attr.color_text_secondary,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_macro,
                2,
                verticalSubtitleView,
                verticalSpacing = verticalSpacing
            )
        } else {
            verticalSubtitlesLayout?.removeAllViews()
            verticalSubtitlesLayout?.visibility = GONE
            verticalSubtitleView?.visibility = GONE
        }
    }

    /**
     * The content description comes from snippetData as it stands when this is called. Calling it
     * before setData therefore sets the description from null.
     */
    fun setInteraction(interaction: SnippetInteraction?) {
        contentDescription = snippetData?.contentDescription?.accessibilityTextToRead
        this.interaction = interaction
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(pool)
    }

    /**
     * With null renderers the adapter becomes null and the RecyclerView gets no adapter. Its item
     * decoration computes spacing against this card's current adapter.
     */
    fun setRvAdapter(renderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?) {
        list = renderers
        adapter = renderers?.let { UniversalAdapter(it) }
        recyclerView?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@ZV2RestaurantCardType10.context)
            adapter = this@ZV2RestaurantCardType10.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    V2ResCardType10SpacingConfiguration(
                        this@ZV2RestaurantCardType10.adapter,
                        this@ZV2RestaurantCardType10.context
                    )
                )
            )
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding on screen. snippetData is
     * assigned first because later steps, such as bindLottieToggle, read it instead of the
     * argument.
     */
    override fun setData(data: ZV2RestaurantCardType10Data?) {
        data ?: return
        snippetData = data
        setVerticalSubtitles(data)
        topRightIcon?.apply {
            bindStaticIcon(data.topRightIcon)
        }

        // Labels at indices 0, 1 and 2 map to three fixed views. A missing index hides its view
        // instead of leaving old text.
        data.labelsArray
            ?.getOrNull(0)
            ?.let {
                primaryLabel?.run {
                    visibility = VISIBLE
                    bindText(
                        ZTextData.build(
                            22,
                            it,
                            colorResId = R.color.sushi_grey_900,
                            maxLines = it.maxLines ?: 1
                        )
                    )
                }
            } ?: kotlin.run {
            primaryLabel?.visibility = GONE
        }
        headerSeparator?.let { it.bind(data.headerSeparator) }

        data.labelsArray
            ?.getOrNull(1)
            ?.let {
                secondaryLabel?.run {
                    visibility = VISIBLE
                    val textData = ZTextData.build(
                        22,
                        it,
                        colorResId = R.color.sushi_grey_900,
                        maxLines = it.maxLines ?: 1
                    )
                    // Keeps the prefix image when its url is non-empty or null, because isEmpty()
                    // != true passes null. It drops the image only when the url is an empty
                    // string. The size setters below change that data object itself.
                    val imageData = it.prefixImage?.takeIf { it.url?.isEmpty() != true }
                    imageData?.apply {
                        height = imageSize
                        width = imageSize
                    }
                    bind(textData, imageData, microSpacing)
                }
            } ?: kotlin.run {
            secondaryLabel?.visibility = GONE
        }

        data.labelsArray
            ?.getOrNull(2)
            ?.let {
                tertiaryLabel?.run {
                    visibility = VISIBLE
                    val textData = ZTextData.build(
                        22,
                        it,
                        colorResId = R.color.sushi_grey_900,
                        maxLines = it.maxLines ?: 1
                    )
                    val imageData = it.prefixImage?.takeIf { it.url?.isEmpty() != true }
                    imageData?.apply {
                        height = imageSize
                        width = imageSize
                    }
                    bind(textData, imageData, microSpacing)
                }
            } ?: kotlin.run {
            tertiaryLabel?.visibility = GONE
        }

        // The bottom container title uses the fourth fixed view with a left-to-right gradient
        // background. Both the label and its frame are shown or hidden together.
        data.bottomContainer?.title
            ?.let {
                quaternaryLabel?.visibility = VISIBLE
                quaternaryLabelFrame?.visibility =  VISIBLE
                quaternaryLabel?.run {
                    val textData = ZTextData.build(
                        22,
                        it,
                        colorResId = R.color.sushi_yellow_800,
                        maxLines = it.maxLines ?: 1
                    )
                    val imageData = it.prefixImage?.takeIf { it.url?.isEmpty() != true }
                    imageData?.apply {
                        height = imageSize
                        width = imageSize
                    }
                    bind(textData, imageData, microSpacing)
                }
                quaternaryLabel?.setGradientBackground(
                    data.bottomContainer?.bgGradient,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
                ViewUtils2.setPadding(quaternaryLabelFrame, baseSpacing, 0, baseSpacing, 0)
            } ?: kotlin.run {
            quaternaryLabel?.visibility = GONE
            quaternaryLabelFrame?.visibility = GONE
        }

        // The first three children are the static label views; remove views added for extra labels earlier
        textContainer?.let { container ->
            val childCount = container.childCount
            if (childCount > 3) {
                container.removeViews(3, childCount - 3)
            }
        }
        var tagLayoutParams: LinearLayout.LayoutParams
        // Labels past index 2 get views created on the fly. For example, 5 labels produce two
        // extra views for indices 3 and 4, appended after the three fixed ones that were cleared
        // above.
        val maxItemsToCheck = data.labelsArray?.size ?: 0
        if (maxItemsToCheck > 3) {
            for (i in 3 until maxItemsToCheck) {
                val item = data.labelsArray?.getOrNull(i)
                val zTextData = ZTextData.build(
                    22,
                    item,
                    colorResId = R.color.sushi_grey_900,
                    maxLines = item?.maxLines ?: 1
                )

                // Any non-null url, even an empty one, takes the image-with-text branch. Only a
                // missing image or url falls back to a plain ellipsizing ZTextView.
                item?.prefixImage?.url?.let { urlOrNull ->
                    textContainer?.let { container ->
                        val zImageWithTextView = ZImageWithTextView(context)
                        tagLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        zImageWithTextView.layoutParams = tagLayoutParams
                        zImageWithTextView.applyMargins(startMargin = microSpacing)
                        zImageWithTextView.visibility = VISIBLE

                        val imageData = ImageData(urlOrNull)
                        imageData.height = imageSize
                        imageData.width = imageSize
                        zImageWithTextView.bind(zTextData, imageData)
                        container.addView(zImageWithTextView)
                    }
                } ?: run {
                    val textView = ZTextView(context)
                    tagLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    textView.layoutParams = tagLayoutParams
                    textView.applyMargins(startMargin = microSpacing)
                    textView.ellipsize = TextUtils.TruncateAt.END
                    textView.compoundDrawablePadding = dpToPx(R.dimen.sushi_spacing_micro, context)
                    textView.bindText(zTextData)
                    textContainer?.addView(textView)
                }
            }
        }


        // The rating row is hidden when the rating list is null or empty.
        data.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.also { itemData ->
            ratingSnippet?.run {
                visibility = VISIBLE
                setRatingData(data.ratingSize, itemData)
            }
        } ?: kotlin.run {
            ratingSnippet?.visibility = GONE
        }

        // The prefix icon size is written into the tag data before binding. When the tag text has
        // no font, the text view type falls back to a fixed default.
        data.subtitleTagData?.let { tagData ->
            tagData.tagText?.prefixIcon?.size = dpToPx(R.dimen.dimen_12, context)

            subtitleBottomTag?.bindCentered(tagData)
            subtitleBottomTag?.run {
                val font = tagData.tagText?.font
                val textViewType =
                    when {
                        font != null -> getTextViewType(font)
                        else -> 31
                    }
                setTextViewType(textViewType)
                val textStartPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                val textTopPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                val textEndPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                val textBottomPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                setPadding(
                    textStartPadding,
                    textTopPadding,
                    textEndPadding,
                    textBottomPadding
                )
                val compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                textView.compoundDrawablePadding = compoundDrawablePadding
            }
        } ?: kotlin.run {
            subtitleBottomTag?.visibility = GONE
        }

        // The header is shown only when both headerContainerData and its gradientColorData exist.
        // It is rounded on the top corners only, and the border radius falls back to dimen_18.
        data.headerContainerData?.let { headerContainerData ->
            headerContainer?.visibility = VISIBLE
            val border = headerContainerData.border
            val radius = border?.radius?.getFloatPx() ?: defaultRadius.toFloat()
            var bgColor = context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)

            headerText?.bindText(
                ZTextData.build(12, headerContainerData.titleData)
            )

            headerLeftImage?.loadZImage(
                ZImageData.fromImageData(data = headerContainerData.titleData?.prefixImage),
                null
            )

            val gradientColorData = headerContainerData.gradientColorData
            val container = headerContainer
            if (gradientColorData != null && container != null) {
                val radii = floatArrayOf(
                    radius, radius, // top left radius in px
                    radius, radius, // top right radius in px
                    0f, 0f, // bottom right radius in px
                    0f, 0f // bottom left radius in px
                )
                val context = getContext()

                // The first border color, if it parses, replaces the transparent base color. The
                // stroke width defaults to 0 when no border width is given.
                if (context != null) {
                    context.getColorInt(border?.colors?.getOrNull(0))?.let { parsedBgColor ->
                        bgColor = parsedBgColor
                    }
                }
                val strokeWidth =  border?.width?.getFloatPx()?.toInt() ?: 0
                SnippetViewUtils.setGradientBackground(container, gradientColorData, radii, bgColor, strokeWidth)
            } else {
                container?.visibility = GONE
            }
        } ?: run {
            headerContainer?.visibility = GONE
        }



        // The bottom container gets the same radius on all four corners. Fallbacks are: the
        // surface-primary color for the background, grey_300 for the border color, and the
        // half-point stroke for the border width.
        bottomContainer?.let {

            val cornerRadius = data.cornerRadius?.getFloatDp() ?: defaultRadius.toFloat()
            val bottomBgColor = context.getColorIntOrNull(data.bgColor) ?: defaultCardBgColor
            val cornerRadii =
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            val finalBorderColor = context.getColorIntOrNull(data.border?.colors?.firstOrNull()) ?: defaultBgColorInActive
            val borderWidth = data.border?.width?.let { ViewUtils2.dpToPx(it) } ?: defaultStrokeWidth
            it.setRoundedBorder(
                bottomBgColor,
                cornerRadii,
                finalBorderColor,
                borderWidth,
                null,
                null
            )
        }

        topTag?.run {
            setTagData(
                data.topContainer,
                textColor = R.color.sushi_black,
                bgColor = R.color.sushi_white
            )
        }


        topTag?.run {
            val transparency: Float =
                data.topContainer?.transparency ?: defaultTransparency
            // Transparency 0.2 gives alpha 0.8. A missing value uses 0.65, giving alpha 0.35.
            this.alpha = 1f - transparency
        }


        topTag?.setTagPadding(insetStart = R.dimen.sushi_spacing_nano, insetEnd = R.dimen.sushi_spacing_nano)

        val imageData = data.imageData
        // A missing image or aspect ratio falls back to a 1:1 aspect.
        val aspectRatio = data.imageData?.aspectRatio ?: defaultAspectRatio
        setImageAspect(imageView, imageData, aspectRatio, R.dimen.res_card_image_height)
        imageView.loadImage(data.imageData, null)


        // isInActive null or false counts as active and gives full alpha. Only true gives alpha 0.
        if (data.isInActive == true) {
            imageView?.setAlphaValue(0f)
        } else {
            imageView?.setAlphaValue(1f)
        }


        // A null or empty list clears the adapter and hides the RecyclerView. If the first item is
        // a HorizontalRvData, it receives this card's spacingDecoration with isDecorationAdded
        // reset to false before the items replace the adapter's contents.
        data.snippets?.takeIf { it.isNotEmpty() }?.let { items ->
            (items.getOrNull(0) as? HorizontalRvData)?.apply {
                internalSpacingDecoration = spacingDecoration
                isDecorationAdded = false
            }

            recyclerView?.visibility = VISIBLE
            adapter?.replaceItems(items)
        } ?: run {
            adapter?.clearItems()
            recyclerView?.visibility = GONE
        }

        bottomButton?.setButtonData(data.bottomButton, R.dimen.sushi_spacing_mini)

        leftImage.loadImage(data.leftImage, null)
        // snippetData equals data at this point, because it was assigned at the start of setData.
        ToggleButtonHelper.bindLottieToggle(topRightLottie, snippetData)
    }

    /**
     * Click callbacks for this card's header, its top-right circular icon and its bottom button,
     * on top of RestaurantInteraction.
     */
    interface V2ResCardType10ActionListener : RestaurantInteraction {
        fun onV2Res10HeaderContainerClicked(actionData: ActionItemData?)

        fun onV2Res10TopRightCircularIconClicked(
            iconId: String?,
            view: View,
            iconData: IconData?
        )

        fun onZV2RestaurantCardType10BottomButtonClicked(actionData: ActionItemData?)
    }

    companion object {
        const val initialValue = 0
    }
}
