package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The restaurant card with its media carousel, under the name the renderer calls it by. */
@Composable
fun ResCardCarousel(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
    modifier: Modifier = Modifier,
) {
    ZCV2ResCardCarouselData3Ui(data, interaction, modifier)
}
