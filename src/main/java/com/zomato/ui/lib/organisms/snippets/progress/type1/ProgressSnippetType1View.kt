/*
 * Shows a progress bar that fills over a set number of seconds, with a button beside it. setData
 * stores the data, binds the button and then restarts the bar animation. The stored data is shared
 * with two callbacks: a button click forwards its rightButtonData, and the end of the animation
 * reports the whole data object through Interaction. If there is no progress data, the bar is
 * hidden and no animation starts.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ProgressAnimation

class ProgressSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) :
    LinearLayout(context, attrs, defStyleAttr), DataBindable<ProgressSnippetType1Data> {

    interface Interaction {

        fun onProgressSnippetType1RightButtonClicked(buttonData: ButtonData?)

        fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?)
    }

    /**
     * Delay, in milliseconds, between resetting the bar to zero and starting the posted animation.
     */
    private val delayMillis: Long = 30
    private val defaultIndex = 0
    /**
     * Seconds used when displayDuration is null. It is multiplied by msPerUnit, so 5 becomes 5000
     * ms.
     */
    private val defaultDisplayDuration = 5
    private val progressTarget = 1f
    private val msPerUnit = 1000L

    internal val progressBar: ZProgressBar
    internal val rightButton: ZButton

    /**
     * Holds the last non-null data passed to setData. The click listener and the animation-end
     * callback read it only when they fire.
     */
    @JvmField
    var data: ProgressSnippetType1Data? = null

    init {
        View.inflate(context, R.layout.layout_progress_snippet_type_1, this)

        progressBar = findViewById<ZProgressBar>(R.id.progress)
        rightButton = findViewById<ZButton>(R.id.right_button)

        // Before the first setData, data is null, so the interaction receives a null ButtonData.
        rightButton.setOnClickListener {
            interaction?.onProgressSnippetType1RightButtonClicked(data?.rightButtonData)
        }
    }

    /**
     * The argument only decides visibility. Duration and background colour are read from
     * this.data.progressBarData, which setData passes in as the same object.
     */
    private fun setProgressData(data: ProgressBarData?) {
        progressBar.apply {
            if (data != null) {
                visibility = VISIBLE
                val progressAnimation = ProgressAnimation(
                    this,
                    0f,
                    progressTarget
                )
                progressAnimation.apply {
                    // Seconds become milliseconds, for example displayDuration 3 gives 3 * 1000 =
                    // 3000 ms, and a null value gives 5 * 1000 = 5000 ms.
                    duration = (this@ProgressSnippetType1View.data?.progressBarData?.displayDuration
                        ?: defaultDisplayDuration) * msPerUnit
                    interpolator = AccelerateDecelerateInterpolator()
                    setBackGroundColor(this@ProgressSnippetType1View.data?.progressBarData?.bgColorData)
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {
                            // No implementation required
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            interaction?.onProgressSnippetType1AnimationFinished(this@ProgressSnippetType1View.data)
                        }

                        override fun onAnimationStart(animation: Animation) {
                            // No implementation required
                        }
                    })
                }
                // Any animation left from an earlier bind is cleared and the bar is put back to
                // zero before the new animation is posted.
                clearAnimation()
                progress = defaultIndex
                postDelayed({ this@ProgressSnippetType1View.progressBar.startAnimation(progressAnimation) }, delayMillis)
            } else {
                // With no progress data, no animation is created, so
                // onProgressSnippetType1AnimationFinished is not called for this bind.
                visibility = GONE
            }
        }
    }

    override fun setData(data: ProgressSnippetType1Data?) {
        // Null input is ignored, so the previous data, button and bar stay as they were.
        if (data == null) return
        this.data = data
        rightButton.setData(data.rightButtonData)
        setProgressData(this.data?.progressBarData)
    }
}
