package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.dpToPx
import kotlin.math.abs

/**
 * A switch drawn by a lottie: the animation runs forwards to switch on and backwards to switch
 * off, starting in the off state.
 */
class ZLottieSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    private var isOn = false

    /** Loads the switch's animation (its height in dp when given); no url hides the switch. */
    fun setData(data: AnimationData?) {
        val url = data?.url
        if (url.isNullOrBlank()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        data?.height?.toIntOrNull()?.let { height -> layoutParams?.let { it.height = dpToPx(height) } }
        setAnimationFromUrl(url)
        // A rebind keeps showing the state the switch is in.
        progress = if (isOn) 1f else 0f
    }

    /** Plays the switch over to its other state. */
    fun toggleAnimationProgress() {
        isOn = !isOn
        speed = if (isOn) abs(speed) else -abs(speed)
        playAnimation()
    }
}
