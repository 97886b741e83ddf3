/*
 * Holds a composable lambda that renders an image-text snippet from its data and interactions,
 * ignoring the ViewGroup argument.
 */
package com.zomato.ui.lib.compose.snippets.imagetext.v2_type1

import android.view.ViewGroup
import androidx.compose.runtime.Composable

object ComposableSingletons {

    val lambda1: @Composable (CV2ImageTextSnippetDataType1, ImageTextSnippetInteractions, ViewGroup) -> Unit =
        { data, interaction, _ ->
            ZCV2ImageTextSnippetType1Ui(data, interaction)
        }
}
