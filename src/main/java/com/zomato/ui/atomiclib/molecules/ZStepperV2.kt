package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The second quantity stepper: an "ADD" label while the count is zero, then "−  count  +". The
 * stepper never changes its own count: taps go to the StepperListener, whose owner sets the new
 * count back through setCount. Its colors come from three configs: enabled with a zero count,
 * enabled with a count, and disabled.
 */
open class ZStepperV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StepperListener {
        fun onIncrement()

        fun onDecrement()

        // Called after either of the two above, for owners that only watch the count.
        fun onCountChange() {}

        // A tap on the stepper while it is disabled.
        fun onStepperClick() {}

        // An increment asked for at the max count; no onIncrement follows.
        fun onMaxCountReached() {}
    }

    /**
     * Colors of one stepper state: the count's text, the plus and minus signs, the border, the
     * background, and the background behind the "ADD" label (the background when null).
     */
    open class StepperColorConfig @JvmOverloads constructor(
        val textColor: Int,
        val positiveActionButtonColor: Int,
        val negativeActionButtonColor: Int,
        val borderColor: Int,
        val bgColor: Int,
        val textAddBackground: Int? = null
    )

    // The same config under the names the snippets build it by.
    open class ColorConfig @JvmOverloads constructor(
        textColor: Int,
        positiveActionButtonColor: Int,
        negativeActionButtonColor: Int,
        borderColor: Int,
        bgColor: Int,
        textAddBackground: Int? = null
    ) : StepperColorConfig(textColor, positiveActionButtonColor, negativeActionButtonColor, borderColor, bgColor, textAddBackground)

    open class StepperColors @JvmOverloads constructor(
        textColor: Int,
        positiveActionButtonColor: Int,
        negativeActionButtonColor: Int,
        borderColor: Int,
        bgColor: Int,
        textAddBackground: Int? = null
    ) : StepperColorConfig(textColor, positiveActionButtonColor, negativeActionButtonColor, borderColor, bgColor, textAddBackground)

    open class ResolvedColors @JvmOverloads constructor(
        textColor: Int,
        positiveActionButtonColor: Int,
        negativeActionButtonColor: Int,
        borderColor: Int,
        bgColor: Int,
        textAddBackground: Int? = null
    ) : StepperColorConfig(textColor, positiveActionButtonColor, negativeActionButtonColor, borderColor, bgColor, textAddBackground)

    /** Colors of the add and subtract halves, for steppers drawn as two buttons. */
    data class StepperStyle(
        val addBorderColor: Int,
        val subtractBorderColor: Int,
        val addIconColor: Int,
        val subtractIconColor: Int,
        val addBackgroundColor: Int,
        val subtractBackgroundColor: Int
    )

    /** The sizes the server names a stepper by. */
    object StepperSize {
        const val SMALL = "small"
        const val MEDIUM = "medium"
        const val LARGE = "large"
    }

    /** NORMAL counts up and down; BINARY only switches between 0 and 1. */
    object StepperType {
        const val NORMAL = 0
        const val BINARY = 1
    }

    private val minusView = ZTextView(context)
    private val countView = ZTextView(context)
    private val plusView = ZTextView(context)
    private val addLabel = ZTextView(context)

    var stepperListener: StepperListener? = null

    var counter: Int = 0
        private set

    val count: Int
        get() = counter

    private var maxCountValue = Int.MAX_VALUE
    val maxCount: Int
        get() = maxCountValue

    private var stepperTypeValue = StepperType.NORMAL
    val stepperType: Int
        get() = stepperTypeValue

    var isActive: Boolean = true
        private set

    // When false, setCount only records the count and the view is redrawn later.
    private var shouldUpdateView = true

    private var defaultTitle: CharSequence? = null
    private var addButtonData: ZTextData? = null

    private var enabledZeroColorConfig: StepperColorConfig = defaultZeroConfig()
    private var enabledNonZeroColorConfig: StepperColorConfig = defaultNonZeroConfig()
    private var disabledColorConfig: StepperColorConfig = defaultDisabledConfig()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(minusView, countView, plusView).forEach { view ->
            view.gravity = Gravity.CENTER
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        addLabel.gravity = Gravity.CENTER
        addView(addLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        minusView.text = MINUS
        plusView.text = PLUS
        minusView.setOnClickListener { onDecrementClicked() }
        plusView.setOnClickListener { onIncrementClicked() }
        addLabel.setOnClickListener { onIncrementClicked() }
        setOnClickListener { if (!isActive) onDisabledTap() }
        setStepperSize(DEFAULT_SIZE)
        refreshView()
    }

    fun setStepperInterface(listener: StepperListener?) {
        stepperListener = listener
    }

    fun setCount(count: Int?) {
        counter = (count ?: 0).coerceAtLeast(0)
        if (shouldUpdateView) refreshView()
    }

    fun setMaxCount(maxCount: Int) {
        maxCountValue = maxCount
    }

    fun setStepperType(type: Int) {
        stepperTypeValue = type
        refreshView()
    }

    fun setShouldUpdateView(shouldUpdateView: Boolean) {
        this.shouldUpdateView = shouldUpdateView
        if (shouldUpdateView) refreshView()
    }

    fun setStepperDefaultTitle(title: CharSequence?) {
        defaultTitle = title
        refreshView()
    }

    // The label shown while the count is zero, and whether it can be tapped.
    fun setAddButtonData(data: ZTextData?, isEnabled: Boolean = true) {
        addButtonData = data
        updateActiveState(null, isEnabled)
    }

    // An explicit state wins over isActive.
    fun updateActiveState(state: StepperState?, isActive: Boolean) {
        this.isActive = if (state == null) isActive else state == StepperState.EnabledState
        refreshView()
    }

    fun setEnabledZeroColorConfig(config: StepperColorConfig?) {
        enabledZeroColorConfig = config ?: defaultZeroConfig()
        refreshView()
    }

    fun setEnabledNonZeroColorConfig(config: StepperColorConfig?) {
        enabledNonZeroColorConfig = config ?: defaultNonZeroConfig()
        refreshView()
    }

    // The kit's palette for a disabled stepper, for callers that set it back explicitly.
    val DISABLED_COLOR_CONFIG: StepperColorConfig
        get() = defaultDisabledConfig()

    // Also told of taps on the stepper while it is disabled (feedback that it can't change now).
    private var disabledClickListener: View.OnClickListener? = null

    fun setDisabledClickListener(listener: View.OnClickListener?) {
        disabledClickListener = listener
    }

    private fun onDisabledTap() {
        stepperListener?.onStepperClick()
        disabledClickListener?.onClick(this)
    }

    fun setDisabledColorConfig(config: StepperColorConfig?) {
        disabledColorConfig = config ?: defaultDisabledConfig()
        refreshView()
    }

    // Size presets as ZStepper numbers them: 2 small, 4 medium, 5 large, anything else normal.
    fun setStepperSize(sizeType: Int) {
        val (widthRes, heightRes) = when (sizeType) {
            2 -> R.dimen.v2_stepper_width_small to R.dimen.v2_stepper_height_small
            4 -> R.dimen.v2_stepper_width_medium to R.dimen.v2_stepper_height_medium
            5 -> R.dimen.v2_stepper_width_large to R.dimen.v2_stepper_height_large
            else -> R.dimen.v2_stepper_width_normal to R.dimen.v2_stepper_height_normal
        }
        minimumWidth = resources.getDimensionPixelSize(widthRes)
        minimumHeight = resources.getDimensionPixelSize(heightRes)
        val textType = if (sizeType == 5) LARGE_TEXT_TYPE else TEXT_TYPE
        listOf(minusView, countView, plusView, addLabel).forEach { it.setTextViewType(textType) }
        requestLayout()
    }

    private fun onIncrementClicked() {
        if (!isActive) {
            onDisabledTap()
            return
        }
        val limit = if (stepperTypeValue == StepperType.BINARY) minOf(1, maxCountValue) else maxCountValue
        if (counter >= limit) {
            stepperListener?.onMaxCountReached()
            return
        }
        stepperListener?.onIncrement()
        stepperListener?.onCountChange()
    }

    private fun onDecrementClicked() {
        if (!isActive) {
            onDisabledTap()
            return
        }
        if (counter <= 0) return
        stepperListener?.onDecrement()
        stepperListener?.onCountChange()
    }

    private fun refreshView() {
        val showAdd = counter == 0
        addLabel.visibility = if (showAdd) View.VISIBLE else View.GONE
        listOf(minusView, countView, plusView).forEach { it.visibility = if (showAdd) View.GONE else View.VISIBLE }
        countView.text = counter.toString()
        if (addButtonData != null) {
            ViewUtils2.setTextData(addLabel, addButtonData)
            addLabel.visibility = if (showAdd) View.VISIBLE else View.GONE
        } else {
            addLabel.text = defaultTitle ?: context.getString(R.string.add)
        }
        val config = when {
            !isActive -> disabledColorConfig
            showAdd -> enabledZeroColorConfig
            else -> enabledNonZeroColorConfig
        }
        countView.setTextColor(config.textColor)
        addLabel.setTextColor(config.textColor)
        plusView.setTextColor(config.positiveActionButtonColor)
        minusView.setTextColor(config.negativeActionButtonColor)
        val radius = resources.getDimension(R.dimen.sushi_corner_radius)
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(if (showAdd) config.textAddBackground ?: config.bgColor else config.bgColor)
            setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), config.borderColor)
        }
    }

    private fun defaultZeroConfig() = StepperColorConfig(
        textColor = ZStepperV2Red400ColorLambda(context).invoke(),
        positiveActionButtonColor = ZStepperV2Red400ColorLambda(context).invoke(),
        negativeActionButtonColor = ZStepperV2Red400ColorLambda(context).invoke(),
        borderColor = ZStepperV2Red400ColorLambda(context).invoke(),
        bgColor = ZStepperV2WhiteColorLambda(context).invoke()
    )

    private fun defaultNonZeroConfig() = StepperColorConfig(
        textColor = ZStepperV2WhiteColorLambda(context).invoke(),
        positiveActionButtonColor = ZStepperV2WhiteColorLambda(context).invoke(),
        negativeActionButtonColor = ZStepperV2WhiteColorLambda(context).invoke(),
        borderColor = ZStepperV2Red400ColorLambda(context).invoke(),
        bgColor = ZStepperV2Red400ColorLambda(context).invoke()
    )

    private fun defaultDisabledConfig() = StepperColorConfig(
        textColor = ZStepperV2Grey400ColorLambda(context).invoke(),
        positiveActionButtonColor = ZStepperV2Grey400ColorLambda(context).invoke(),
        negativeActionButtonColor = ZStepperV2Grey400ColorLambda(context).invoke(),
        borderColor = ZStepperV2Grey300ColorLambda(context).invoke(),
        bgColor = ZStepperV2Grey100ColorLambda(context).invoke()
    )

    companion object {
        private const val MINUS = "\u2212"
        private const val PLUS = "+"
        private const val DEFAULT_SIZE = 1
        // Semibold 14sp, and 16sp for the large stepper.
        private const val TEXT_TYPE = 44
        private const val LARGE_TEXT_TYPE = 45
    }
}
