package com.zomato.ui.lib.organisms.snippets.stepper

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Binds the quantity stepper inside a snippet view: the count and limit of the bound stepper
 * data, and its taps, which go to the snippet's own click handler when it passes one, and to its
 * interaction when that listens for stepper changes. The stepper is looked up once, as the first
 * ZStepper inside [root].
 */
class StepperHelper(private val root: View) {

    /** A snippet interaction that follows stepper changes of the item it was bound with. */
    interface Interaction {
        fun onStepperIncrement(data: Any?, stepperData: ZStepperData?)
        fun onStepperDecrement(data: Any?, stepperData: ZStepperData?)
    }

    private val stepper: ZStepper? by lazy { findStepper(root) }

    fun setup(data: Any?, stepperData: ZStepperData?, interaction: Any?, onClick: (() -> Unit)? = null) {
        val view = stepper ?: return
        val raw = stepperData?.stepperData
        if (raw == null || raw.shouldHide == true) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        raw.maxValue?.let { view.setMaxCount(it) }
        view.setCount(stepperData.count)
        view.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onIncrement() {
                raw.count = (raw.count ?: 0) + 1
                onClick?.invoke()
                (interaction as? Interaction)?.onStepperIncrement(data, stepperData)
            }

            override fun onDecrement() {
                raw.count = ((raw.count ?: 0) - 1).coerceAtLeast(0)
                (interaction as? Interaction)?.onStepperDecrement(data, stepperData)
            }

            // The stepper itself stops at its limit; nothing else to do.
            override fun onMaxReached() {}
        })
    }

    /** The colours are the stepper's own theme here, so they are not applied again. */
    fun bind(
        snippetData: Any?,
        stepperData: ZStepperData?,
        interaction: Any?,
        stepperColors: Any? = null,
        onClick: (() -> Unit)? = null,
    ) = setup(snippetData, stepperData, interaction, onClick)

    fun bind(
        snippetData: Any?,
        stepperData: ZStepperData?,
        interaction: Any?,
        stepperColors: Any?,
        stepperThemeColors: Any?,
        disabledColors: Any?,
    ) = setup(snippetData, stepperData, interaction)

    fun bind(snippetData: Any?, stepperData: StepperData?, interaction: Any?) =
        setup(snippetData, ZStepperData.create(stepperData), interaction)

    fun bindStepper(
        data: Any?,
        stepperData: ZStepperData?,
        interaction: Any?,
        defaultStepperStyle: Any? = null,
        altStepperStyle: Any? = null,
    ) = setup(data, stepperData, interaction)

    fun setupStepper(data: Any?, stepperData: StepperData?, interaction: Any? = null) =
        setup(data, ZStepperData.create(stepperData), interaction)

    /** A list payload for this row: the stepper shows the new count without a full rebind. */
    fun handlePayload(payload: com.zomato.ui.atomiclib.data.interfaces.StepperPayload) {
        (payload as? com.zomato.ui.atomiclib.utils.StepperPayload)?.let { stepper?.setCount(it.count) }
    }

    fun update(payload: com.zomato.ui.atomiclib.data.interfaces.StepperPayload) = handlePayload(payload)

    private fun findStepper(view: View): ZStepper? {
        if (view is ZStepper) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            findStepper(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
