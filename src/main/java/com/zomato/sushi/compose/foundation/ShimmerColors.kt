package com.zomato.sushi.compose.foundation

import androidx.compose.ui.graphics.Color

/** The fill a filled shimmer paints in place of the content, under the band. */
val filledShimmerColor: Color = ColorPalette.grey200
