/*
 * Previews the rescard carousel with default data and callbacks that do nothing.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.runtime.Composable

@Composable
fun ZCV2ResCardCarouselData3UiPreview() {
    ResCardCarousel(ZCV2ResCardCarouselData3(), ResCardNoOpInteractions())
}
