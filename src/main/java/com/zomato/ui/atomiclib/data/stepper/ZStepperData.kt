/*
 * Wraps a possibly null StepperData so a stepper view reads its tap action and count without null
 * checks; every companion factory ends in create.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * What a stepper view binds: the server's StepperData with its tap action at hand.
 */
class ZStepperData private constructor(
    val stepperData: StepperData?
) : Serializable {

    val clickAction: ActionItemData?
        get() = stepperData?.clickAction

    /**
     * With no StepperData the count reads 0, so create(null).count is 0.
     */
    val count: Int
        get() = stepperData?.count ?: 0

    companion object {
        @JvmStatic
        fun create(data: StepperData?): ZStepperData = ZStepperData(data)

        /**
         * build, from and fromStepperData only delegate to create, so changing create changes all
         * four.
         */
        @JvmStatic
        fun build(data: StepperData?): ZStepperData = create(data)

        @JvmStatic
        fun from(data: StepperData?): ZStepperData = create(data)

        @JvmStatic
        fun fromStepperData(data: StepperData?): ZStepperData = create(data)
    }
}
