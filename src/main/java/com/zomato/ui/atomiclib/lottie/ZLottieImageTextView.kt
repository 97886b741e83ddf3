package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.zdatainterfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A row of an image-or-lottie (ZLottieImageView) followed by a title. Callers reach the image
 * part through getLottieImageView() to play/pause the animation and size it with setImageLayout.
 */
class ZLottieImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextDataProvider> {

    private val lottieImageView = ZLottieImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private val titleView = ZTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(lottieImageView)
        addView(titleView)
    }

    fun getLottieImageView(): ZLottieImageView = lottieImageView

    override fun setData(t: ImageTextDataProvider?) {
        // Nothing to show hides the whole row, so a recycled row does not keep old content.
        if (t == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        lottieImageView.visibility = if (t.zImageData == null) GONE else VISIBLE
        lottieImageView.setData(t.zImageData)
        ViewUtils2.setTextData(titleView, t.zTitleData)
    }

    /**
     * Sizes the lottie view (isLottie) or the static image to width x height px, and sets the
     * image part's start/end margins from dimens (null keeps none); the end margin is the gap
     * before the title.
     */
    fun setImageLayout(
        width: Int,
        height: Int,
        @DimenRes marginStart: Int?,
        @DimenRes marginEnd: Int?,
        isLottie: Boolean,
    ) {
        val target = if (isLottie) lottieImageView.lottieAnimationView else lottieImageView.imageView
        target.layoutParams = target.layoutParams.apply {
            this.width = width
            this.height = height
        }
        (lottieImageView.layoutParams as LayoutParams).let {
            it.marginStart = marginStart?.let(resources::getDimensionPixelOffset) ?: 0
            it.marginEnd = marginEnd?.let(resources::getDimensionPixelOffset) ?: 0
            lottieImageView.layoutParams = it
        }
    }
}
