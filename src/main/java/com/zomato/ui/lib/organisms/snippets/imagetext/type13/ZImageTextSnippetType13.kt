/*
 * Renders a card snippet that layers a title, a subtitle button, a tag and a top-right icon over
 * an optional image or Lottie image, with an optional background image behind them. The
 * constructor inflates the layout and builds a ViewHolder, which looks up the child views and
 * installs the click and shadow setup once. The outer setData ignores null and forwards everything
 * else to the holder. The holder keeps the last bound item so that click listeners read the
 * current data when they fire. Whether imageData is present decides the text colours, the
 * paddings, the border, the clipping and the visibility of the Lottie view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetClickListener
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ViewResetter
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZImageTextSnippetType13 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, set, defStyleAttr),
    DataBindable<ImageTextSnippetDataType13> {

    /**
     * Assigned in init only after inflation, because the ViewHolder's findViewById lookups need
     * the inflated children to exist.
     */
    val holder: ViewHolder

    init {
        // Passing this as the root attaches the layout's children directly into this
        // ConstraintLayout.
        inflate(context, R.layout.layout_image_text_snippet_type_13, this)
        holder = ViewHolder(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The safe-call chain makes this a no-op when the layout has no Lottie view.
        holder.lottieImageView?.lottieAnimationView?.g()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stop a running Lottie animation once the view leaves the window
        if (holder.lottieImageView?.lottieAnimationView?.isAnimating == true) {
            holder.lottieImageView?.lottieAnimationView?.c()
        }
    }


    /**
     * Stored on the holder, which is the object the click handlers are built around.
     */
    fun setInteraction(j: ImageTextSnippetInteraction?) {
        holder.interaction = j
    }


    interface ImageTextSnippetInteraction {
        fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13)

        fun OnImageTextSnippet13RightIconClicked(item: ActionItemData?)
    }

    /**
     * A null item returns early without clearing the holder, so the previous bind stays on screen.
     */
    override fun setData(data: ImageTextSnippetDataType13?) {
        data ?: return
        holder.setData(data)
    }


    /**
     * Child lookups run once at construction; each may be null if the layout lacks that id, which
     * is why every use below is a safe call.
     */
    class ViewHolder(val itemView: View) : DataBindable<ImageTextSnippetDataType13> {

        var interaction: ImageTextSnippetInteraction? = null
        val bgImageView = itemView.findViewById<ImageView?>(R.id.bg_image)
        val tagView = itemView.findViewById<ZTag?>(R.id.tag)
        val containerLayout = itemView.findViewById<ViewGroup?>(R.id.container_layout)
        val subtitleButton = itemView.findViewById<ZButton?>(R.id.subtitle)
        val titleView = itemView.findViewById<ZTextView?>(R.id.title)
        val topRightIcon = itemView.findViewById<StaticIconView?>(R.id.top_right_icon)
        /**
         * Without this JVM name, the property setter and the setData override would compile to the
         * same JVM signature, setData(ImageTextSnippetDataType13).
         */
        @set:JvmName("setDataValue") // setData(t) is the bind override
        var data: ImageTextSnippetDataType13? = null
        val lottieImageView = itemView.findViewById<LottieImageView?>(R.id.lottie_image_view)

        /**
         * Kept as a field so the same handler can be reattached when a later bind makes the card
         * clickable again.
         */
        val clickListener = ViewClickHandler(this, 8)

        init {
            itemView.setOnClickListener(clickListener)

            ViewUtils2.setShadow(
                view = itemView,
                elevation = ViewUtils2.getDimenPixelOffset(
                    resId = R.dimen.sushi_spacing_femto,
                    context = itemView.context
                ),
                spotShadowColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_700),
                ambientShadowColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_300),
            )

            // The lambda reads data at click time rather than at init, so the click always reports
            // the icon of the most recent bind.
            topRightIcon?.run {
                ViewUtils2.setTrackedClickListenerWithData(
                    EdImageSnippetClickListener(this@ViewHolder, 9), this
                ) { this@ViewHolder.data?.topRightIcon }
            }
        }

        /**
         * The later steps rely on this.data being set first, because the click lambdas read it.
         */
        override fun setData(item: ImageTextSnippetDataType13?) {
            this.data = item

            val isImageAvailable = item?.imageData != null

            // textColor and textColorAttr are complementary: with an image, color is white and
            // colorAttr is Int.MIN_VALUE; without one, color is Int.MIN_VALUE and colorAttr is
            // color_text_default.
            val textColor = if (isImageAvailable) {
                R.color.sushi_white
            } else {
                Int.MIN_VALUE
            }

            val textColorAttr = if (isImageAvailable) {
                Int.MIN_VALUE
            } else {
                R.attr.color_text_default
            }

            // The text container is only inset when it is drawn over an image
            containerLayout?.let {
                // With an image the container gets page-side padding on the left, right and bottom
                // and sushi_spacing_alone on top; without one, all four sides are 0.
                val sidePadding = if (isImageAvailable) {
                    ViewUtils2.getDimenPixelOffset(
                        resId = R.dimen.sushi_spacing_page_side,
                        context = it.context
                    )
                } else {
                    0
                }
                val topPadding = if (isImageAvailable) {
                    ViewUtils2.getDimenPixelOffset(
                        resId = R.dimen.sushi_spacing_alone,
                        context = it.context
                    )
                } else {
                    0
                }
                it.setPadding(sidePadding, topPadding, sidePadding, sidePadding)
            }

            ViewUtils2.setData(
                titleView,
                ZTextData.build(
                    13,
                    item?.title,
                    colorAttr = textColorAttr,
                    color = textColor,
                    maxLines = 8,
                )
            )

            // A null item or null topRightIcon is passed straight through to bindIcon.
            topRightIcon?.bindIcon(iconData = item?.topRightIcon)

            item?.subtitle?.apply {
                subtitleButton?.visibility = View.VISIBLE
                // The subtitle's own colour is tried first; if that yields null, the theme's
                // themeColor500 is used, and if both are null the button colour is left unchanged.
                val colorInt = subtitleButton?.context?.let {
                    ViewUtils2.resolveColor(
                        it,
                        this.color
                    )
                } ?: subtitleButton?.context?.let{
                    ThemeUtils.resolveThemeColor(
                        R.attr.themeColor500,
                        it
                    )
                }
                if(colorInt != null) subtitleButton?.setButtonColor(colorInt)


                // The prefix and suffix icon codes become the button's start and end drawables; a
                // null code is passed as is.
                subtitleButton?.let { button ->
                    val prefixCode = this.prefixIcon?.code
                    val suffixCode = this.suffixIcon?.code
                    with(ButtonOverrides.TextDrawableHelper) {
                        button.setStartDrawable(button, prefixCode)
                        button.setEndDrawable(button, suffixCode)
                    }
                    button.text = this.text
                }
            } ?: run {
                subtitleButton?.visibility = View.GONE
            }

            // The fallback hides the tag when there is no tag data; if tagView itself is missing,
            // both branches do nothing.
            item?.tag?.let {
                tagView?.apply {
                    visibility = View.VISIBLE
                    setTagData(it)
                }
            } ?: run {
                tagView?.visibility = View.GONE
            }

            // An explicit cornerRadius in dp is converted to px. Otherwise the radius is 0 only
            // when imagewithRoundedCorners is exactly false; null or true gives
            // sushi_spacing_base.
            val cornerRadius  = item?.cornerRadius?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?: run {
                itemView.context.resources.getDimension(
                    if (item?.imagewithRoundedCorners == false) R.dimen.dimen_0 else R.dimen.sushi_spacing_base
                )
            }

            if (isImageAvailable) {
                lottieImageView?.visibility = View.VISIBLE
                // The image is bound with autoPlay off.
                lottieImageView?.bindImageData(
                    item?.imageData,
                    autoPlay = false
                )

                // The gradient appears only when there is a title and shouldHideGradient is not
                // true, so null counts as showing it. View.foreground needs API 23 (M), so older
                // devices get neither the gradient nor the reset.
                if(item?.title != null && item.shouldHideGradient != true) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (lottieImageView?.imageView)?.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.gradient_bottom_rounded)
                    }

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        lottieImageView?.imageView?.let{ ViewResetter.reset(it) }
                    }
                }

                // The border colour comes from the first entry of border.colors; when that
                // resolves to null, the COLOR_BORDER_MODERATE token is used.
                val border = item?.border
                if(border != null){
                    val colorInt = itemView.context?.let {
                        ViewUtils2.resolveColor(
                            it,
                            border.colors?.let { colors -> CollectionUtils.getSafely(0, colors) }
                        )
                    } ?: ViewUtils2.resolveColorToken(itemView.context, ColorToken.COLOR_BORDER_MODERATE)

                    // An explicit width in dp is converted to px; otherwise the dimen_point_five
                    // resource is used.
                    val borderWidth = border.width?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: ViewUtils2.getDimenPixelOffset(
                        resId = R.dimen.dimen_point_five,
                        context = itemView.context
                    )

                    // Insetting by the border width on every side keeps the children inside the
                    // stroke.
                    ViewUtils2.setPaddings(
                        view = itemView,
                        start = borderWidth,
                        top = borderWidth,
                        end = borderWidth,
                        bottom = borderWidth
                    )

                    // The fill and the stroke use the same colour, so the border shows only as the
                    // padded ring around the content.
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        view = itemView,
                        bgColor = colorInt,
                        cornerRadius = cornerRadius,
                        strokeColor = colorInt,
                        strokeWidth = borderWidth
                    )

                    // The Lottie view is clipped to the card's radius so its corners follow the
                    // border.
                    ViewUtils2.applyClipOutline(cornerRadius, 0, lottieImageView)
                }
                else {

                    // Without a border the padding goes back to femto, the background is cleared,
                    // and the Lottie clip is reset to 0; the outer outline below still rounds the
                    // card.
                    ViewUtils2.setPaddingFromResources(
                        view = itemView,
                        start = R.dimen.sushi_spacing_femto,
                        top = R.dimen.sushi_spacing_femto,
                        end = R.dimen.sushi_spacing_femto,
                        bottom = R.dimen.sushi_spacing_femto
                    )

                    itemView.background = null
                    ViewUtils2.applyClipOutline(0f, 0, lottieImageView)
                }
            } else {
                // Without an image the Lottie view is hidden, and the padding and background are
                // reset as in the borderless case.
                lottieImageView?.visibility = View.GONE
                ViewUtils2.setPaddingFromResources(
                    view = itemView,
                    start = R.dimen.sushi_spacing_femto,
                    top = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
                itemView.background = null
            }

            // Runs in every branch, so the whole card is always clipped to cornerRadius.
            ViewUtils2.applyClipOutline(
                cornerRadius = cornerRadius,
                roundedCorners = 0,
                view = itemView
            )

            // Setting isClickable to false does not remove the listener. The listener is
            // reassigned only when the card was not clickable, which also makes it clickable
            // again.
            if(item?.clickAction != null){
                if(!itemView.isClickable){
                    itemView.isClickable = true
                    itemView.setOnClickListener(clickListener)
                }
            } else {
                itemView.isClickable = false
            }

            // The container is hidden only when all three children report GONE. A missing child
            // compares unequal to GONE, so the container then stays visible.
            containerLayout?.visibility = if(titleView?.visibility == View.GONE
                && subtitleButton?.visibility == View.GONE
                && tagView?.visibility == View.GONE){
                View.GONE
            } else {
                View.VISIBLE
            }

            // shouldHideShadow lowers the elevation to femto; false or null gives the larger base
            // elevation.
            if(item?.shouldHideShadow == true){
                itemView.elevation = itemView.context.resources.getDimension(R.dimen.sushi_spacing_femto)
            } else {
                itemView.elevation = itemView.context.resources.getDimension(R.dimen.sushi_spacing_base)
            }

            // The press scale animation is attached only when there is a click action, matching
            // the clickability set above.
            itemView.stateListAnimator = if(item?.clickAction == null){
                null
            }else {
                AnimatorInflater.loadStateListAnimator(itemView.context,  R.animator.scale_animator)
            }

            // A null bgImage hides the background image view.
            ViewUtils2.bindImageOrHide(bgImageView, item?.bgImage, null)


        }
    }
}
