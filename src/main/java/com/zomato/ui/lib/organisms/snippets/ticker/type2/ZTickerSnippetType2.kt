/*
 * Displays a ticker with a title, a bottom button and an image that, when several images are
 * supplied, rotates through them with a partial fade. setData stores the data, resets the rotation
 * and binds the views. A single image is shown statically at size_24, while several start the
 * rotation by posting imageHandlerRunnable on a main-looper handler. perform() swaps in the image
 * at currentImageIndex at size_48, animates it and reposts the runnable after 3000 ms. Lifecycle
 * callbacks and window attach/detach remove and repost the runnable, so pausing or detaching stops
 * the rotation and resuming or attaching restarts it.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ActionCallback
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.LifecycleRegistrar
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.WeakViewRunnable
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import java.lang.ref.WeakReference

class ZTickerSnippetType2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    lifecycleRegistrar: LifecycleRegistrar? = null,
    internal val clickListener: TickerSnippetType2ClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZTickerSnippetType2Data>,
    ViewRenderer, ActionCallback, LifecycleListener {

    internal var tickerData: ZTickerSnippetType2Data? = null
    /**
     * Index of the image perform() shows next. It wraps modulo the image count and is reset to
     * defaultIndex by setData.
     */
    private var currentImageIndex = defaultIndex
    var button: ZButton? = null
    var image: ZRoundedImageView? = null
    var title: ZTextView? = null

    private val imageHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Weak reference to this view, handed to imageHandlerRunnable.
     */
    val viewWeakRef = WeakReference(this)

    val imageHandlerRunnable: WeakViewRunnable<ZTickerSnippetType2> by lazy {
        WeakViewRunnable(viewWeakRef)
    }

    init {
        View.inflate(context, R.layout.layout_image_ticker_type_2, this)
        button = findViewById(R.id.button)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)

        // With a registrar, pause and resume stop and restart the rotation. Without one, only
        // window attach and detach do.
        lifecycleRegistrar?.registerListener(this)

        // Taps before setData, or after null data, do nothing. The listener receives the whole
        // bound data object.
        button?.setOnClickListener {
            tickerData?.let { clickListener?.onZTickerSnippetType2Click(it) }
        }
    }

    /**
     * A null list hides the image. One image is bound once at size_24. More than one starts the
     * rotation at once (0 ms delay), after removing any pending post so that only one is ever
     * queued.
     */
    private fun setImageAndImageContainerHeight(list: List<ZImageData>?) {

        if (list != null) {
            val size = list.size

            if (size == 1) {
                updateImageDimensions(list.getOrNull(0), R.dimen.size_24)
            } else {
                if ((tickerData?.tickerImages?.size ?: 0) > 1) {
                    imageHandler.removeCallbacks(imageHandlerRunnable)
                    imageHandler.postDelayed(imageHandlerRunnable, 0L)
                }
            }

        } else {
            image?.visibility = View.GONE
        }

    }

    // Fades the current image out, shows the next ticker image and schedules the following rotation.
    override fun perform() {
        // Nothing is animated or rescheduled when the image view is missing.
        val imageView = image ?: return
        val fadeOutAnim =
            AnimatorUtil.getFadeOutAnimator(imageView, 1000L, PARTIAL_FADE_ALPHA)
        val fadeInAnim =
            android.animation.ObjectAnimator.ofFloat(imageView, View.ALPHA, PARTIAL_FADE_ALPHA, 1f).setDuration(1000L)

        // The new image is bound before the animation starts. The fade-out and fade-in then play
        // over it.
        updateImageDimensions(
            tickerData?.tickerImages?.getOrNull(currentImageIndex), R.dimen.size_48)
        // With playSequentially, the fade-in waits this delay after the fade-out ends. The cycle
        // runs as fade-out 0–1000 ms, dimmed hold 1000–2000 ms and fade-in 2000–3000 ms, matching
        // the 3000 ms repost below.
        fadeInAnim.startDelay = 1000L
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(fadeOutAnim, fadeInAnim)
        animatorSet.start()
        // For example, with 3 images the index goes 0, 1, 2, 0. The fallback of 1 keeps the index
        // at 0 when there is no data.
        currentImageIndex = (currentImageIndex + 1) % (tickerData?.tickerImages?.size ?: 1)
        imageHandler.postDelayed(imageHandlerRunnable, 3000L)
    }

    /**
     * list is a single image and size a dimen resource. Height is that dimen in pixels and width
     * is height times aspectRatio, which defaults to 1. For example, 96 px with aspect 1.5 gives
     * 144 by 96.
     */
    fun updateImageDimensions(list: ZImageData?, size: Int) {
        val dimen = ViewUtils2.getDimenPixelOffset(size, context)
        val aspectRatio = list?.aspectRatio ?: 1f
        val newwidth = dimen * aspectRatio

        image?.layoutParams?.run {
            width = newwidth.toInt()
            height = dimen
        }
        image?.requestLayout()
        ViewUtils2.bindImageOrHideCropped(image, list, null)
    }

    override fun onAttachToWindow() {
        onResume()
    }

    // Start, stop and destroy need nothing here: the rotation follows resume/pause (and attach).
    override fun onDestroy() {}

    override fun onDetachFromWindow() {
        onPause()
    }

    override fun onPause() {
        imageHandler.removeCallbacks(imageHandlerRunnable)
    }

    /**
     * Restarts from the current index rather than the first image. Removing first prevents a
     * second chain of posts when resume and attach both fire.
     */
    override fun onResume() {
        if ((tickerData?.tickerImages?.size ?: 0) > 1) {
            imageHandler.removeCallbacks(imageHandlerRunnable)
            imageHandler.postDelayed(imageHandlerRunnable, 0L)
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    /**
     * Pending posts are removed before rebinding, so a rotation scheduled for the previous data
     * does not keep running over the new data.
     */
    override fun setData(tickerData: ZTickerSnippetType2Data?) {
        this.tickerData = tickerData
        currentImageIndex = defaultIndex
        imageHandler.removeCallbacks(imageHandlerRunnable)

        ViewUtils2.bindTextData(title, tickerData?.zTitleData)
        button?.setData(tickerData?.bottomButton, R.dimen.dimen_0)
        title?.gravity = Gravity.CENTER_VERTICAL
        setImageAndImageContainerHeight(tickerData?.tickerImages)
    }

    companion object {
        const val defaultIndex = 0
        // The rotating image only dims to this alpha before the next one fades in.
        private const val PARTIAL_FADE_ALPHA = 0.2f
    }
}
