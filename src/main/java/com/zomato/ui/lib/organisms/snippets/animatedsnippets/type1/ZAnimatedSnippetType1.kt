package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Draws a [ZAnimatedSnippetDataType1]: its Lottie on top, the title and subtitle under it, centred.
 * Hosts size the animation through [binding] (its lottie is a direct child of this LinearLayout).
 * As a [LifecycleListener] the animation pauses with the screen and goes on when it resumes.
 */
class ZAnimatedSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZAnimatedSnippetDataType1>, LifecycleListener {

    /** The snippet's child views, by the names hosts read. */
    class Binding(
        val lottieAnimationView: ZLottieAnimationView,
        val title: ZTextView,
        val subtitle: ZTextView,
    )

    val binding = Binding(ZLottieAnimationView(ctx), ZTextView(ctx), ZTextView(ctx))

    var currentData: ZAnimatedSnippetDataType1? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(binding.lottieAnimationView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(binding.title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(binding.subtitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        binding.title.gravity = Gravity.CENTER
        binding.subtitle.gravity = Gravity.CENTER
    }

    override fun setData(t: ZAnimatedSnippetDataType1?) {
        currentData = t
        ViewUtils.setTextData(binding.title, t?.titleData)
        ViewUtils.setTextData(binding.subtitle, t?.subtitleData)
        // bindAnimationData hides the view when there is no animation url.
        binding.lottieAnimationView.bindAnimationData(t?.animatedImage?.animationData)
        if (t?.animatedImage?.animationData != null) binding.lottieAnimationView.playAnimation()
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() = binding.lottieAnimationView.cancelAnimation()

    override fun onResume() {
        if (currentData?.animatedImage?.animationData != null) binding.lottieAnimationView.resumeAnimation()
    }

    override fun onPause() = binding.lottieAnimationView.pauseAnimation()
}
