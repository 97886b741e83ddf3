/*
 * Fixed dp spacing steps and sp font sizes, plus named spacing aliases that each point at one of
 * those steps so call sites can refer to a role rather than a raw number.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Space
val Space0 = 0.dp
val Space1 = 1.dp
val Space2 = 2.dp
val Space4 = 4.dp
val Space6 = 6.dp
val Space8 = 8.dp
val Space10 = 10.dp
val Space12 = 12.dp
val Space16 = 16.dp
val Space24 = 24.dp
val Space32 = 32.dp

// Space: Resolved values
val SpaceXXSmall = Space2
val SpaceXSmall = Space6
val SpaceSmall = Space4
val SpaceMedium = Space8
val SpaceLarge = Space12

// Font Sizes
val FontSize10 = 10.sp
val FontSize12 = 12.sp
val FontSize13 = 13.sp
val FontSize14 = 14.sp
val FontSize16 = 16.sp
val FontSize18 = 18.sp
val FontSize20 = 20.sp
val FontSize22 = 22.sp
val FontSize25 = 25.sp
val FontSize28 = 28.sp
