/*
 * Renders one filter pill from a PillData whose payload is either a FilterItem or a
 * FilterButtonState, and throws for any other payload. setData is the entry point. It stores the
 * data and sets up the prefix image, Lottie animation or resource icon. It then styles the button,
 * through setupButtonStyle for FilterItems or inline for FilterButtonStates, and finally applies
 * elevation, the outer background, the enabled state and the corner array that onDrawForeground
 * uses to stroke an optional custom border. Clicks, tooltips, guided tours and impression tracking
 * go to the PillClickListener, which setPillListener can replace. currentItem is shared by the
 * tooltip runnable, the attach hook and the content description, and only FilterItem payloads set
 * it.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.data.FilterObject.FilterButtonState
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer.PillData
import com.zomato.android.zcommons.filters.utils.PillClickListener as FilterPillClickListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.molecules.TextBadgeDrawable
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.lang.ref.WeakReference

class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    pillListener: PillClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer, DataBindable<PillData> {
    /**
     * Runs on the first read of zPillButton, so the default corner radius comes from whatever
     * pillData is bound at that moment. When that first read happens inside setData, pillData is
     * already assigned, so a GridItemData cornerRadius on the first bound item takes effect. Later
     * binds don't reapply the radius through this path; only setCornerRadius changes it
     * afterwards.
     */
    private val zPillButtonLazy = lazy {
        pillButton.apply {
            setCornerRadius(getDefaultCornerRadius())
        }
    }

    val zPillButton: ZButton
        get() = zPillButtonLazy.value

    /**
     * This block must stay above the findViewById property initializers. Kotlin runs initializers
     * and init blocks in declaration order, so moving it below them would make every lookup run
     * against an empty layout.
     */
    init {
        View.inflate(context, R.layout.layout_filter_pill, this)
    }

    val pillButton: ZButton = findViewById(R.id.pillButton)
    val pillButtonContainer: LinearLayout = findViewById(R.id.pillButtonContainer)
    val pillImage: ZRoundedImageView = findViewById(R.id.pillImage)
    private val pillLottie: ZLottieAnimationView = findViewById(R.id.pillLottie)
    /**
     * Read once at construction and reused by the padding calculations in setupButtonStyle and
     * setData.
     */
    private val startPadding = getDimensionSize(R.dimen.sushi_spacing_mini)
    private val endPadding = getDimensionSize(R.dimen.sushi_spacing_macro)
    private val verticalPadding = getDimensionSize(R.dimen.sushi_spacing_pico)
    private val textPadding = getDimensionSize(R.dimen.dimen_10)
    /**
     * Used only to load the typeface for the count badge. ResourcesCompat.getFont can return null,
     * in which case the badge keeps its default typeface.
     */
    val contextThemeWrapper =
        AppThemeHelper.createThemedContext(R.style.AppTheme, context)
    val paintTypeface = ResourcesCompat.getFont(
        contextThemeWrapper,
        R.font.okra_regular
    )
    /**
     * Scale passed to the image sizing and binding helpers for both the static image and the
     * Lottie view.
     */
    private val imageScale = 1f
    /**
     * Path, bounds, the stroke Paint and corners are passed to ViewUtils2.drawBorder on every
     * foreground draw, so these objects are reused rather than created for each frame.
     */
    val path: Path = Path()
    val bounds: Rect = Rect()
    val paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
    }
    /**
     * Gradient returned by drawBorder and passed back on the next draw. setData resets it to null
     * so a newly bound item gets its border gradient rebuilt.
     */
    var borderGradient: LinearGradient? = null
    /**
     * Eight radius values that setData fills with the default corner radius and that drawBorder
     * receives.
     */
    val corners = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * Last non-null data given to setData. getDefaultCornerRadius, the padding calculations and
     * onDrawForeground all read it.
     */
    private var pillData: PillData? = null
    var listener: PillClickListener? = pillListener
    /**
     * Main-looper handler owned by this view. onDetachFromWindow clears everything posted through
     * this instance only.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    // Shows the bound item's tooltip; PillRenderer posts it on a tooltip payload and removes it
    // on a hide payload.
    internal val detachCallback = Runnable {
        currentItem?.tooltip?.let { tooltipData ->
            listener?.showToolTip(WeakReference(zPillButton), tooltipData, currentItem?.id)
        }
    }

    /**
     * Returns pixels. A GridItemData payload with a cornerRadius has that value converted from dp;
     * in every other case, including nothing bound or a FilterItem payload, the size_8 dimension
     * is used.
     */
    fun getDefaultCornerRadius(): Int {
        val gridItem = pillData?.data as? GridItemData
        return gridItem?.cornerRadius?.let { ViewUtils2.dpToPxInt(it) }
            ?: ViewUtils2.getDimenPixelOffset(R.dimen.size_8, context)
    }

    fun getCurrentData(): PillData? = pillData
    /**
     * setData sets this to the FilterItem and clears it for a FilterButtonState, so the tooltip,
     * attach tracking and content description only act on FilterItem pills.
     */
    internal var currentItem: FilterItem? = null
    /**
     * Hash of the bound payload, readable by callers comparing against new data. setData first
     * stores getFilterHashCode(data), then overwrites it with the payload's own hashCode in either
     * branch.
     */
    var currentDataHashCode = -1
        private set

    /**
     * Wrapped weakly so listeners that keep it for tooltips or tours don't hold the view strongly.
     */
    fun getPillButtonReference(): WeakReference<View> {
        return WeakReference(zPillButton)
    }


    /**
     * Styles zPillButton and pillButtonContainer for a FilterItem in four cases: applied or not,
     * each with or without a prefix image. Prefix and suffix icon drawables are built first, then
     * tinted and placed as compound drawables. Padding depends on whether an end drawable exists
     * and on the prefix image offsets. pillData must already be set, because the extra padding
     * comes from its textExtraLayoutConfig.
     */
    private fun setupButtonStyle(item: FilterItem) {
        val prefixDrawable = item.textData?.prefixIcon?.let { createIconDrawable(it) }
        val suffixDrawable = item.textData?.suffixIcon?.let { createIconDrawable(it) }
        item.textData?.font?.let {
            val fontSizeIndex = ViewUtils2.buildTextSize(it)
            val textSize = ViewUtils2.getDimenPixelOffset(ZTextView.getTextSizeResource(fontSizeIndex), context)
            // Maps the size index to a weight in hundreds using integer division. For example,
            // index 22 gives (2 + 3) * 100 = 500 and index 45 gives (4 + 3) * 100 = 700. With no
            // font, weight 500 is used.
            val textFontWeightToSet = ((fontSizeIndex / 10) + 3) * 100
            zPillButton.setTextFontWeight(textFontWeightToSet)
            zPillButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } ?: zPillButton.setTextFontWeight(500)
        // The height and stroke width are set on every bind, whatever the state.
        zPillButton.height = getDimensionSize(R.dimen.size_33)

        // A prefix image gets the point-five inner padding; without one the femto dimension is
        // used.
        val paddingToSet =
            if (item.prefixImage != null) R.dimen.dimen_point_five else R.dimen.sushi_spacing_femto
        ViewUtils2.setPaddingFromResources(zPillButton, null, paddingToSet, paddingToSet, paddingToSet)
        zPillButton.setStrokeWidthResource(R.dimen.dimen_point_four)
        // Applied state. With no prefix image, a selected gradient makes the button transparent
        // and paints the gradient on the container. Otherwise the selected colors are used,
        // falling back to theme colors 050 for fill and 500 for border.
        if (item.isApplied) {
            if (item.prefixImage == null) {
                // Records whether the gradient branch ran, since the result of let isn't used to
                // pick the fallback below.
                var isGradientApplied = false
                item.colorConfig?.selectedBgGradient?.let {
                    zPillButton.setButtonColor(
                        ThemeUtils.getColor(
                            context, R.color.color_transparent
                        )
                    )
                    zPillButton.setStrokeColor(
                        ColorStateList.valueOf(
                            ThemeUtils.getColor(context, R.color.color_transparent)
                        )
                    )
                    // Mutates the gradient object with the current radius and stroke width before
                    // the drawable is built from it, so the container corners match the button
                    // corners.
                    it.cornerRadius = getDefaultCornerRadius().toFloat()
                    it.strokeWidth = getDimensionOffset(R.dimen.dimen_point_seven)
                    pillButtonContainer.background = it.getLinearGradientColorDrawable(context)
                    isGradientApplied = true
                }
                if (!isGradientApplied) {
                    zPillButton.setButtonColor(
                        ViewUtils2.getColor3(context, item.colorConfig?.selectedBgColor)
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor050)
                    )
                    zPillButton.setStrokeColor(
                        ColorStateList.valueOf(
                            ViewUtils2.getColor3(
                                context,
                                item.colorConfig?.selectedBorderColor
                            ) ?: ResourceUtils.getThemeColor(R.attr.themeColor500)
                        )
                    )
                    // The container gets the selected fill with a transparent stroke; the visible
                    // border comes from the button stroke set just above.
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        pillButtonContainer,
                        ViewUtils2.getColor3(context, item.colorConfig?.selectedBgColor)
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor050),
                        getDefaultCornerRadius().toFloat(),
                        ThemeUtils.getColor(context, R.color.color_transparent),
                        getDimensionOffset(R.dimen.dimen_point_seven)
                    )
                }
            } else {
                // With a prefix image, the button fill and stroke are transparent, so only the
                // container background set below shows the fill and border.
                zPillButton.setButtonColor(
                    ThemeUtils.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
                zPillButton.setStrokeColor(
                    ColorStateList.valueOf(
                        ThemeUtils.getColor(
                            context,
                            R.color.color_transparent
                        )
                    )
                )
                var isGradientApplied = false
                // Same gradient handling as the no-image case, except that the button was already
                // made transparent above.
                item.colorConfig?.selectedBgGradient?.let {
                    it.strokeWidth = getDimensionOffset(R.dimen.dimen_point_seven)
                    it.cornerRadius = getDefaultCornerRadius().toFloat()
                    pillButtonContainer.background = it.getLinearGradientColorDrawable(context)
                    isGradientApplied = true
                }
                if (!isGradientApplied) {
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        pillButtonContainer,
                        ViewUtils2.getColor3(context, item.colorConfig?.selectedBgColor)
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor050),
                        getDefaultCornerRadius().toFloat(),
                        ViewUtils2.getColor3(context, item.colorConfig?.selectedBorderColor)
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor500),
                        getDimensionOffset(R.dimen.dimen_point_seven)
                    )
                }
            }
            // Selected text color defaults to grey 900 and is also the fallback tint for the
            // prefix and suffix icons below.
            val selectedTextColor = ViewUtils2.getColor3(context, item.colorConfig?.selectedTextColor)
                ?: ThemeUtils.getColor(context, R.color.sushi_grey_900)
            zPillButton.setTextColor(selectedTextColor)
            // A blank label gets no gap between the icons and the text, so an icon-only pill has
            // no extra space beside its icons.
            if (item.textData?.text.isNullOrBlank()) {
                zPillButton.setCompoundDrawablePadding(0)
            } else {
                zPillButton.setCompoundDrawablePadding(
                    getDimensionSize(
                        R.dimen.sushi_spacing_micro
                    )
                )
            }
            // End drawable priority is: explicit suffix icon, then a down arrow when the item has
            // a bottom sheet or modal content, then nothing when shouldHideCross is true, and
            // otherwise a cross icon. For example, an item with a bottomSheet and shouldHideCross
            // true still gets the arrow, because the arrow check comes first.
            val drawable = suffixDrawable ?: let {
                if (item.bottomSheet != null || item.hasModalContent == true) {
                    createDownArrowIcon()
                } else if (item.shouldHideCross == true) {
                    null
                } else {
                    val tintColor = ThemeUtils.getColor(context, R.color.sushi_grey_900)
                    IconDrawable.IconFontDrawableBuilder(context).apply {
                        setIcon(getString2(R.string.icon_font_cross))
                        // Here drawable is the builder's drawable, not the local value being
                        // declared.
                        drawable.setIconColor(tintColor)
                        setIconSize(getDimensionSize(R.dimen.sushi_textsize_400))
                    }.drawable
                }
            }
            // With an end drawable and no prefix image, start padding is textPadding and end
            // padding is endPadding, each plus the textExtraLayoutConfig extras. With a prefix
            // image, start is the image's trailing offset in px or startPadding, top is 0 and no
            // extras are added.
            if (drawable != null) {
                if (item.prefixImage == null) {
                    zPillButton.setPadding(
                        textPadding + (pillData?.textExtraLayoutConfig?.paddingStart ?: 0),
                        (pillData?.textExtraLayoutConfig?.paddingTop ?: 0),
                        endPadding + (pillData?.textExtraLayoutConfig?.paddingEnd ?: 0),
                        verticalPadding + (pillData?.textExtraLayoutConfig?.paddingBottom ?: 0)
                    )
                } else {
                    val paddingStart = item.prefixImage?.imageTrailingOffset?.let { ViewUtils2.dpToPxInt(it) }
                        ?: startPadding
                    zPillButton.setPadding(paddingStart, 0, endPadding, verticalPadding)
                }
            } else {
                // Without an end drawable, both sides use textPadding. A prefix image trailing
                // offset replaces the whole start value, including the extra start padding.
                zPillButton.setPadding(
                    item.prefixImage?.imageTrailingOffset?.let { ViewUtils2.dpToPxInt(it) }
                        ?: (textPadding + (pillData?.textExtraLayoutConfig?.paddingStart ?: 0)),
                    (pillData?.textExtraLayoutConfig?.paddingTop ?: 0),
                    textPadding + (pillData?.textExtraLayoutConfig?.paddingEnd ?: 0),
                    verticalPadding + (pillData?.textExtraLayoutConfig?.paddingBottom ?: 0)
                )
            }
            // Icon tint prefers the icon's own color and falls back to the text color. SRC_IN
            // replaces the icon's pixels with the tint while keeping its shape.
            val tintValue = ViewUtils2.getColor3(
                zPillButton.context,
                item.textData?.prefixIcon?.color
            ) ?: selectedTextColor
            prefixDrawable?.setColorFilter(PorterDuffColorFilter(tintValue, PorterDuff.Mode.SRC_IN))
            val tintValueSuffix = ViewUtils2.getColor3(
                zPillButton.context,
                item.textData?.suffixIcon?.color
            ) ?: selectedTextColor
            suffixDrawable?.setColorFilter(PorterDuffColorFilter(tintValueSuffix, PorterDuff.Mode.SRC_IN))
            // The end slot gets the computed drawable. Only a suffix icon was tinted above; the
            // arrow and the cross keep the colors set when they were built.
            zPillButton.setCompoundDrawablesWithIntrinsicBounds(
                prefixDrawable,
                null,
                drawable,
                null
            )
        } else {
            // Unapplied state. The button fill falls back to transparent.
            zPillButton.setButtonColor(
                ViewUtils2.getColor3(context, item.colorConfig?.defaultBgColor)
                    ?: ThemeUtils.getColor(context, R.color.color_transparent)
            )
            // Without a prefix image, the button stroke falls back to grey 200 and the container
            // uses resolveColor with transparent fallbacks. With one, the button stroke is
            // transparent and the container carries the border, falling back to grey 200.
            if (item.prefixImage == null) {
                zPillButton.setStrokeColor(
                    ColorStateList.valueOf(
                        ViewUtils2.getColor3(context, item.colorConfig?.defaultBorderColor)
                            ?: ThemeUtils.getColor(context, R.color.sushi_grey_200)
                    )
                )
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    pillButtonContainer,
                    ViewUtils2.resolveColor(context, item.colorConfig?.defaultBgColor)
                        ?: ThemeUtils.getColor(context, R.color.color_transparent),
                    getDefaultCornerRadius().toFloat(),
                    ViewUtils2.resolveColor(context, item.colorConfig?.defaultBorderColor)
                        ?: ThemeUtils.getColor(context, R.color.color_transparent),
                    getDimensionOffset(R.dimen.dimen_point_seven)
                )
            } else {
                zPillButton.setStrokeColor(
                    ColorStateList.valueOf(
                        ThemeUtils.getColor(context, R.color.color_transparent)
                    )
                )
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    pillButtonContainer,
                    ViewUtils2.getColor3(context, item.colorConfig?.defaultBgColor)
                        ?: ThemeUtils.getColor(context, R.color.color_transparent),
                    getDefaultCornerRadius().toFloat(),
                    ViewUtils2.getColor3(
                        context,
                        item.colorConfig?.defaultBorderColor
                    )
                        ?: ThemeUtils.getColor(context, R.color.sushi_grey_200),
                    getDimensionOffset(R.dimen.dimen_point_seven)
                )
            }
            // Default text color falls back to grey 900 and also serves as the fallback icon tint
            // below.
            val textColor = ViewUtils2.getColor3(context, item.colorConfig?.defaultTextColor)
                ?: ThemeUtils.getColor(context, R.color.sushi_grey_900)
            zPillButton.setTextColor(textColor)
            // End drawable when unapplied: the suffix icon; otherwise a down arrow when either
            // parentModelID or v2ParentModalID is non-empty; otherwise none.
            val drawable = suffixDrawable ?: if (item.parentModelID.isNullOrEmpty()) {
                if (item.v2ParentModalID.isNullOrEmpty()) {
                    null
                } else {
                    createDownArrowIcon()
                }
            } else {
                createDownArrowIcon()
            }
            if (item.textData?.text.isNullOrBlank()) {
                zPillButton.setCompoundDrawablePadding(0)
            } else {
                zPillButton.setCompoundDrawablePadding(
                    getDimensionSize(
                        R.dimen.sushi_spacing_micro
                    )
                )
            }
            // endPadding applies only with an end drawable and no prefix image URL. setData copies
            // an animation URL into prefixImage.url before this runs, so an animated prefix counts
            // as having a URL here.
            val paddingEnd = if (drawable != null && item.prefixImage?.url.isNullOrEmpty()) {
                endPadding
            } else {
                textPadding
            }
            // Start padding is textPadding without a prefix image URL and startPadding with one. A
            // trailing offset on the prefix image overrides both and also drops the extra start
            // padding.
            val paddingStart = if (item.prefixImage?.url.isNullOrEmpty()) {
                textPadding
            } else {
                startPadding
            }
            zPillButton.apply {
                setPadding(
                    item.prefixImage?.imageTrailingOffset?.let { ViewUtils2.dpToPxInt(it) }
                        ?: (paddingStart + (pillData?.textExtraLayoutConfig?.paddingStart ?: 0)),
                    pillData?.textExtraLayoutConfig?.paddingTop ?: 0,
                    paddingEnd + (pillData?.textExtraLayoutConfig?.paddingEnd ?: 0),
                    verticalPadding + (pillData?.textExtraLayoutConfig?.paddingBottom ?: 0)
                )
                val tintValue = ViewUtils2.getColor3(
                    zPillButton.context,
                    item.textData?.prefixIcon?.color
                ) ?: textColor
                prefixDrawable?.setColorFilter(
                    PorterDuffColorFilter(
                        tintValue,
                        PorterDuff.Mode.SRC_IN
                    )
                )
                val tintValueSuffix = ViewUtils2.getColor3(
                    zPillButton.context,
                    item.textData?.suffixIcon?.color
                ) ?: textColor
                suffixDrawable?.setColorFilter(
                    PorterDuffColorFilter(
                        tintValueSuffix,
                        PorterDuff.Mode.SRC_IN
                    )
                )

                setCompoundDrawablesWithIntrinsicBounds(
                    prefixDrawable,
                    null,
                    drawable,
                    null
                )
            }
        }
    }

    /**
     * Down-triangle icon tinted grey 050 at textsize_200. It is the dropdown hint for both applied
     * and unapplied FilterItem pills.
     */
    fun createDownArrowIcon(): IconDrawable {
        val tintColor = ThemeUtils.getColor(context, R.color.sushi_grey_050)
        return IconDrawable.IconFontDrawableBuilder(context).apply {
            setIcon(getString2(R.string.icon_font_down_triangle_small))
            drawable.setIconColor(tintColor)
            setIconSize(getDimensionSize(R.dimen.sushi_textsize_200))
        }.drawable
    }

    /**
     * Returns null when the icon has no code, so callers leave that compound slot empty. The theme
     * 500 color set here is replaced by the SRC_IN filters in setupButtonStyle, but
     * FilterButtonState icons keep it because setData applies no filter to them.
     */
    fun createIconDrawable(iconData: IconData): IconDrawable? {
        val code = iconData.code ?: return null
        return IconDrawable.IconFontDrawableBuilder(context).apply {
            setIcon(code)
            drawable.setIconColor(ResourceUtils.getThemeColor(R.attr.themeColor500))
            setIconSize(
                getDimensionSize(R.dimen.sushi_textsize_300)
            )
        }.drawable
    }


    /**
     * Draws an optional custom border over the children, for FilterItem payloads only, picking
     * selectedBorder or defaultBorder by isApplied. The gradient drawBorder returns is kept for
     * the next frame. Nothing extra is drawn when no border is configured, and super still draws
     * the normal foreground afterwards.
     */
    override fun onDrawForeground(canvas: Canvas) {
        (pillData?.data as? FilterItem)?.colorConfig?.run {
            val border = if ((pillData?.data as? FilterItem)?.isApplied == true) {
                this.selectedBorder
            } else {
                this.defaultBorder
            }
            border?.let {
                borderGradient = ViewUtils2.drawBorder(
                    this@PillView,
                    canvas,
                    it,
                    paint,
                    path,
                    bounds,
                    borderGradient,
                    getDimensionSize(R.dimen.dimen_point_seven),
                    corners
                )
            }
        }
        super.onDrawForeground(canvas)
    }

    /**
     * Sends click tracking only when shouldEnableClickTracking is true. Items with positional info
     * report through the listener; otherwise the UI kit tracker is used if atomicProvider is set.
     * A null pillData sends nothing.
     */
    fun trackPillClick(
        pillData: PillData?,
        dataObject: UiTrackingData?
    ) {
        if (pillData?.shouldEnableClickTracking == true) {
            if (pillData.pillDataPositionalInfo != null) {
                listener?.trackPillSnippetClickedWithPositionalData(
                    pillData,
                    dataObject
                )
            } else {
                UIKitDataTrackerProviderImpl.takeIf { atomicProvider != null }
                    ?.trackViewWithDefaults(dataObject)
            }
        }
    }

    /**
     * Reports the impression once per item object: isTracked is set after the first report, and
     * items with no trackingDataList are skipped. The guided tour hook runs on every attach when
     * the item has tour data.
     */
    override fun onAttachToWindow() {
        currentItem?.let { item ->
            if (!item.isTracked && item.trackingDataList != null) {
                listener?.onPillAttachToWindow(item)
                currentItem?.isTracked = true
            }
            if (item.guidedTourData != null) {
                listener?.setUpOSTour(
                    WeakReference(zPillButton),
                    currentItem?.guidedTourData
                )
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops everything still pending on this view's handler,
     * including a posted detachCallback, so a deferred tooltip doesn't fire after detach.
     */
    override fun onDetachFromWindow() {
        mainHandler.removeCallbacks(detachCallback)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Callbacks the pill uses for clicks, tooltips, tours, tracking and scrolling. Within this
     * class, only showToolTip, setUpOSTour, trackPillSnippetClickedWithPositionalData and
     * onPillAttachToWindow are called directly.
     */
    interface PillClickListener {
        fun onPillClickListener(
            engagementData: ActionItemData?,
            item: FilterItem
        )

        fun onFilterButtonClicked(
            itemState: FilterButtonState?,
            engagementData: ActionItemData?
        )

        fun onSuggestedPillClicked(element: FilterItem)

        fun onFilterPillClicked(name: String?, dataObject: UiTrackingData?)

        fun onAppliedPillClicked(element: FilterItem)

        fun onBottomSheetPillClicked(bottomSheetData: SearchData.FilterDialogObject)

        fun onV2ModalFilterPillClicked(id: String?, currentFilter: FilterItem?)

        fun showToolTip(
            reference: WeakReference<View>,
            tooltipData: ZTooltipDataContainer?,
            id: String?
        )

        fun setUpOSTour(buttonReference: WeakReference<View>, guidedTourData: GuidedTourData?)

        fun trackPillSnippetClickedWithPositionalData(
            pillData: PillData?,
            dataObject: UiTrackingData?
        )

        fun onPillAttachToWindow(item: FilterItem)

        fun updateHorizontalPillViewScrollPosition(adapterPosition: Int)
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Changes only the button radius. The container and outer backgrounds keep using
     * getDefaultCornerRadius on the next bind.
     */
    fun setCornerRadius(cornerRadius: Int) {
        zPillButton.setCornerRadius(cornerRadius)
    }

    /**
     * Applies to callbacks made directly from this view after the call. A FilterItem click
     * listener built in setData keeps the listener it captured until the next bind.
     */
    fun setPillListener(listener: PillClickListener?) {
        this.listener = listener
    }

    /**
     * A null argument is ignored, leaving the previous binding and visuals in place.
     * borderGradient is reset so the next draw rebuilds the border for the new item.
     */
    override fun setData(data: PillData?) {
        data ?: return

        pillData = data
        currentDataHashCode = CommonsViewUtils.getFilterHashCode(data)
        borderGradient = null

        if (data.data is FilterItem) {
            (data.data as? FilterItem)?.let { filterItem ->

                val pillImage = this@PillView.pillImage
                val pillButtonContainer = this@PillView.pillButtonContainer

                currentItem = filterItem
                currentDataHashCode = filterItem.hashCode()
                val resIdHelper = data.prefixImageResId
                val resIdSize = data.prefixImageSize
                val pillData = pillData

                // A missing text leaves the button text null rather than empty.
                zPillButton.text =
                    filterItem.textData?.text?.let { StringUtils.nullToEmpty(it) }
                val pillLottie = pillLottie
                // When PillData gives both a resource id and a size, the image and Lottie views
                // get that square size and the button start padding defaults to the negative micro
                // spacing. Otherwise they wrap content, with femto padding. In both cases a prefix
                // image trailing offset, in dp, overrides the padding.
                if (resIdHelper != null && resIdSize != null) {
                    var padding = ViewUtils2.getDimenPixelOffset(
                        R.dimen.sushi_spacing_micro_negative,
                        context
                    )
                    filterItem.prefixImage?.imageTrailingOffset?.let {
                        padding = ViewUtils2.dpToPxInt(it)
                    }
                    pillImage.layoutParams = LinearLayout.LayoutParams(resIdSize, resIdSize)
                    pillLottie.layoutParams = LinearLayout.LayoutParams(resIdSize, resIdSize)
                    ViewUtils2.setPaddingWithDefaults(pillButton, start = padding)
                } else {
                    var padding = ViewUtils2.getDimenPixelOffset(
                        R.dimen.sushi_spacing_femto,
                        context
                    )
                    filterItem.prefixImage?.imageTrailingOffset?.let {
                        padding = ViewUtils2.dpToPxInt(it)
                    }
                    ViewUtils2.setPaddingWithDefaults(pillButton, start = padding)
                    pillImage.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    pillLottie.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                // Fails fast if the communicator has not been initialized
                CommunicatorHolder.communicator
                // Shows the tooltip directly on each bind of an item that has one; detachCallback
                // makes the same call when it is posted for later.
                currentItem?.tooltip?.let { tooltipData ->
                    listener?.showToolTip(
                        WeakReference(zPillButton),
                        tooltipData,
                        currentItem?.id
                    )
                }

                // Start inset for the image or animation: macro spacing, unless the prefix image
                // gives a leading offset in dp.
                var paddingStart =
                    ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)

                filterItem.prefixImage?.imageLeadingOffset?.let {
                    paddingStart = ViewUtils2.dpToPxInt(it)
                }

                val mImageData = filterItem.prefixImage
                val imageScale = imageScale
                var hasAnimation = false
                // An animation takes priority. Its URL is written into the prefix image's url
                // (empty when absent), the Lottie view is shown and the static image is hidden.
                mImageData?.animationData?.let { animationData ->
                    mImageData.url = animationData.url ?: ""
                    SnippetViewUtils.setImageSize(
                        pillLottie,
                        mImageData,
                        imageScale,
                        R.dimen.dimen_18
                    )
                    pillLottie.visibility = View.VISIBLE
                    pillImage.visibility = View.GONE
                    pillLottie.setAnimationFromUrl(animationData.url)
                    // If repeat is null or true, the count is repeatCount, or -1 when no count is
                    // given; if repeat is false, the count is 1. For example, repeat true with
                    // repeatCount 3 passes 3.
                    pillLottie.setRepeatCount(
                        if (animationData.repeat != false) animationData.repeatCount
                            ?: -1 else 1
                    )
                    pillLottie.startAnimationPlayback()
                    ViewUtils2.setPaddingWithDefaults(pillLottie, start = paddingStart)
                    hasAnimation = true
                }

                // Without an animation, a prefixImage is sized and, unless shouldReApplyImageData
                // is false, bound. Failing that, the PillData resource icon is shown; failing
                // both, the image is hidden.
                if (!hasAnimation) {
                    pillLottie.visibility = View.GONE
                    if (filterItem.prefixImage != null) {
                        SnippetViewUtils.setImageSize(
                            pillImage,
                            filterItem.prefixImage,
                            imageScale,
                            R.dimen.dimen_18
                        )
                        // Null counts as true here, so only an explicit false skips rebinding and
                        // leaves the image the view already shows.
                        if (pillData?.shouldReApplyImageData != false) {
                            ViewUtils2.bindImageOrHide(
                                pillImage,
                                filterItem.prefixImage,
                                imageScale
                            )
                        }
                        ViewUtils2.setPaddingWithDefaults(pillImage, start = paddingStart)
                    } else if (resIdHelper != null) {
                        pillImage.visibility = View.VISIBLE
                        pillImage.setImageResource(resIdHelper)
                        ViewUtils2.setPaddingWithDefaults(pillImage, start = paddingStart)
                    } else {
                        pillImage.visibility = View.GONE
                    }
                }
                // Styling runs after the image setup, because setupButtonStyle reads
                // prefixImage.url, which the animation branch above may have changed.
                zPillButton.setButtonDimension(2)
                setupButtonStyle(filterItem)

                // The listener is read once here, so the click listener below keeps this instance
                // even if setPillListener is called later.
                val localListener = listener
                // The lambda gives haptic feedback and sends click tracking. The same listener
                // object goes on both the container and the button, so a tap on either is handled
                // alike.
                val clickListener = FilterPillClickListener({
                    zPillButton.isHapticFeedbackEnabled = true
                    zPillButton.performHapticFeedback(
                        HapticFeedbackConstants.CONTEXT_CLICK
                    )
                    trackPillClick(pillData, filterItem)
                }, filterItem, localListener, null)

                pillButtonContainer.setOnClickListener(clickListener)
                zPillButton.setOnClickListener(clickListener)

            }
        } else if (data.data is FilterButtonState) {
            (data.data as? FilterButtonState)?.let { item ->
                currentItem = null
                // FilterButtonState branch. With currentItem cleared, no tooltip, attach tracking
                // or content description applies.
                currentDataHashCode = item.hashCode()
                val pillData = pillData
                val prefixIconData: IconData? = item.textData?.prefixIcon
                val prefixDrawable: Drawable? = prefixIconData?.let { createIconDrawable(it) }
                val suffixDrawable: Drawable? = item.textData?.suffixIcon?.let { createIconDrawable(it) }

                // Button type, text, dimension and fill are reset on every bind. A missing text
                // becomes an empty string.
                zPillButton.setButtonType(0)
                zPillButton.text = item.textData?.text ?: ""
                zPillButton.setButtonDimension(2)
                zPillButton.setButtonColor(
                    ViewUtils2.getColor3(
                        context,
                        item.bgColor
                    ) ?: ThemeUtils.getColor(context, R.color.color_transparent)
                )
                zPillButton.setCompoundDrawablePadding(
                    getDimensionSize(
                        R.dimen.sushi_spacing_mini
                    )
                )

                // Same font-size-to-weight mapping as setupButtonStyle; weight 500 when no font is
                // given.
                var isFontApplied = false
                item.textData?.font?.let {
                    val fontSizeIndex = ViewUtils2.buildTextSize(it)
                    val textSize =
                        ViewUtils2.getDimenPixelOffset(ZTextView.getTextSizeResource(fontSizeIndex), context)
                    val textFontWeightToSet = ((fontSizeIndex / 10) + 3) * 100
                    zPillButton.setTextFontWeight(textFontWeightToSet)
                    zPillButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    isFontApplied = true
                }
                if (!isFontApplied) {
                    zPillButton.setTextFontWeight(500)
                }
                zPillButton.height = getDimensionSize(R.dimen.size_33)
                zPillButton.setStrokeWidthResource(R.dimen.dimen_point_four)
                // count decides the styling. Toggle buttons ignore it. Otherwise any value other
                // than 0, null included, gets the selected theme colors and endPadding, while 0
                // gets a transparent fill and the item border color or grey 200.
                val itemsSelectedCount = item.count
                var paddingEnd: Int
                val verticalPadding = verticalPadding
                val paddingStart = textPadding
                if (item.isToggleButton == true) {
                    val radius = getDefaultCornerRadius().toFloat()
                    // The first two and last two radii are rounded and the middle four are zero,
                    // so this toggle pill has square corners on part of its outline.
                    val radii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                    if (item.isApplied != true) {
                        zPillButton.setButtonColor(
                            ThemeUtils.getColor(
                                context,
                                R.color.color_transparent
                            )
                        )
                        zPillButton.setStrokeColor(
                            ColorStateList.valueOf(
                                ThemeUtils.getColor(context, R.color.sushi_grey_200)
                            )
                        )
                        ViewUtils2.applyStrokedBackground(
                            pillButtonContainer,
                            ThemeUtils.getColor(context, R.color.color_transparent),
                            radii,
                            ThemeUtils.getColor(context, R.color.color_transparent),
                            getDimensionOffset(R.dimen.dimen_point_seven),
                            null,
                            null
                        )
                    } else {
                        // Applied toggle: theme 050 fill and theme 500 stroke on both the button
                        // and the container.
                        zPillButton.setButtonColor(ResourceUtils.getThemeColor(R.attr.themeColor050))
                        zPillButton.setStrokeColor(
                            ColorStateList.valueOf(
                                ResourceUtils.getThemeColor(R.attr.themeColor500)
                            )
                        )
                        ViewUtils2.applyStrokedBackground(
                            pillButtonContainer,
                            ResourceUtils.getThemeColor(R.attr.themeColor050),
                            radii,
                            ResourceUtils.getThemeColor(R.attr.themeColor500),
                            getDimensionOffset(R.dimen.dimen_point_seven),
                            null,
                            null
                        )
                    }
                    zPillButton.setTextColor(ThemeUtils.getColor(context, R.color.sushi_grey_900))
                    // Toggles use textPadding on both sides.
                    paddingEnd = paddingStart
                } else if (itemsSelectedCount != 0) {
                    zPillButton.setButtonColor(ResourceUtils.getThemeColor(R.attr.themeColor050))
                    zPillButton.setTextColor(ThemeUtils.getColor(context, R.color.sushi_grey_900))
                    zPillButton.setStrokeColor(
                        ColorStateList.valueOf(
                            ResourceUtils.getThemeColor(R.attr.themeColor500)
                        )
                    )
                    paddingEnd = endPadding
                } else {
                    zPillButton.setButtonColor(
                        ThemeUtils.getColor(
                            context,
                            R.color.color_transparent
                        )
                    )
                    zPillButton.setTextColor(ThemeUtils.getColor(context, R.color.sushi_grey_900))
                    zPillButton.setStrokeColor(
                        ColorStateList.valueOf(
                            ViewUtils2.getColor3(
                                context, item.borderColor
                            ) ?: ThemeUtils.getColor(context, R.color.sushi_grey_200)
                        )
                    )
                    paddingEnd = paddingStart
                }
                // The base paddings from the chosen branch plus the textExtraLayoutConfig extras.
                // The top padding is only the extra value.
                zPillButton.setPadding(
                    paddingStart + (pillData?.textExtraLayoutConfig?.paddingStart ?: 0),
                    pillData?.textExtraLayoutConfig?.paddingTop ?: 0,
                    paddingEnd + (pillData?.textExtraLayoutConfig?.paddingEnd ?: 0),
                    verticalPadding + (pillData?.textExtraLayoutConfig?.paddingBottom ?: 0)
                )

                // Prefix slot rules: an explicit prefix icon wins and stays untinted. With count 0
                // it is a filter icon tinted by prefixIconColor or grey 900. With a positive count
                // it is a badge showing the number in the countTag colors, for example count 3
                // draws a badge reading 3. With a null or negative count the slot is empty.
                val prefixDrawableToSet: Drawable? = prefixDrawable
                    ?: if (itemsSelectedCount == 0) {
                        val tintValue = ViewUtils2.getColor3(
                            context, item.prefixIconColor
                        ) ?: ThemeUtils.getColor(context, R.color.sushi_grey_900)

                        IconDrawable.IconFontDrawableBuilder(context).apply {
                            setIcon(getString2(R.string.icon_font_filter))
                            drawable.setIconColor(tintValue)
                            setIconSize(getDimensionSize(R.dimen.sushi_textsize_400))
                        }.drawable.apply {
                            setColorFilter(PorterDuffColorFilter(tintValue, PorterDuff.Mode.SRC_IN))
                        }
                    } else {
                        val countTextColor = ViewUtils2.getColor3(context, item.countTag?.tagText?.color)
                            ?: ThemeUtils.getColor(context, R.color.sushi_white)
                        val countBgColor = ViewUtils2.getColor3(context, item.countTag?.tagColorData)
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor500)
                        if ((itemsSelectedCount ?: 0) > 0) {
                            TextBadgeDrawable.Builder(context).apply {
                                setText(itemsSelectedCount.toString())
                                setIconSizeRes(R.dimen.sushi_textsize_100)
                            }.drawable.apply {
                                textPaint.color = countTextColor
                                invalidateSelf()
                                backgroundPaint.color = countBgColor
                                invalidateSelf()
                                // The badge uses the typeface loaded at construction when it is
                                // available.
                                paintTypeface?.let { textPaint.typeface = it }
                                invalidateSelf()
                            }
                        } else {
                            null
                        }
                    }

                zPillButton.setCompoundDrawablesWithIntrinsicBounds(
                    prefixDrawableToSet,
                    null,
                    suffixDrawable,
                    null
                )

                // Clicks on the button go to PillButtonClickListener with this view, the state and
                // the full PillData.
                zPillButton.setOnClickListener(PillButtonClickListener(this, item, data))
            }
        } else {
            // Any other payload type is rejected with an exception that names the payload.
            val msg = "Invalid FilterInterface ${data.data}"

            throw IllegalStateException(msg)
        }
        // Elevation is 0 only when a FilterItem sets shouldHideShadow. Otherwise it is the
        // PillData elevation resource or dimen_one_point_five, and this includes FilterButtonState
        // payloads.
        val fData = data.data as? FilterItem
        var pillZ = if (fData?.colorConfig?.shouldHideShadow != true) {
            data.pillElevationResId?.let {
                resources.getDimensionPixelOffset(it).toFloat()
            } ?: resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five).toFloat()
        } else 0f
        
        ViewUtils2.applyElevation(
            this, 
            pillZ, 
            ContextCompat.getColor(context, R.color.sushi_grey_500),
            ContextCompat.getColor(context, R.color.sushi_grey_500)
        )
        // The same radius feeds the outer background and the corners array used by
        // onDrawForeground.
        val cornerRadius = getDefaultCornerRadius().toFloat()

        // An enabled pill either drops all three backgrounds when disableBackground is true, or
        // paints this view with a rounded stroked background. A disabled pill always gets a
        // background, with white as the last fill fallback.
        if (data.isDisabled != true) {
            if (data.disableBackground == true) {
                background = null
                pillButtonContainer.background = null
                zPillButton.background = null
            } else {
                // Fill falls back from the state's bgColor to the item's defaultBgColor, then to
                // the surface primary token. Only one of the first two can apply, since the
                // payload has one type.
                val colorFilter = ViewUtils2.getColor3(
                    context,
                    (data.data as? FilterButtonState)?.bgColor
                ) ?: ViewUtils2.getColor3(
                    context,
                    (data.data as? FilterItem)?.colorConfig?.defaultBgColor
                ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

                // Border falls back in the same order and ends at grey 200, which the disabled
                // branch also uses.
                val borderColor = ViewUtils2.getColor3(
                    context, (data.data as? FilterButtonState)?.borderColor
                ) ?: ViewUtils2.getColor3(
                    context, (data.data as? FilterItem)?.colorConfig?.defaultBorderColor
                ) ?: ThemeUtils.getColor(context, R.color.sushi_grey_200)

                ViewUtils2.applyStrokedBackground(
                    this,
                    colorFilter,
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                    borderColor,
                    getDimensionSize(R.dimen.dimen_point_seven),
                    null,
                    null
                )
            }
            // Enabled pills clear any color filter on the image; the disabled branch instead sets
            // the image saturation to 0.
            pillImage.clearColorFilter()
        } else {
            val bgColor = ViewUtils2.getColor3(
                context, (data.data as? FilterButtonState)?.bgColor
            ) ?: ViewUtils2.getColor3(
                context, (data.data as? FilterItem)?.colorConfig?.defaultBgColor
            ) ?: ThemeUtils.getColor(context, R.color.sushi_white)
            
            val borderColor = ViewUtils2.getColor3(
                context, (data.data as? FilterButtonState)?.borderColor
            ) ?: ViewUtils2.getColor3(
                context, (data.data as? FilterItem)?.colorConfig?.defaultBorderColor
            ) ?: ThemeUtils.getColor(context, R.color.sushi_grey_200)

            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                bgColor,
                cornerRadius,
                borderColor,
                getDimensionSize(R.dimen.dimen_point_seven)
            )
            ViewUtils2.setImageSaturation(
                pillImage,
                0f
            )
        }

        // The container and the button take their enabled state from isDisabled, and null counts
        // as enabled.
        pillButtonContainer.isEnabled = data.isDisabled != true
        pillButton.isEnabled = data.isDisabled != true

        // Fills all eight entries: i covers indices 0 to 3 and i + 4 covers 4 to 7.
        for (i in 0..3) {
            corners[i] = cornerRadius
            corners[i + 4] = cornerRadius
        }

        // Only FilterItem pills get a description. A FilterButtonState bind sets it to null
        // because currentItem was cleared.
        zPillButton.contentDescription = currentItem?.contentDescription?.accessibilityTextToRead
        // Set the background tint list to transparent
        zPillButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.color_transparent
            )
        )
    }


}
