package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The stepper whose owner decides every change: it draws with a ZStepperV2, but a tap only tells
 * the listeners (more asked for, or the max reached; less asked for; a tap on a disabled
 * stepper), and the owner sets the new count. A binary stepper at 0 ignores a decrement.
 */
open class ZStepperV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class StepperType { NORMAL, BINARY }

    // Hears increments: one more asked for, or the max already reached.
    interface ValueListener {
        fun onValueIncreased()

        fun onMaxReached()
    }

    // Hears decrements and taps on a disabled stepper.
    interface StepperClickListener {
        fun onDecrementClicked()

        fun onStepperClicked() {}
    }

    var listener: ValueListener? = null
    var stepperListener: StepperClickListener? = null

    var stepperType: StepperType = StepperType.NORMAL
        set(value) {
            field = value
            stepper.setStepperType(if (value == StepperType.BINARY) ZStepperV2.StepperType.BINARY else ZStepperV2.StepperType.NORMAL)
        }

    var maxValue: Int = Int.MAX_VALUE
        set(value) {
            field = value
            stepper.setMaxCount(value)
        }

    private val stepper = ZStepperV2(context)

    val count: Int
        get() = stepper.count

    val currentValue: Int
        get() = count

    init {
        addView(stepper)
        stepper.setShouldUpdateView(true)
        stepper.setStepperInterface(object : ZStepperV2.StepperListener {
            override fun onIncrement() = requestIncrement()

            override fun onMaxCountReached() = requestIncrement()

            override fun onDecrement() = requestDecrement()

            override fun onStepperClick() {
                stepperListener?.onStepperClicked()
            }
        })
    }

    fun setCount(count: Int?) = stepper.setCount(count)

    private fun requestIncrement() {
        if (currentValue >= maxValue) listener?.onMaxReached() else listener?.onValueIncreased()
    }

    private fun requestDecrement() {
        if (stepperType == StepperType.BINARY && count == 0) return
        stepperListener?.onDecrementClicked()
    }

    companion object {
        // The amount one tap asks to add or take away.
        const val DEFAULT_STEP = 1
    }
}
