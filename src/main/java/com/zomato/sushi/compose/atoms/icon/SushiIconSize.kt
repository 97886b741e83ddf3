package com.zomato.sushi.compose.atoms.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Preset icon sizes on the same 050 to 900 step scale as the typography. */
enum class SushiIconSize(private val size: TextUnit) : IconSizeSpec {
    Size050(8.sp),
    Size100(10.sp),
    Size200(12.sp),
    Size300(14.sp),
    Size400(16.sp),
    Size500(18.sp),
    Size600(20.sp),
    Size700(24.sp),
    Size800(28.sp),
    Size900(32.sp);

    @Composable
    override fun getSize(): TextUnit = size
}
