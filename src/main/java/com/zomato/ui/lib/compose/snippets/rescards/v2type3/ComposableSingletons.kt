/*
 * Holds a composable lambda that draws the rescard carousel from its data and interaction handler,
 * stretched to the full available width.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons {

    val lambda: @Composable (ZCV2ResCardCarouselData3, ResCardInteractions, ViewGroup) -> Unit =
        { data, interaction, parent ->
            ResCardCarousel(data, interaction, Modifier.fillMaxWidth())
        }
}
