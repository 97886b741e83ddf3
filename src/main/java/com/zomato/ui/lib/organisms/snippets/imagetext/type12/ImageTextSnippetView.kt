/*
 * Renders a snippet with up to four white text lines, a picture that is either a Lottie animation
 * loaded from a URL or a static image, and an optional bottom tag, and reports taps on the whole
 * snippet. The outer layout inflates its XML once and hands all binding to ImageTextViewHolder.
 * The holder keeps the last bound data so that the click handler and bindImage can read it later.
 * When the themed image has a non-empty animation URL, the holder shows the animation view and
 * hides the image. Otherwise, or when the animation fails to load, bindImage shows the static
 * image. The listener is read only at click time, so setInteraction can be called before or after
 * setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.S0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ViewResetter
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, set, defStyle), DataBindable<ImageTextSnippetDataType12> {

    private val holder: ImageTextViewHolder
    init {
        // Inflation must come before the holder is built, because the holder calls findViewById in
        // its field initializers; in the other order every view field would be null.
        View.inflate(context, R.layout.layout_image_text_snippet_type_12, this)
        holder = ImageTextViewHolder(this)
    }

    fun setInteraction(interaction: InteractionListener?) {
        holder.interactionListener = interaction
    }

    /**
     * On null the method returns before reaching the holder, so the previous content,
     * contentDescription and the holder's stored data all stay as they were.
     */
    override fun setData(data: ImageTextSnippetDataType12?) {
        if(data == null)
            return
        contentDescription = data.contentDescription?.accessibilityTextToRead
        holder.setData(data)
    }

    interface InteractionListener {
        fun onSnippetClicked(item: ImageTextSnippetDataType12)
    }

    /**
     * Finds the child views once, then rebinds them on each setData call; every view field is
     * nullable and each use is guarded with ?.
     */
    class ImageTextViewHolder(view: View) : DataBindable<ImageTextSnippetDataType12> {

        val rootView: View = view
        val titleView: ZTextView? = view.findViewById(R.id.title)
        val subtitle1View: ZTextView? = view.findViewById(R.id.subTitle1)
        val subtitle2View: ZTextView? = view.findViewById(R.id.subTitle2)
        val subtitle3View: ZTextView? = view.findViewById(R.id.subTitle3)
        val imageView: ZRoundedImageView? = view.findViewById(R.id.image)
        val bottomTagView: ZTag? = view.findViewById(R.id.bottom_tag)
        val animationView: ZLottieAnimationView? = view.findViewById(R.id.animation_view)
        var interactionListener: InteractionListener? = null
        /**
         * Read by the click handler and by bindImage for the shadow, radius and gradient choices,
         * so it must be set before either one runs.
         */
        internal var snippetData: ImageTextSnippetDataType12? = null
        /**
         * The two paddings are used only on the bottom tag: size_6 top and bottom, dimen_12 left
         * and right.
         */
        val verticalPadding = view.resources.getDimensionPixelOffset(R.dimen.size_6)
        val horizontalPadding = view.resources.getDimensionPixelOffset(R.dimen.dimen_12)

        init {
            // Reads snippetData when the click happens, so it reports the latest bound item and
            // does nothing after a null bind.
            view.setOnClickListener {
                snippetData?.let { data -> interactionListener?.onSnippetClicked(data) }
            }
        }

        override fun setData(data: ImageTextSnippetDataType12?) {
            // Stored before the null check, so a null bind clears the item and stops click
            // callbacks.
            snippetData = data
            if (data == null) {
                return
            }

            //text
            val titleZTextData = ZTextData.build(
                titleData = data.titleData,
                typeSwitch = 27,
                colorResId = R.color.sushi_white,
                emptyVisibility = View.GONE)
            // Each text line uses emptyVisibility GONE, so a line with no text collapses.
            ViewUtils.bindTextSimple(titleView, titleZTextData)

            val subTitle1ZTextData = ZTextData.build(
                titleData = data.subtitleData,
                typeSwitch = 23,
                colorResId = R.color.sushi_white,
                emptyVisibility = View.GONE)
            ViewUtils.bindTextSimple(subtitle1View, subTitle1ZTextData)

            val subTitle2ZTextData = ZTextData.build(
                titleData = data.subtitle2Data,
                typeSwitch = 13,
                colorResId = R.color.sushi_white,
                emptyVisibility = View.GONE)
            ViewUtils.bindTextSimple(subtitle2View, subTitle2ZTextData)

            // Unlike the other lines, subtitle 3 also gets markdown raw text.
            val zTextData = ZTextData.build(
                titleData = data.subtitle3Data,
                typeSwitch = 12,
                rawText = data.markdownSubtitle3Text,
                colorResId = R.color.sushi_white,
                emptyVisibility = View.GONE,
            )
            ViewUtils.bindTextSimple(subtitle3View, zTextData)

            //image
            val imageData = data.image
            val isCrystal = data.isDataForCrystal
            // Radius precedence is cornerRadius, then topRadius, then bottomRadius, then 0. For
            // example, cornerRadius null, topRadius 8f and bottomRadius 4f gives 8f.
            imageView?.setCornerRadius(data.cornerRadius ?:
            data.topRadius ?:
            data.bottomRadius?:
            0f)
            // Only the themed variant of the image is used, both for the animation and for the
            // static fallback.
            val themedImageData = imageData?.themedImageData
            // An empty URL counts as missing and falls through to the run block. The let lambda
            // ends in an assignment and returns Unit, so run executes only when there is no usable
            // URL.
            themedImageData?.animationData?.url?.takeIf { it.isNotEmpty() }?.let {
                // With shouldUseWidth, the view is sized before the animation starts. The last
                // size argument is animationData.height converted from dp to px, or else the
                // screen width divided by heightRatio (default 1). For example, with no height, a
                // 1080 px screen and a heightRatio of 2, the value is 540.
                if (data.shouldUseWidth == true) {
                    animationView?.apply {
                        SnippetViewUtils.updateAnimationViewSize(
                            this,
                            themedImageData?.animationData,
                            themedImageData?.animationData?.heightRatio,
                            themedImageData?.animationData?.height?.toInt()?.let { ViewUtils.dpToPxInt(it) }
                                ?: (ViewUtils.getAppScreenWidth() / (themedImageData?.animationData?.heightRatio
                                    ?: 1f)).toInt()
                        )
                    }
                    setupAnimation(themedImageData, isCrystal)
                    animationView?.startLottieAnimation()
                } else {
                    setupAnimation(themedImageData, isCrystal)
                    // The object given to post runs later on the root view's message queue, after
                    // this bind returns.
                    rootView.post(S0(1, this, themedImageData))
                }
                // The animation path always uses the small femto elevation; on the image path,
                // bindImage sets its own elevation.
                rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_femto)
            } ?: run {
                bindImage(themedImageData, isCrystal)
            }

            // style and surface
            // Corners clipped to the data's radius (dp); none when it has no radius.
            ViewUtils.applyClipOutline(ViewUtils.dpToPxFloat(data.cornerRadius ?: 0f), view = rootView)

            //tag
            val tagData = data.bottomTag
            // The tag is hidden when there is no tag data, so a recycled view does not keep an old
            // tag.
            bottomTagView?.let {
                if(tagData != null) {
                    it.visibility = View.VISIBLE
                    it.bindTagData(tagData)
                    it.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    it.setBackgroundColorOrGradient(tagData)
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        /**
         * Switches the holder into animation mode. It requests the URL (null becomes ""), hides
         * the image, shows the animation view and registers AnimationFailureListener, which hides
         * the animation and calls bindImage with the same data and crystal flag.
         */
        private fun setupAnimation(imageData: ImageData?, isCrystal: Boolean?) {
            imageData?.animationData?.currentState = 1
            animationView?.setAnimationFromUrl(
                AndroidUtils.nullToEmpty(
                    imageData?.animationData?.url
                )
            )
            imageView?.visibility = View.GONE
            animationView?.visibility = View.VISIBLE
            animationView?.setScaleType(SnippetViewUtils.toScaleType(imageData?.scaleType))
            animationView?.repeatMode = ObjectAnimator.RESTART
            // With no repeat count in the data, the animation loops forever and restarts from the
            // beginning each time.
            animationView?.repeatCount = imageData?.animationData?.repeatCount ?: ObjectAnimator.INFINITE
            animationView?.setFailureListener(AnimationFailureListener(this, imageData, isCrystal))
        }

        /**
         * Does nothing when the URL is null or empty. In that case the visibility of both views
         * stays as the previous bind left it.
         */
        fun bindImage(imageData: ImageData?, isCrystal: Boolean?) {
            if (!imageData?.url.isNullOrEmpty()) {
                // Width and height in dp are converted to px. A missing width becomes MATCH_PARENT
                // and a missing height becomes WRAP_CONTENT.
                imageView?.layoutParams?.width =
                    imageData?.width?.let { ViewUtils.dpToPxInt(it) } ?: ViewGroup.LayoutParams.MATCH_PARENT
                imageView?.layoutParams?.height =
                    imageData?.height?.let { ViewUtils.dpToPxInt(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils.loadImageDataDefaults(imageView, imageData)
                imageView?.visibility = View.VISIBLE
                animationView?.visibility = View.GONE
                // In the shadow style, the image is pinned to the parent's bottom and end (0 is
                // the parent id) and its size is limited by its constraints. The radius falls back
                // from cornerRadius, to the border radius in dp converted to px, to the size22
                // dimension.
                if(snippetData?.shouldShowShadow == true) {
                    val layoutParams = imageView?.layoutParams as? ConstraintLayout.LayoutParams
                    if (layoutParams != null) {
                        layoutParams.constrainedHeight = true
                        layoutParams.constrainedWidth = true
                        layoutParams.bottomToBottom = 0
                        layoutParams.endToEnd = 0
                    }
                    imageView?.layoutParams = layoutParams
                    imageView?.setCornerRadius(snippetData?.cornerRadius ?:
                    snippetData?.image?.border?.radius?.let { radius -> ViewUtils.dpToPxFloat(radius) } ?:
                    rootView.context.resources.getDimension(R.dimen.size22)
                    )
                    imageView?.let {
                        ViewUtils.setOutlineShadowColors(it, ContextCompat.getColor(rootView.context, R.color.sushi_grey_300), ContextCompat.getColor(rootView.context, R.color.sushi_grey_100))
                    }
                    rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_mini)
                    if(snippetData?.hasImagePadding == true)
                        imageView?.let { ViewUtils.setPaddingFromConfig(it, snippetData?.imageConfigData) }
                    else
                        imageView?.setPadding(0, 0,0, 0)

                } else {
                    val layoutParams = imageView?.layoutParams as? ConstraintLayout.LayoutParams
                    // -1 unsets the bottom and end constraints, undoing the pins that an earlier
                    // shadow bind may have left on this view.
                    layoutParams?.bottomToBottom = -1
                    layoutParams?.endToEnd = -1
                    imageView?.layoutParams = layoutParams
                    imageView?.setCornerRadius(snippetData?.cornerRadius ?: snippetData?.topRadius ?: snippetData?.bottomRadius ?: 0f)
                    imageView?.let {
                        ViewUtils.setOutlineShadowColors(
                            it,
                            ContextCompat.getColor(rootView.context, R.color.color_transparent),
                            ContextCompat.getColor(rootView.context, R.color.color_transparent)
                        )
                    }
                    // Without a shadow, the outline colors are transparent and the elevation drops
                    // back to femto.
                    rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_femto)
                }
                // The gradient foreground is cleared when shouldRemoveGradient is set or there is
                // no title. Otherwise crystal data gets gradient_bottom and other data gets
                // gradient_bottom_rounded. View.foreground needs API 23 (M), so below that the
                // foreground is left untouched.
                if (snippetData?.shouldRemoveGradient == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView?.let { ViewResetter.clearForeground(it) }
                    }
                } else {
                    if (snippetData?.titleData == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageView?.let { ViewResetter.clearForeground(it) }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            isCrystal == true
                        ) {
                            imageView?.let {
                                it.foreground = ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.gradient_bottom
                                )
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageView?.let {
                                it.foreground = ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.gradient_bottom_rounded
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
