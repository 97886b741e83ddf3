package com.zomato.ui.lib.organisms.snippets.timeline

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkType1Data

/**
 * View helpers shared by the expandable timeline, crystal and instruction snippets: the expand
 * arrow, the left image or Lottie, the overlay icon over an image and the post params a card
 * keeps as JSON.
 */
object TimelineExpandHelper {

    private const val EXPANDED_ROTATION = 180f
    private const val ROTATION_DURATION_MS = 200L

    /** Sets the arrow to its end state at once, without animating. */
    fun applyExpandedState(icon: View?, isExpanded: Boolean) {
        icon?.rotation = if (isExpanded) EXPANDED_ROTATION else 0f
    }

    /** Turns the arrow to show the new state. */
    fun rotateExpandIcon(icon: View, isExpanded: Boolean) {
        icon.animate().rotation(if (isExpanded) EXPANDED_ROTATION else 0f).setDuration(ROTATION_DURATION_MS).start()
    }

    fun updateExpandIcon(icon: ZIconFontTextView, isExpanded: Boolean) = rotateExpandIcon(icon, isExpanded)

    fun updateIconRotation(icon: View, isExpanded: Boolean) = rotateExpandIcon(icon, isExpanded)

    /**
     * Shows the image's Lottie when it has one, else the image itself, in a square of imageSize px;
     * the container is hidden when there is neither.
     */
    fun setImageOrAnimation(
        context: Context,
        imageData: ImageData?,
        animationView: ZLottieAnimationView?,
        imageView: ZRoundedImageView?,
        container: ViewGroup?,
        imageSize: Int,
    ) {
        val animationUrl = imageData?.animationData?.url
        when {
            !animationUrl.isNullOrBlank() -> {
                imageView?.visibility = View.GONE
                animationView?.let {
                    it.visibility = View.VISIBLE
                    setSize(it, imageSize)
                    it.setAnimationFromUrl(animationUrl)
                    it.playAnimation()
                }
                container?.visibility = View.VISIBLE
            }
            !imageData?.url.isNullOrBlank() -> {
                animationView?.visibility = View.GONE
                imageView?.let {
                    it.visibility = View.VISIBLE
                    setSize(it, imageSize)
                    ViewUtils.setImageData(it, imageData, null)
                }
                container?.visibility = View.VISIBLE
            }
            else -> container?.visibility = View.GONE
        }
    }

    fun setLeftImage(
        context: Context,
        imageData: ImageData?,
        singleAnimationView: ZLottieAnimationView?,
        imageView: ZRoundedImageView?,
        container: ViewGroup?,
        imageSize: Int,
    ) = setImageOrAnimation(context, imageData, singleAnimationView, imageView, container, imageSize)

    /** Binds the left image of a card; the gradient behind it shows only with an image. */
    fun bindLeftImage(
        context: Context,
        imageData: ImageData?,
        gradientView: View?,
        imageView: ZRoundedImageView?,
        gradientContainer: ViewGroup?,
        defaultSize: Int,
    ) {
        if (imageData?.url.isNullOrBlank()) {
            imageView?.visibility = View.GONE
            gradientView?.visibility = View.GONE
            gradientContainer?.visibility = View.GONE
            return
        }
        gradientContainer?.visibility = View.VISIBLE
        gradientView?.visibility = View.VISIBLE
        imageView?.let {
            it.visibility = View.VISIBLE
            setSize(it, defaultSize)
            ViewUtils.setImageData(it, imageData, null)
        }
    }

    fun bindRightImage(defaultSizeDp: Int, imageView: ZRoundedImageView?, imageData: ImageData?) {
        imageView ?: return
        if (imageData?.url.isNullOrBlank()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        setSize(imageView, defaultSizeDp)
        ViewUtils.setImageData(imageView, imageData, null)
    }

    /** Shows the image's overlay icon (for example a play sign) and darkens the image under it. */
    fun setOverlayIconAndGradient(overlayIcon: ZIconFontTextView?, imageData: ImageData?, gradient: View?) {
        val icon = imageData?.overlayIcon
        ViewUtils.setIconData(overlayIcon, icon)
        gradient?.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    fun bindOverlayIcon(overlayIcon: ZIconFontTextView?, imageData: ImageData?, gradient: View?) =
        setOverlayIconAndGradient(overlayIcon, imageData, gradient)

    /** The thin rounded bar that links the steps of a timeline. */
    fun getConnectingLinkBackground(context: Context, data: ConnectingLinkType1Data): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_mini)
            setColor(ContextCompat.getColor(context, R.color.sushi_grey_300))
        }

    /** Reads a card's post params (a JSON object of strings); anything unreadable gives an empty map. */
    fun parsePostParams(json: String?): HashMap<String, String> {
        if (json.isNullOrBlank()) return HashMap()
        return try {
            atomicProvider?.gson?.fromJson<HashMap<String, String>>(json, object : TypeToken<HashMap<String, String>>() {}.type)
                ?: HashMap()
        } catch (e: RuntimeException) {
            HashMap()
        }
    }

    /** Seconds as a clock text, minutes:seconds, for example 75 -> "01:15". */
    val Long.asTimerText: String
        get() = String.format("%02d:%02d", this / 60, this % 60)

    private fun setSize(view: View, size: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(size, size)
        params.width = size
        params.height = size
        view.layoutParams = params
    }
}
