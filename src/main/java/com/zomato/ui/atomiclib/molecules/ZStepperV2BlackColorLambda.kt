/*
 * Returns the sushi_black color resource from the held context's resources on each invocation.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import com.application.zomato.district.R

internal class ZStepperV2BlackColorLambda(private val context: Context) : Function0<Int> {
    override fun invoke(): Int {
        return context.resources.getColor(R.color.sushi_black)
    }
}
