/*
 * Renders one image card with a title, subtitle, separator and two optional icons drawn over the
 * image, and binds it from an ImageTextSnippetDataType5. The init block builds the child views
 * once and stacks them in a FrameLayout. Because the image is added first, the overlay icon, the
 * top-right icon box and the text column are drawn on top of it. setData then sizes the card,
 * fills the text, shows or hides the icons, and applies the border, margins and visibility. It
 * calls setSelectionIfCheckable partway through. That call stores the new data in snippetData, so
 * the border and margin code that follows reads the current item rather than the previous one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.BottomSheetClickListener
import com.application.edition.commons.bottomsheet.SnippetClickDispatcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyRoundedCorners
import com.zomato.ui.atomiclib.utils.bindClickListener
import com.zomato.ui.atomiclib.utils.dimen
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setNullablePadding
import com.zomato.ui.atomiclib.utils.getItemWidth
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.toDp
import com.zomato.ui.atomiclib.utils.toGravity
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.atomiclib.utils.toPxFloat
import com.zomato.ui.lib.utils.setGradientBorderBackground

/**
 * Click handling goes through SnippetClickDispatcher, and the top-right icon box has its own
 * BottomSheetClickListener; interaction is only stored here.
 */
class ImageTextSnippetType5View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : FrameLayout(context, attributeSet, defStyleAttr), DataBindable<ImageTextSnippetDataType5> {
    val imageView = ZRoundedImageView(context)
    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)
    val overlayIconView = ZIconFontTextView(context)
    val topRightIconView = ZIconFontTextView(context)
    val topRightGradientView = FrameLayout(context)
    val separatorView = View(context)
    private val spacing = dimen(R.dimen.sushi_spacing_base, context)
    val linearLayout = LinearLayout(context)
    /**
     * Holds the last bound data. The top-right click lambda and the border, margin and separator
     * steps of setData read it.
     */
    var snippetData: ImageTextSnippetDataType5? = null
    /**
     * Delegates to snippetData, so reads and writes of currentData go straight through to that
     * field.
     */
    internal var currentData by ::snippetData

    init {
        setOnClickListener(SnippetClickDispatcher(this, 5))
        // This press animator is replaced or removed on every bind according to checkable.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        imageView.layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        imageView.cornerRadius = imageView.resources.getDimension(R.dimen.sushi_spacing_base)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // setSelectionIfCheckable passes the same ratio to setImageData, so the first layout and
        // later binds agree.
        imageView.setAspectRatio(0.84f)
        // Added first so every later child draws above the image.
        addView(imageView)
        topRightGradientView.setBackgroundResource(R.drawable.gradient_top_right_drawable)
        //getting layout params for icon
        val iconLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        iconLayoutParams.setMargins(
            0,
            0,
            overlayIconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
            overlayIconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
        // Pins the selection icon to the bottom-right corner, inset by the macro spacing on the
        // right and bottom.
        iconLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        //setting layout params to text View
        overlayIconView.layoutParams = iconLayoutParams
        overlayIconView.setTextColor(
            overlayIconView.context.resources.getColor(
                R.color.sushi_white
            )
        )
        addView(overlayIconView)
        val topLayoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        topLayoutParam.gravity = Gravity.TOP or Gravity.END
        topRightGradientView.layoutParams = topLayoutParam
        // Sets the same background as the earlier call; setData may later clear it or set it
        // again.
        topRightGradientView.setBackgroundResource(R.drawable.gradient_top_right_drawable)
        topRightGradientView.setPadding(
            topRightGradientView.resources.getDimensionPixelSize(R.dimen.size_20),
            topRightGradientView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
            topRightGradientView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
            topRightGradientView.resources.getDimensionPixelSize(R.dimen.size_20))
        // The lambda is evaluated on click, so it supplies the top-right icon of whatever data is
        // bound at that moment, or null before the first bind.
        bindClickListener(BottomSheetClickListener(this, 3), topRightGradientView) {
            snippetData?.topRightIcon
        }
        applyRoundedCorners(spacing.toFloat(), 0, topRightGradientView)
        topRightIconView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        topRightIconView.setTextColor(ContextCompat.getColor(topRightIconView.context, R.color.sushi_black))
        topRightGradientView.addView(topRightIconView)
        addView(topRightGradientView)
        // view creation
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // setData resets these same margins on every bind. Only the bottom margin changes there,
        // when bottom spacing is removed.
        params.setMargins(
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
            spacing,
            spacing,
            spacing
        )
        params.gravity = Gravity.BOTTOM
        linearLayout.layoutParams = params
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.clipChildren = false
        linearLayout.clipToPadding = false
        // Adds children in this order, giving a column of title, then separator, then subtitle.
        linearLayout.setTitleView()
        linearLayout.setSeparator()
        linearLayout.setDescription()
        addView(linearLayout)
    }

    /**
     * Sets the subtitle's default grey colour and text type 12. setData later overrides both
     * through ZTextData.build with the same type and colour defaults.
     */
    private fun LinearLayout.setDescription() {
        subtitleView.setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_300))
        subtitleView.setTextViewType(12)
        subtitleView.compoundDrawablePadding = dimen(R.dimen.sushi_spacing_micro, context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginStart = spacing
        this.addView(subtitleView, params)
    }

    private fun LinearLayout.setSeparator() {
        // Draws a white gradient fading in alpha, from full to 0.7 to 0.3, with a uniform 1f
        // radius on all eight corner values and a transparent fill.
        separatorView?.let {
            it.setGradientBorderBackground(
                GradientColorData(
                    listOf(
                        ColorData(color = "white", shade = "500"),
                        ColorData(color = "white", shade = "500", alpha = 0.7),
                        ColorData(color = "white", shade = "500", alpha = 0.3),
                    ),
                ),
                floatArrayOf(
                    1f, 1f, 1f, 1f,
                    1f, 1f, 1f, 1f
                ),
                resources.getColor(R.color.color_transparent),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
        }
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Makes the line a fixed thin height, overriding the WRAP_CONTENT set just above.
        params.height = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        separatorView.alpha = 0.4f
        separatorView.layoutParams = params
        separatorView.setNullablePadding(
            dimen(R.dimen.sushi_spacing_femto, context),
            dimen(R.dimen.sushi_spacing_macro, context),
            dimen(R.dimen.sushi_spacing_femto, context),
            dimen(R.dimen.sushi_spacing_macro, context)
        )
        this@setSeparator.addView(separatorView, params)
        this@ImageTextSnippetType5View.invalidate()
    }


    /**
     * Uses text type 25, the same value setData passes to ZTextData.build, so the style stays
     * consistent after binding.
     */
    private fun LinearLayout.setTitleView() {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
        titleView.setTextViewType(25)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginStart = spacing
        this.addView(titleView, params)
    }

    override fun setData(data: ImageTextSnippetDataType5?) {
        // A null bind is ignored, and the views keep whatever the previous item set.
        data ?: return

        // The card takes clicks only when it has an action or can be toggled as a checkable item.
        isClickable = data.clickAction != null || data.checkable
        data.getNoOfItemsPerScreen()?.let { numberToFloat ->
            // The width is the screen's share for one of that many items.
            layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
                width = context.getItemWidth(numberToFloat)
                // Int.MIN_VALUE marks an unset height. For example, with height 200 the card's
                // height becomes 200, while with MIN_VALUE it wraps its content.
                height = if (data.height != Int.MIN_VALUE) data.height else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Checkable cards get no scale-on-press animation. Others reload the scale animator,
        // restoring it after a checkable item was bound here.
        stateListAnimator = if (data.checkable) {
            null
        } else {
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        }

        titleView.setTextData(
            ZTextData.build(
                25,
                data.titleData,
                defaultTextColor = R.color.sushi_white,
            )
        )
        titleView.gravity = data.titleData?.alignment.toGravity()
        // The text is laid out by that gravity.
        titleView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        subtitleView.setTextData(
            ZTextData.build(
                12,
                data.subtitleData,
                defaultTextColor = R.color.sushi_grey_300
            )
        )
        // The icon and its gradient box are shown or hidden together. shouldRemoveTopGradient
        // keeps the icon but drops only the box's background.
        data.topRightIcon?.let {
            topRightIconView.setData(it)
            topRightIconView.visibility = VISIBLE
            topRightGradientView.visibility = VISIBLE
            if (data.shouldRemoveTopGradient == true) {
                topRightGradientView.background = null
            } else {
                topRightGradientView.setBackgroundResource(R.drawable.gradient_top_right_drawable)
            }
        } ?: run {
            topRightIconView.visibility = View.GONE
            topRightGradientView.visibility = View.GONE
        }
        subtitleView.gravity = data.subtitleData?.alignment.toGravity()
        // The text is laid out by that gravity.
        subtitleView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        // Must run before the code below, because it assigns snippetData = data, which the border,
        // margin and visibility reads depend on.
        setSelectionIfCheckable(data)
        // If border.radius is null, the base spacing dimension is used. Otherwise the radius is
        // converted to pixels, so a radius of 12 becomes 12.toPxFloat().
        val cornerRadius = when (snippetData?.border?.radius) {
            null -> null
            else -> snippetData?.border?.radius?.toPxFloat()
        } ?: resources.getDimension(R.dimen.sushi_spacing_base)

        // With a border, the card gets a background-token fill with the given corner radii. Its
        // stroke uses the first border colour, or the moderate border token when none resolves.
        // Its width is border.width in px, or 1.toDp() when width is null. The icon box and the
        // image are rounded to the same radius. Without a border, any background from an earlier
        // bind is cleared.
        snippetData?.border?.let {
            val border = GradientColorData(
                listOf(
                    ColorData(
                        color = "white", shade = "500",
                        bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                )
            )
            val cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            )
            val borderColor =
                context.getColorFromData(snippetData?.border?.colors?.firstOrNull())
                    ?: context.getColorFromToken(ColorToken.COLOR_BORDER_MODERATE)
            val borderSize =
                snippetData?.border?.width?.toPx() ?: 1.toDp()
            setGradientBorderBackground(border, cornerRadii, borderColor, borderSize)
            applyRoundedCorners(cornerRadius, 1.toDp(), topRightGradientView)
            applyRoundedCorners(cornerRadius, 1.toDp(), imageView)
        } ?: run {
            background = null
        }
        // The cast succeeds because init gave the column FrameLayout params. The bottom margin
        // becomes the mini spacing when shouldRemoveBottomSpacing is true and the base spacing
        // otherwise.
        linearLayout.layoutParams = (linearLayout.layoutParams as? LayoutParams)?.apply {
            if (!(snippetData?.shouldRemoveBottomSpacing == true)) {
                setMargins(
                    dimen(R.dimen.sushi_spacing_femto, context),
                    spacing,
                    spacing,
                    spacing
                )
            } else {
                setMargins(
                    dimen(R.dimen.sushi_spacing_femto, context),
                    spacing,
                    spacing,
                    dimen(R.dimen.sushi_spacing_mini, context)
                )
            }
            gravity = Gravity.BOTTOM
        }
        // Hides the whole text column only when both title and subtitle are null, which also hides
        // the separator inside it.
        linearLayout.visibility =
            if (snippetData?.titleData != null || snippetData?.subtitleData != null) {
                VISIBLE
            } else {
                View.GONE
            }
        separatorView.visibility = if (snippetData?.shouldShowSeparator == true) {
            VISIBLE
        } else {
            View.GONE
        }
        snippetData = data
    }

    /**
     * Shows the overlay icon only when imageData is present and the item is both selected and
     * checkable, using the item's own overlayIcon or a white default icon. It then sets the
     * image's corner radius, falling back to the base spacing, and loads the image. It also picks
     * the image foreground and records data in snippetData.
     */
    fun setSelectionIfCheckable(data: ImageTextSnippetDataType5?) {
        data ?: return
        val imageData = data.imageData
        imageData?.takeIf { data.isSelected && data.checkable }?.let {
            val overlayIcon = it.overlayIcon ?: IconData(
                "e93b", size = R.dimen.sushi_spacing_loose,
                color = ColorData(color = "white", shade = "500")
            )
            overlayIconView.visibility = VISIBLE
            overlayIconView.setData(overlayIcon)
        } ?: run {
            overlayIconView.visibility = View.GONE
        }
        imageView.cornerRadius =
            data.cornerRadius?.toPx()?.toFloat()
                ?: imageView.resources.getDimension(R.dimen.sushi_spacing_base)
        imageView.setImageData(data.imageData, aspectRatio = 0.84f)
        snippetData = data
        // The data's own gradient takes priority. Failing that, a bottom gradient is used when
        // there is text or a selected checkable item, and otherwise the foreground is cleared.
        // View.setForeground exists from API 23 (M), so older devices get no foreground.
        if (data.gradient != null) {
            val gradientDrawable = data.gradient?.getLinearGradientColorDrawable(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.foreground = gradientDrawable
            }
            // Rounds the image to the base spacing with a zero second argument here, whatever
            // corner radius the data or border asked for.
            applyRoundedCorners(resources.getDimension(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.dimen_0),
                imageView)
        } else if (data.titleData != null || data.subtitleData != null ||
            (data.checkable == true && data.isSelected == true)
        ) {
            val gradBottomRoundedDrawable =
                context.getDrawable(R.drawable.gradient_bottom_rounded)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.foreground = gradBottomRoundedDrawable
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.foreground = null
            }
        }
    }

    companion object {
        /**
         * Aliases View.VISIBLE so the visibility assignments above can use the short name.
         */
        const val VISIBLE = View.VISIBLE
    }
}
