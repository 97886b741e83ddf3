/*
 * Scales a Compose sp text size by the ratio between a per-size dimension resource and that size
 * in plain sp. The value is rounded to a whole number, mapped to one of the sp_1 to sp_50 dimens,
 * and the resulting ratio is stored in the shared FontScaleCache map on first use and reused
 * afterwards. Sizes outside that table keep a ratio of 1.
 */
package com.zomato.ui.atomiclib.compose.foundation

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.application.zomato.district.R
import kotlin.math.roundToInt

internal class FontMultiplier(private val context: Context) : (TextUnit) -> TextUnit {
    override fun invoke(value: TextUnit): TextUnit {
        return value.scale()
    }

    fun TextUnit.scale(): TextUnit {
        val scalableFontSize: Int?
        return when {
            // Only non-negative sp values are scaled; em, unspecified and negative sizes fall to
            // the else branch and come back unchanged.
            type == TextUnitType.Sp && value >= 0 -> {
                // Rounds to the nearest whole number (14.4 gives 14, 14.5 gives 15); despite the
                // name, the value stays in sp rather than pixels.
                val px = TextUnit(value, TextUnitType.Sp).value.roundToInt()

                // Size 0 and sizes above 50 get no resource, so their ratio falls back to 1.
                scalableFontSize = when (px) {
                    1 -> R.dimen.sp_1
                    2 -> R.dimen.sp_2
                    3 -> R.dimen.sp_3
                    4 -> R.dimen.sp_4
                    5 -> R.dimen.sp_5
                    6 -> R.dimen.sp_6
                    7 -> R.dimen.sp_7
                    8 -> R.dimen.sp_8
                    9 -> R.dimen.sp_9
                    10 -> R.dimen.sp_10
                    11 -> R.dimen.sp_11
                    12 -> R.dimen.sp_12
                    13 -> R.dimen.sp_13
                    14 -> R.dimen.sp_14
                    15 -> R.dimen.sp_15
                    16 -> R.dimen.sp_16
                    17 -> R.dimen.sp_17
                    18 -> R.dimen.sp_18
                    19 -> R.dimen.sp_19
                    20 -> R.dimen.sp_20
                    21 -> R.dimen.sp_21
                    22 -> R.dimen.sp_22
                    23 -> R.dimen.sp_23
                    24 -> R.dimen.sp_24
                    25 -> R.dimen.sp_25
                    26 -> R.dimen.sp_26
                    27 -> R.dimen.sp_27
                    28 -> R.dimen.sp_28
                    29 -> R.dimen.sp_29
                    30 -> R.dimen.sp_30
                    31 -> R.dimen.sp_31
                    32 -> R.dimen.sp_32
                    33 -> R.dimen.sp_33
                    34 -> R.dimen.sp_34
                    35 -> R.dimen.sp_35
                    36 -> R.dimen.sp_36
                    37 -> R.dimen.sp_37
                    38 -> R.dimen.sp_38
                    39 -> R.dimen.sp_39
                    40 -> R.dimen.sp_40
                    41 -> R.dimen.sp_41
                    42 -> R.dimen.sp_42
                    43 -> R.dimen.sp_43
                    44 -> R.dimen.sp_44
                    45 -> R.dimen.sp_45
                    46 -> R.dimen.sp_46
                    47 -> R.dimen.sp_47
                    48 -> R.dimen.sp_48
                    49 -> R.dimen.sp_49
                    50 -> R.dimen.sp_50
                    else -> null
                }

                // Ratio of the sp dimen resource to the plain sp size, cached per rounded size
                val fontSize =
                    FontScaleCache.fontScaleCache.getOrPut(px) {
                        val fontSizeInPixels = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, px.toFloat(), context.resources.displayMetrics
                        )
                        // For example, if sp_14 resolves to 49px where 14sp is 42px, the ratio is
                        // about 1.17; with no resource it is 1, which also keeps size 0 from
                        // dividing by zero.
                        scalableFontSize?.let {
                            context.resources.getDimension(it) / fontSizeInPixels
                        } ?: 1f
                    }
                // Multiplies the original unrounded value, so 14.4sp with that ratio becomes about
                // 16.8sp.
                this * fontSize
            }
            else -> this
        }
    }
}
