/*
 * Returns the theme color for attribute themeColor400, looked up by ThemeUtils in the held
 * context, on each invocation.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

internal class ZStepperV3Red400ColorLambda(private val context: Context) : Function0<Int> {
    override fun invoke(): Int {
        return ThemeUtils.getThemeColor(R.attr.themeColor400, context)
    }
}
