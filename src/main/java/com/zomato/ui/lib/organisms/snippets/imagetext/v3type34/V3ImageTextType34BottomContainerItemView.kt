/*
 * Renders one bottom-container item as a card built from an inflated ConstraintLayout with title,
 * subtitles, right title, top image or Lottie animation, top-right icon, separator and bottom tag.
 * The constructor finds each child view once, sets the card's padding and click tracking, and
 * clips the top media to rounded corners. setData then stores the item in currentData and pushes
 * each field into its child view. Last it redraws the selection border, applies the snippet height
 * and rewires the title's end constraint. Click trackers and updateBackground read currentData, so
 * they always reflect the latest bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.application.edition.login.ui.fragment.SkipLoginClickListener
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.view.ViewClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The interaction argument is stored in the interaction property, while attributeSet and i are
 * passed straight to ConstraintLayout. All child views are nullable because they come from
 * findViewById on the inflated layout.
 */
class V3ImageTextType34BottomContainerItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0, interaction: CheckboxAnimationInteraction? = null) : ConstraintLayout(context, attributeSet, i),
    DataBindable<V3Type34BottomContainerItemData> {
    /**
     * setData(null) clears this but returns before touching any view, so the children keep showing
     * the previous item's content.
     */
    var currentData: V3Type34BottomContainerItemData? = null
    val interaction: CheckboxAnimationInteraction?
    private val defaultSubtitle = "subtitle"
    var title: ZTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle1: ZTextView? = null
    var subtitle1Image: ZRoundedImageView? = null
    var subtitle2: StaticTextView? = null
    var rightTitle: ZTextView? = null
    var topImage: ZRoundedImageView? = null
    var topLottie: ZLottieAnimationView? = null
    var topRightIcon: ZIconFontTextView? = null
    var topSeparator: NitroZSeparator? = null
    var bottomTag: StaticTextView? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        this.interaction = interaction
        inflate(context, R.layout.layout_v3_type34_bottom_container_item, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle2 = findViewById(R.id.subtitle2)
        rightTitle = findViewById(R.id.rightTitle)
        topImage = findViewById(R.id.top_image)
        topLottie = findViewById(R.id.top_lottie)
        topRightIcon = findViewById(R.id.top_right_icon)
        topSeparator = findViewById(R.id.top_separator)
        bottomTag = findViewById(R.id.bottom_tag)
        // Fills the parent's width and wraps its height until setData applies the snippet
        // height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses the femto spacing on left, top and right, and the larger base spacing at the
        // bottom.
        setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), resources.getDimensionPixelOffset(
            R.dimen.sushi_spacing_femto), resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
        // The lambda is evaluated when a click happens, so tracking receives whatever item setData
        // stored most recently rather than the data present at construction.
        ViewUtils.setClickListenerWithTracking(SkipLoginClickListener(this, 6), this) { currentData }
        topRightIcon?.let { it ->
            ViewUtils.setClickListenerWithTracking(ViewClickListener(this, 6), it) { currentData }
        }
        SnippetViewUtils.expandTouchArea(topRightIcon)
        topImage?.let {
            // Rounded clipping is applied only if the image is already visible when the view is
            // constructed; a later visibility change does not re-run this.
            if (it.visibility == VISIBLE) {
                ViewUtils.clipToRoundedCorners(resources.getDimension(R.dimen.sushi_spacing_extra), resources.getDimension(R.dimen.sushi_spacing_pico).toInt(), topImage)
            }
        }
        // The Lottie view is clipped unconditionally, with the same radius and inset as the top
        // image.
        ViewUtils.clipToRoundedCorners(resources.getDimension(R.dimen.sushi_spacing_extra), resources.getDimension(R.dimen.sushi_spacing_pico).toInt(), topLottie)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topLottie?.c()
    }

    override fun setData(data: V3Type34BottomContainerItemData?) {
        currentData = data
        if (data == null) return
        title?.let {
            ViewUtils.setTextData(it, ZTextData.create(33, data.title, textColor = R.color.sushi_grey_900))
        }
        subtitle?.let {
            StaticTextViewUtils.setStaticTextData(it, ZTextData.create(30, data.subtitle))
        }
        // Keeps the subtitle's space reserved with invisible placeholder text
        if (subtitle?.visibility != VISIBLE && data.isSubtitlePresent == true) {
            subtitle?.let {
                StaticTextViewUtils.setStaticTextData(it, ZTextData.create(30, TextData(defaultSubtitle)))
            }
            subtitle?.visibility = View.INVISIBLE
        }
        // A null or zero top container height lets the title wrap its content with base top
        // padding. A height of 120, for example, fixes the title's height at 120 px and reduces
        // its top padding to femto.
        if (data.topContainerHeight == null || data.topContainerHeight == 0) {
            title?.layoutParams?.let {
                it.width = LayoutParams.WRAP_CONTENT
                it.height = LayoutParams.WRAP_CONTENT
            }
            title?.let {
                ViewUtils.setPaddingFromDimens(it, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto)
            }
        } else {
            title?.layoutParams?.let {
                it.width = LayoutParams.WRAP_CONTENT
                it.height = data.topContainerHeight ?: LayoutParams.WRAP_CONTENT
            }
            title?.let {
                ViewUtils.setPaddingFromDimens(it, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto)
            }
        }
        subtitle1Image?.apply {
            SnippetViewUtils.setImageSize(this, data.subtitle1?.prefixImage, 1f, R.dimen.dimen_12)
        }
        subtitle1Image?.apply {
            ViewUtils.setImageData(this, data.subtitle1?.prefixImage, null)
        }
        subtitle1?.let {
            ViewUtils.setTextData(it, ZTextData.create(11, data.subtitle1, textColor = R.color.sushi_grey_600))
        }
        // Icons are only shown and resized when subtitle2 has a suffix icon; otherwise plain text
        // is set.
        if (data.subtitle2?.suffixIcon == null) {
            StaticTextViewUtils.setStaticTextData(subtitle2, ZTextData.create(14, data.subtitle2,
                textColorAttr = R.attr.color_text_default))
        } else {
            StaticTextViewUtils.setStaticTextData(subtitle2, ZTextData.create(14, data.subtitle2,
                textColorAttr = R.attr.color_text_default), showIcons = true, adjustIconSize = true)
        }
        topImage?.layoutParams?.width = width
        // Height follows the aspect ratio against the view's current width, e.g. width 300 and
        // aspectRatio 1.5 give 300 / 1.5 = 200. A missing ratio falls back to 1, which makes the
        // image square.
        topImage?.layoutParams?.height = (width.toFloat() / (data.topImage?.aspectRatio ?: 1).toFloat()).toInt()
        data.topImage?.let { imageData ->
            topImage?.apply {
                ViewUtils.setImageData(this, imageData, null)
            }
        }
        topRightIcon?.let { it ->
            ViewUtils.setIconData(it, data.topContainerData?.rightIcon)
        }
        // The separator is shown only for an explicit true, so null hides it just like false.
        if (data.shouldShowSeparator == true) {
            topSeparator?.visibility = View.VISIBLE
            topSeparator?.let {
                ViewUtils.updateMargins(it, top = ViewUtils.dpToPx(data.separatorTopMargin ?: -1))
            }
        } else {
            topSeparator?.visibility = View.GONE
        }
        // lottieBound is null whenever topContainerData or its animationData is absent, and the
        // check after this block then hides the Lottie view. When both are present, the animation
        // is loaded from its URL, configured and started.
        val lottieBound = data.topContainerData?.let { topContainerData ->
            topContainerData.animationData?.let { animationData ->
                topLottie?.c()
                // The animation takes the top container height, or wraps its content when that
                // height is null.
                topLottie?.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, data.topContainerHeight ?: LayoutParams.WRAP_CONTENT))
                topLottie?.setVisibility(View.VISIBLE)
                topLottie?.setAnimationFromUrl(animationData.url)
                topLottie?.let {
                    it.bindAnimationData(animationData)
                }
                // A missing repeatCount becomes 0.
                topLottie?.setRepeatCount(animationData.repeatCount ?: 0)
                topLottie?.setAdjustViewBounds(true)
                topLottie?.setScaleType(ImageView.ScaleType.CENTER_CROP)
                topLottie?.playAnimation()
                topLottie?.let {
                    it.setFailureListener(HideViewOnFailureListener(this@V3ImageTextType34BottomContainerItemView))
                }
            }
        }
        if (lottieBound == null) {
            topLottie?.setVisibility(View.GONE)
        }
        rightTitle?.let {
            ViewUtils.setTextData(it, ZTextData.create(33, data.rightTitle, textColor = R.color.sushi_grey_900))
        }
        bottomTag?.let {
            StaticTextViewUtils.setStaticTextData(it, ZTextData.create(21, data.bottomTag?.tagText))
            // Both the tag fill here and the stroke colour below fall back to the transparent
            // token when the item carries no colour.
            val bgColor = ViewUtils.getColorFromData(it.context, data.bottomTag?.tagColorData) ?: ViewUtils.getColorFromToken(it.context, ColorToken.COLOR_BASE_TRANSPARENT)
            ViewUtils.setRoundedBackgroundWithStroke(it, bgColor, it.resources.getDimension(R.dimen.sushi_spacing_micro), ViewUtils.getColorFromData(it.context, data.bottomTag?.borderColor)
                ?: ViewUtils.getColorFromToken(it.context, ColorToken.COLOR_BASE_TRANSPARENT), it.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one), null)
        }
        // Must run after currentData is assigned, because updateBackground chooses the border from
        // currentData.isSelected.
        updateBackground()
        val layoutParams2 = layoutParams
        var s = data.snippetHeight
        // Assigning layoutParams requests a new layout, so it is only reassigned when a snippet
        // height is given and differs from the current one.
        if (layoutParams2 != null && s != null && layoutParams2.height != s) {
            layoutParams2.height = s
            layoutParams = layoutParams2
        }
        title?.let { associatedView ->
            val id = associatedView.getId()
            val constraintSet = ConstraintSet()
            // Cloning copies every current constraint of this layout, so only the title's end
            // anchor and width change when the set is applied back.
            constraintSet.clone(this@V3ImageTextType34BottomContainerItemView)
            val topImage1 = data.topImage
            val animationData = data.topContainerData?.animationData
            // The title is stretched up to the top-right icon only when there is no top image, no
            // animation, a title and a right icon, and the icon view exists. For example, an item
            // with a title and a right icon but no media gets END→START to the icon with width 0
            // (match constraint). Any other combination clears the end anchor and uses -2 (wrap
            // content).
            if (topImage1 == null && animationData == null) {
                data.title?.let {
                    data.topContainerData?.rightIcon?.let { 
                        if (topRightIcon != null) {
                            // In ConstraintSet, 7 is END and 6 is START, so the title's end is
                            // tied to the icon's start.
                            constraintSet.connect(id, 7, topRightIcon?.id ?: 0, 6)
                            constraintSet.getConstraint(id).layout.mWidth = 0
                        } else {
                            constraintSet.clear(id, 7)
                            constraintSet.getConstraint(id).layout.mWidth = -2
                        }
                    } ?: run {
                        constraintSet.clear(id, 7)
                        constraintSet.getConstraint(id).layout.mWidth = -2
                    }
                } ?: run {
                    constraintSet.clear(id, 7)
                    constraintSet.getConstraint(id).layout.mWidth = -2
                }
            } else {
                constraintSet.clear(id, 7)
                constraintSet.getConstraint(id).layout.mWidth = -2
            }
            constraintSet.applyTo(this@V3ImageTextType34BottomContainerItemView)
        }
    }

    fun updateBackground() {
        // Both states use the secondary surface fill with extra-spacing corner radius. A selected
        // item gets a theme-colour stroke one corner-stroke unit wide, and an unselected one gets
        // a thinner intense-border stroke. Only an explicit true counts as selected, so a null
        // item or a null flag draws the unselected style.
        if (currentData?.isSelected == true) {
            ViewUtils.setRoundedBackgroundWithStroke(this, ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY), resources.getDimension(R.dimen.sushi_spacing_extra), ViewUtils.getColorFromAttr(R.attr.themeColor500, context), resources.getDimensionPixelOffset(R.dimen.corner_stroke_one), null)
        } else {
            ViewUtils.setRoundedBackgroundWithStroke(this, ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY), resources.getDimension(R.dimen.sushi_spacing_extra), ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE), resources.getDimensionPixelOffset(R.dimen.dimen_point_seven), null)
        }
    }
}
