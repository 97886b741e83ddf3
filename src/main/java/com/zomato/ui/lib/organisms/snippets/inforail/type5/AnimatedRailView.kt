package com.zomato.ui.lib.organisms.snippets.inforail.type5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The info rail type 5 row: a left image, a title over up to three subtitles, a right image and a
 * button, on the data's background. A row flagged to animate on load (and not yet animated)
 * slides up into place from its own height once, reporting the start and end to [interaction];
 * the list's view model measures a throwaway instance to know that height before it is shown.
 */
class AnimatedRailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailType5Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType5Data> {

    private var currentData: InfoRailType5Data? = null
    private val leftImage = ZRoundedImageView(context)
    private val rightImage = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val subtitle2 = ZTextView(context)
    private val subtitle3 = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        val imageSize = resources.getDimensionPixelOffset(R.dimen.size_60)
        addView(leftImage, LayoutParams(imageSize, imageSize).apply { marginEnd = padding })
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        listOf(title, subtitle, subtitle2, subtitle3).forEach {
            texts.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightImage, LayoutParams(imageSize, imageSize).apply { marginStart = padding })
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
        button.setOnClickListener { interaction?.onInfoRailType5ButtonClicked(currentData) }
    }

    override fun setData(data: InfoRailType5Data?) {
        currentData = data
        data ?: return
        ViewUtils2.bindImageOrHide(leftImage, data.imageData)
        ViewUtils2.bindImageOrHide(rightImage, data.rightImageData)
        ViewUtils2.setTextData(title, ZTextData.create(24, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.create(13, data.subtitleData))
        ViewUtils2.setTextData(subtitle2, ZTextData.create(13, data.subtitle2Data))
        ViewUtils2.setTextData(subtitle3, ZTextData.create(13, data.subtitle3Data))
        button.setButtonData(data.buttonData, updateVisibility = true)
        // The gradient wins over the plain colour; neither leaves no background.
        val bgColor = ViewUtils2.resolveColor(context, data.bgColor)
        if (data.gradientColorData != null) {
            ViewUtils2.setGradientBackground(this, data.gradientColorData, bgColor)
        } else if (bgColor != null) {
            setBackgroundColor(bgColor)
        } else {
            background = null
        }
        translationY = 0f
        if (data.shouldAnimateOnLoad == true && !data.isAlreadyAnimated) animateIn(data)
    }

    // Slides the row up from its measured height (the view model's, else its own) to its place.
    private fun animateIn(data: InfoRailType5Data) {
        data.isAlreadyAnimated = true
        data.shouldAnimateOnLoad = false
        val startY = data.viewPossibleHeight?.let { it and MEASURED_SIZE_MASK }?.takeIf { it > 0 }
            ?: measuredHeight.takeIf { it > 0 } ?: return
        com.zomato.ui.lib.utils.SnippetViewUtils.applyVerticalOffset(this, startY)
        ValueAnimator.ofInt(0, startY).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(InfoRailType5AnimationUpdateListener(this@AnimatedRailView, startY))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    interaction?.onInfoRailType5AnimationStarted(data)
                }

                override fun onAnimationEnd(animation: Animator) {
                    interaction?.onInfoRailType5AnimationFinished(data)
                }
            })
            start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
