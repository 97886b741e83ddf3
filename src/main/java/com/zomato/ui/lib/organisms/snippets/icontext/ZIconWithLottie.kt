/*
 * A FrameLayout that works as a two-state (ON/OFF) button driven by SocialButtonConfig, stacking
 * an icon-font glyph in a circular background, a Lottie animation view, an instruction text and an
 * item title. setData stores the config, sizes the circle and icon container, decides which
 * children are visible and registers an animator listener. When the Lottie animation starts, that
 * listener shows the ON title as the instruction and hides the icon. When it ends, it restores the
 * ON icon and hides and rewinds the animation. setButtonState swaps the glyph between the ON and
 * OFF icons, and setAnimationData loads a remote animation and either plays it or parks it on its
 * first or last frame.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.Animator
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZIconWithLottie @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val icon: ZIconFontTextView
    private val circle: FrameLayout
    private val animation: ZLottieAnimationView
    private val instruction: ZTextView
    val itemTitle: ZTextView
    val iconContainer: FrameLayout
    val iconTitleContainer: LinearLayout
    private var buttonConfig: SocialButtonConfig? = null

    init {
        ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context)
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context)
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)
        inflate(context, R.layout.icon_with_lottie, this)
        // Sets match-parent params as the default size of this view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The elevation comes from dimen_point_five as a whole-pixel offset.
        elevation = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five).toFloat()
        icon = findViewById(R.id.icon)
        circle = findViewById(R.id.circle)
        animation = findViewById(R.id.animation)
        instruction = findViewById(R.id.instruction)
        itemTitle = findViewById(R.id.item_title)
        iconContainer = findViewById(R.id.icon_container)
        iconTitleContainer = findViewById(R.id.icon_title_container)
        // Turns on the default layout-change animations for this container.
        layoutTransition = LayoutTransition()
    }

    /**
     * With true, the bundled asset is loaded and played. With false, the view is hidden, stopped
     * and rewound to progress 0, so the next play starts from the beginning.
     */
    private fun setAnimation(shouldShow: Boolean) {
        if (shouldShow) {
            animation.visibility = VISIBLE
            animation.setAnimation("collection_lottie_red_outline.json")
            animation.play()
        } else {
            animation.visibility = GONE
            animation.stop()
            animation.setProgress(0f)
        }
    }

    fun setAnimationData(animationData: AnimationData?, isSelected: Boolean, shouldAnimate: Boolean) {
        // If there is no URL, only the animation is hidden and the instruction is left as it was.
        // Otherwise the instruction is hidden to make room for the animation.
        if (animationData == null || animationData.url.isNullOrEmpty()) {
            animation.visibility = GONE
        } else {
            instruction.visibility = GONE
            animation.visibility = VISIBLE
            animation.reset()
            animation.setAnimationFromUrl(animationData.themedAnimationData.url)

            // Selected and animating plays the animation. Selected only jumps to progress 1, the
            // final frame. Unselected rests at progress 0.
            if (isSelected && shouldAnimate) {
                animation.play()
            } else if (isSelected) {
                animation.setProgress(1f)
            } else {
                animation.setProgress(0f)
            }
        }
    }

    fun setIcon(shouldAnimate: Boolean, iconData: ZIconData?) {
        // The icon is made visible even when iconData is null.
        icon.visibility = VISIBLE
        ViewUtils2.setZIconData(icon, iconData)
        if (shouldAnimate && v.a != null) {
            Unit
        }
    }

    /**
     * A null config still calls setIcon, passing a null icon to createWithDefaults.
     */
    fun setButtonState(config: SocialButtonConfig?, isON: Boolean, shouldAnimate: Boolean) {
        if (isON) {
            setIcon(
                shouldAnimate,
                ZIconData.Companion.createWithDefaults(
                    config?.buttonStateON?.icon,
                )
            )
        } else {
            setIcon(
                shouldAnimate,
                ZIconData.Companion.createWithDefaults(
                    config?.buttonStateOFF?.icon,
                )
            )
        }
    }

    fun setData(zIconButtonWithLottieData: SocialButtonConfig) {
        this.buttonConfig = zIconButtonWithLottieData

        // Resets the look for this button: no container background, the circle border shown, and
        // the item title hidden.
        iconTitleContainer.background = null
        setIconBorderVisibility(true)
        itemTitle.visibility = GONE

        // The circle becomes a size_32 square and the icon container a size_40 square; the value
        // named padding is used as both width and height.
        circle?.apply {
            val padding = ViewUtils2.getDimenPx(R.dimen.size_32, context)
            ViewUtils2.setViewSize(this, padding, padding)
        }

        iconContainer?.apply {
            val padding = ViewUtils2.getDimenPx(R.dimen.size_40, context)
            ViewUtils2.setViewSize(this, padding, padding)
        }

        // The instruction is visible whenever the ON title text is non-empty, whatever the OFF
        // title holds.
        val title = buttonConfig?.buttonStateON?.title?.text ?: ""
        if (title.isEmpty()) {
            instruction.visibility = GONE
        } else if(buttonConfig?.buttonStateOFF?.title?.text.isNullOrEmpty()) {
            instruction.visibility = VISIBLE
        } else {
            instruction.visibility = VISIBLE
        }

        // The icon is shown only when both the ON and OFF icons are present; if either one is
        // missing, it is hidden.
        val iconON = buttonConfig?.buttonStateON?.icon
        if (iconON == null) {
            icon.visibility = GONE
        } else {
            val iconOFF = buttonConfig?.buttonStateOFF?.icon
            if (iconOFF == null) {
                icon.visibility = GONE
            } else {
                icon.visibility = VISIBLE
            }
        }

        val socialButtonWithLottieListener: Animator.AnimatorListener =
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    instruction.text = buttonConfig?.buttonStateON?.title?.text ?: ""
                    icon.visibility = GONE
                }

                // Puts the ON icon back without animation, then hides the Lottie view and resets
                // its progress through setAnimation(false).
                override fun onAnimationEnd(animation: Animator) {
                    setIcon(
                        shouldAnimate = false,
                        ZIconData.Companion.createWithDefaults(
                            buttonConfig?.buttonStateON?.icon,
                        )
                    )
                    setAnimation(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }
            }
        // The listener is added to the animation view, so it fires for any animation this view
        // later plays, including plays started by setAnimationData.
        animation.addListener(socialButtonWithLottieListener)

        // Runs last, so the icon text size from dimen_17 in pixels holds after setData, until
        // setIconSize changes it.
        val dimensionSize = AtomicInitKt.getDimensionSize(R.dimen.dimen_17)
        icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionSize.toFloat())
    }

    fun setElevationOnCircularBackground(elevation: Float) {
        circle?.elevation = elevation
    }

    /**
     * true draws the bg_circle_favourite drawable behind the icon; false clears the background
     * entirely.
     */
    fun setIconBorderVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            circle?.setBackgroundResource(R.drawable.bg_circle_favourite)
        } else {
            circle?.background = null
        }
    }

    fun setIconSize(size: Float) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so size is treated as
        // pixels; for example, 20f gives 20px.
        val dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, context.resources.displayMetrics)
        icon?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
    }

    fun setItemTitleText(data: TextData?) {
        // Null data leaves the item title untouched.
        data ?: return
        val zTextData = ZTextData.Companion.build(
            13,
            data,
            polarAttrColorToken = R.attr.color_text_quaternary,
            defaultColor = R.color.sushi_grey_600
        )
        ViewUtils2.setTextData(itemTitle, zTextData)
    }

    fun setUpAnimationLayoutParams(data: AnimationData?) {
        animation?.let {
            // The height falls back to 24 when the data or its height is null, and it is converted
            // from dp to px before the resize; for example, a height of 30 becomes dpToPx(30), and
            // heightRatio is passed through as is.
            val height = data?.height?.toInt() ?: 24

            SnippetViewUtils.updateAnimationViewSize(
                it,
                data,
                data?.heightRatio,
                ViewUtils2.dpToPx(height)
            )
        }
    }
}
