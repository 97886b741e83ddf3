/*
 * Returns the color token COLOR_STEPPER_PRIMARY_LABEL, resolved by ViewUtils2 against the held
 * context, on each invocation.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class ZStepperV2WhiteColorLambda(private val context: Context) : Function0<Int> {
    override fun invoke(): Int {
        return ViewUtils2.getColorToken(
            context, ColorToken.COLOR_STEPPER_PRIMARY_LABEL
        )
    }
}
