/*
 * Builds a tappable header with a gradient background, a title, a subtitle, a sized background
 * image and an optional Lottie animation loaded from a URL. The constructor inflates and attaches
 * the layout, binds it, and installs a click handler that reads the stored data at tap time.
 * setData stores the data and sizes the image and animation. The attach and detach hooks read the
 * same stored data and the animation view's running state.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.databinding.LottieItemBinding
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

class SnippetHeaderType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: SnippetHeaderType3Interaction?
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<SnippetHeaderType3Data>, ViewRenderer {

    private val binding: LottieItemBinding
    /**
     * Read once at construction; each animation width is a fraction of it.
     */
    val screenWidth: Int
    private var data: SnippetHeaderType3Data? = null
    // The bound data, for the click dispatcher in eduikit mediasnippet.type2.
    val currentData: SnippetHeaderType3Data? get() = data

    init {
        // Inflated with attachToRoot false so the call returns the layout's own root, which
        // addView then adds and LottieItemBinding.bind needs.
        val root = LayoutInflater.from(context).inflate(R.layout.snippet_header_type_3, this, false)

        this.addView(root)

        binding = LottieItemBinding.bind(root)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        screenWidth = ViewUtils2.getScreenWidth(context)
        setOnClickListener {
            interaction?.onHeaderType3Clicked(data)
        }
    }

    override fun onAttachToWindow() {
        val animationData = data?.backgroundImage?.animationData
        // Acts only when the stored data has animation data that says it should play.
        if (animationData != null && animationData.shouldPlayLottie()) {
            binding.animation.j()
        }
    }

    override fun onDetachFromWindow() {
        if (binding.animation.isAnimating()) {
            binding.animation.f()
        }
    }

    override fun setData(data: SnippetHeaderType3Data?) {
        // Stored before the null check, so after a null bind the clicks and the attach hook see
        // null.
        this.data = data
        if (data == null) {
            return
        }

        // With no gradient this is null, which clears any earlier background.
        background = data.bgGradient?.getLinearGradientColorDrawable(context, orientation = GradientDrawable.Orientation.TOP_BOTTOM)

        ViewUtils2.bindTextSimple(binding.title,
            ZTextData.build(22, data.title))
        ViewUtils2.bindTextSimple(binding.subtitle,
            ZTextData.build(36, data.subtitle))

        val imageData = data.backgroundImage
        // The image is shown for any non-null URL, including an empty one.
        if (imageData?.url != null) {
            binding.image.visibility = VISIBLE
            ViewUtils2.loadZImageDefaults(
                imageView = binding.image,
                imageData = ZImageData.Companion.fromImageData(imageData)
            )

            // dp sizes are converted to pixels. A missing width falls back to match parent and a
            // missing height to wrap content, and existing params are reused.
            val width = imageData.width?.run { ViewUtils2.dpToPxInt(this) } ?: ViewGroup.LayoutParams.MATCH_PARENT
            val height = imageData.height?.run { ViewUtils2.dpToPxInt(this) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val layoutParams = binding.image.layoutParams?.apply {
                this.width = width
                this.height = height
            } ?: LayoutParams(width, height)
            binding.image.layoutParams = layoutParams
        } else {
            binding.image.visibility = GONE
        }

        val lottieData = data.backgroundImage?.animationData
        if (lottieData?.url.isNullOrEmpty()) {
            binding.animation.visibility = GONE
        } else {
            binding.animation.visibility = VISIBLE
            // With a 1080 px screen, a width of 0.5 and no aspect ratio, the size is 540 px wide
            // and 540 / 5.2 = 103.8 tall, truncated to 103 px.
            val calculatedWidth = (screenWidth * (lottieData?.width?.toFloat() ?: 1f)).toInt()
            val calculatedHeight = calculatedWidth / (data.backgroundImage?.aspectRatio ?: 5.2f)
            val animationLayoutParams = binding.animation.layoutParams.apply {
                width = calculatedWidth
                height = calculatedHeight.toInt()
            }
            binding.animation.layoutParams = animationLayoutParams
            // When unset the animation repeats indefinitely.
            binding.animation.repeatCount = lottieData?.repeatCount ?: LottieDrawable.INFINITE
            binding.animation.setAnimationFromUrl(lottieData?.url)
            binding.animation.g()
        }
    }

    companion object {
        private const val initialValue = 0
    }
}
