/*
 * Shows one snippet card made from a single inflated layout: text rows, a subtitle tag, a top-left
 * image, a right-side Lottie image, an optional action icon, a horizontal strip of tappable chips,
 * a bottom separator and a rating tag. The init block inflates the layout and looks up each child
 * once. setData then pushes each field of the bound data into those children, hiding empty parts
 * either through hideIfEmpty or through explicit visibility branches. Card taps and chip taps both
 * go to the one optional listener: card taps pass the bound data, and chip taps pass the chip's
 * own item with a fixed position. The attach and detach hooks keep the right image's animation in
 * step with whether the view is on screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class V4ImageTextSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    internal val listener: IconTextClickListener? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4ImageTextSnippetDataType3Data> {
    // Click dispatchers reach it under this name.
    internal val interaction: IconTextClickListener? get() = listener


    /**
     * All child references are nullable because findViewById returns null when an id is missing
     * from the inflated layout, so every use below goes through a safe call.
     */
    private val topTitleView: StaticTextView?
    private val titleView: StaticTextView?
    private val subtitle1View: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val subtitleTagView: ZTag?
    private val topLeftImageView: ZRoundedImageView?
    private val rightImageView: LottieImageView?
    private val textIconsScrollView: HorizontalScrollView?
    private val textIconsLinearLayout: LinearLayout?
    private val rightIconActionView: StaticIconView?
    private val bottomSeparatorView: ZSeparator?
    private val ratingView
        : ZTag?
    private val spacingFemto = getDimensionSize(R.dimen.sushi_spacing_femto)
    /**
     * Chips get spacingBase padding on every side and a mix of spacingFemto and spacingBase
     * margins, both resolved once here instead of once per chip.
     */
    private val spacingBase = getDimensionSize(R.dimen.sushi_spacing_base)
    /**
     * The click lambdas read this field when a tap happens, not when they are created, so a tap
     * always reports the most recent binding.
     */
    private var data: V4ImageTextSnippetDataType3Data? = null
    /**
     * Delegating to the property reference makes reads and writes of currentData go straight to
     * data, so it is an alias and not a copy.
     */
    internal var currentData by ::data

    companion object {
        /**
         * Each chip tap reports this position, so the listener cannot tell chips apart by position
         * and must rely on the passed item.
         */
        const val DEFAULT_POSITION = 0
    }

    init {
        // Passing true attaches the layout's children directly to this ConstraintLayout, and it
        // has to run before the findViewById calls below or they would all return null.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_3, this, true)

        topTitleView = findViewById(R.id.top_title_view)
        titleView = findViewById(R.id.title_view)
        subtitle1View = findViewById(R.id.subtitle1_view)
        subtitle2View = findViewById(R.id.subtitle2_view)
        subtitleTagView = findViewById(R.id.subtitle_ztag_view)
        topLeftImageView = findViewById(R.id.top_left_image_view)
        rightImageView = findViewById(R.id.right_image_view)
        textIconsScrollView = findViewById(R.id.text_icons_container_view)
        textIconsLinearLayout = findViewById(R.id.text_icons_linear_layout_container)
        rightIconActionView = findViewById(R.id.right_icon_action_view)
        bottomSeparatorView = findViewById(R.id.items_bottom_separtor)
        ratingView = findViewById(R.id.rating_view)
        // The lambda reads this.data when the click happens; setData registers the listener again
        // so the tracking data is the bound item, not the null seen here in init.
        ViewUtils2.onClickWithTrackingListener(View.OnClickListener {
            listener?.onSnippetClick(this.data)
        }, this, this.data)
    }

    /**
     * Resumes the right image's animation when the view returns to the window, which matters for
     * recycled list rows; with no image view or no animation view, nothing happens.
     */
    override fun onAttachedToWindow() {
        rightImageView?.let { lottie ->
            lottie.lottieAnimationView?.apply {
                resumeAnimationIfNeeded()
            }
        }
        super.onAttachedToWindow()
    }

    /**
     * Acts on the animation view only when the nested check returns exactly true, so a null
     * animation view or a null result skips the call.
     */
    override fun onDetachedFromWindow() {
        rightImageView?.let { lottie ->
            if (lottie.lottieAnimationView?.h?.l() == true) {
                lottie.lottieAnimationView?.c()
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * A null argument clears the stored data and the click tracking data, then returns before any
     * other view is touched. Views keep whatever the previous binding showed.
     */
    override fun setData(data: V4ImageTextSnippetDataType3Data?) {
        this.data = data
        // Registering again on every bind replaces the tracking data with the new item, or with
        // null when clearing.
        ViewUtils2.onClickWithTrackingListener(View.OnClickListener {
            listener?.onSnippetClick(this.data)
        }, this, data)
        if (data == null) {
            return
        }
        // Layout config comes first, so the child bindings below run against the spacing it sets.
        ViewUtils2.setLayoutConfigData(this, data.layoutConfigData)

        // Set top title view bindings
        StaticTextViewUtils.setTextData(
            topTitleView,
            ZTextData.Companion.create(11, data.topTitleData),
            hideIfEmpty = true,
            applyTextColor = true
        )

        // Set title view bindings
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.Companion.create(35, data.title),
            hideIfEmpty = true,
            applyTextColor = true
        )

        // Set subtitle1 view bindings
        StaticTextViewUtils.setTextData(
            subtitle1View,
            ZTextData.Companion.create(11, data.subtitle1),
            hideIfEmpty = true,
            applyTextColor = true
        )

        // Set subtitle2 view bindings
        StaticTextViewUtils.setTextData(
            subtitle2View,
            ZTextData.Companion.create(12, data.subtitle2),
            hideIfEmpty = true,
            applyTextColor = true
        )

        // Set subtitle tag view bindings
        subtitleTagView?.let { it.setTagData(data.tag) }
        // With no tag colours the background is white with a white stroke, and the radius falls
        // back to dimen_10 when the tag gives no corner radius.
        subtitleTagView?.apply {
            ViewUtils2.setViewBackground(
                this,
                backgroundColor = ViewUtils2.getColor(context, data.tag?.tagColorData)
                    ?: resources.getColor(R.color.sushi_white),
                cornerRadius = data.tag?.cornerRadius?.let { ViewUtils2.getCornerRadius(it) }
                    ?: resources.getDimension(R.dimen.dimen_10),
                strokeColor = ViewUtils2.getColor(context, data.tag?.borderColor)
                    ?: resources.getColor(R.color.sushi_white),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        }

        // The image is bound before its size is set; setImageSize falls back to size18 in both
        // dimensions.
        topLeftImageView?.let { riv ->
            ViewUtils2.setImageData(riv, data.topLeftImage, null)
        }
        ViewUtils2.setImageSize(topLeftImageView, data.topLeftImage, R.dimen.size18, R.dimen.size18)

        rightImageView?.let {
            it.bindImageData(data.rightImage)
        }
        // Binding happens first, and this call may then hide the view when there is no right image
        // data, using size_42 as the default size.
        ViewUtils2.setLottieImageOrHide(rightImageView, data.rightImage, R.dimen.size_42, R.dimen.size_42)

        // Both branches set visibility explicitly, so a recycled view that showed an icon before
        // hides it when the new data has none.
        data.rightIcon.let { imageData ->
            imageData?.let {
                StaticTextViewUtils.setIconData(rightIconActionView, ZIconData.create(iconData = it))
                rightIconActionView?.visibility = View.VISIBLE
            } ?: run {
                rightIconActionView?.visibility = View.GONE
            }
        }

        val container = data.iconTextContainers
        // Old chips are removed only in the non-empty branch, so with null or empty containers the
        // previous chips stay inside the now hidden scroll view.
        if (container.isNullOrEmpty()) {
            textIconsScrollView?.visibility = View.GONE
        }
        else {
            // Clearing first stops chips from piling up when the same view is bound again.
            textIconsLinearLayout?.removeAllViews()
            data.iconTextContainers?.forEach { tag ->
                textIconsLinearLayout?.let { lv ->
                    val customLinearLayout = LayoutInflater.from(context)
                        .inflate(R.layout.custom_tag_item_view_maps, lv, false)
                    customLinearLayout?.findViewById<ZTextView>(R.id.title)?.let {
                        ViewUtils2.setTextData(
                            it,
                            ZTextData.Companion.create(
                                24,
                                tag.title,
                                defaultTextColor = R.color.sushi_grey_900
                            )
                        )
                    }

                    // The spacer shows only when both text and icon are present; for example, a
                    // chip with title "Open" and no leftIcon hides it, so no gap is left next to
                    // the missing icon.
                    if (tag.title == null || tag.leftIcon == null)
                        customLinearLayout?.findViewById<View>(R.id.custom_tag_dummy_space)?.setVisibility(
                            View.GONE
                        )
                    else
                        customLinearLayout?.findViewById<View>(R.id.custom_tag_dummy_space)?.setVisibility(
                            View.VISIBLE
                        )

                    customLinearLayout?.findViewById<ZIconFontTextView>(R.id.icon)
                        ?.let { ViewUtils2.setZIconData(it, ZIconData.create(iconData = tag.leftIcon)) }

                    // Inside this lambda, it is the tapped chip view and not the outer chip
                    // reference, though both point to the same view here.
                    customLinearLayout?.let { itemView ->
                        ViewUtils2.onClickWithTrackingListener(View.OnClickListener {
                            // This tracking call runs when the chip is tapped. It is skipped
                            // whenever v.a is null.
                            if (v.a != null) {
                                UIKitDataTrackerProviderImpl.trackTapWithDefaults(tag)
                            }
                            listener?.onClick(data = tag, position = DEFAULT_POSITION, view = it)
                        }, itemView, tag)
                    }

                    // Padding is spacingBase on all four sides; the chip background below is drawn
                    // behind this padded area.
                    customLinearLayout?.setPadding(
                        spacingBase,
                        spacingBase,
                        spacingBase,
                        spacingBase
                    )
                    ViewUtils2.setMargins(
                        customLinearLayout,
                        spacingFemto,
                        spacingFemto,
                        spacingBase,
                        spacingFemto
                    )
                    customLinearLayout?.let {
                        // The size_48 radius gives the chip rounded ends at its usual height;
                        // missing colours fall back to white fill and a cider_200 stroke.
                        ViewUtils2.setViewBackground(
                            view = it,
                            backgroundColor = ViewUtils2.getResolvedColor(context, tag.bgColor) ?: ThemeUtils.getColor(
                                context,
                                R.color.sushi_white
                            ),
                            cornerRadius = getDimensionOffset(R.dimen.size_48).toFloat(),
                            strokeColor = ViewUtils2.getResolvedColor(context, tag.borderColor) ?: ThemeUtils.getColor(
                                context,
                                R.color.sushi_cider_200
                            ),
                            strokeWidth = getDimensionOffset(R.dimen.sushi_spacing_pico)
                        )
                    }
                    // Marking the chip clickable and focusable lets it take taps and focus apart
                    // from the card's own click listener.
                    customLinearLayout?.isClickable = true
                    customLinearLayout?.isFocusable = true
                    lv.addView(customLinearLayout)
                }
            }
            // The strip is shown only after every chip has been added, so it never appears half
            // filled.
            textIconsScrollView?.visibility = View.VISIBLE
        }

        // Same show-or-hide pattern as the right icon: with a separator it is configured and
        // shown, and without one it is hidden.
        data.bottomSeparator.let { separator ->
            separator?.apply {
                bottomSeparatorView?.let {
                    ViewUtils2.setSeparatorData(
                        it,
                        this
                    )
                }
                bottomSeparatorView?.visibility = View.VISIBLE
            } ?: run {
                bottomSeparatorView?.visibility = View.GONE
            }
        }

        // Set rating view bindings
        ratingView?.let { it.setTagData(data.topRightTag) }
        // Same background rules as the subtitle tag, except that the fallback corner radius is
        // sushi_spacing_mini instead of dimen_10.
        ratingView?.apply {
            ViewUtils2.setViewBackground(
                this,
                backgroundColor = ViewUtils2.getColor(context, data.topRightTag?.tagColorData)
                    ?: resources.getColor(R.color.sushi_white),
                cornerRadius = data.topRightTag?.cornerRadius?.let { ViewUtils2.getCornerRadius(it) }
                    ?: resources.getDimension(R.dimen.sushi_spacing_mini),
                strokeColor = ViewUtils2.getColor(context, data.topRightTag?.borderColor)
                    ?: resources.getColor(R.color.sushi_white),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        }
    }
}
