/*
 * Keeps two composable lambdas as JVM static fields. The first adapts a recycler row call into a
 * full-width section header and ignores its Unit and ViewGroup arguments. The second builds sample
 * header data for the preview.
 */
package com.zomato.ui.lib.compose.snippets.header.sectionheadertype5

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme

object ComposableSingletonsZCSectionHeaderType5UiKt {
    // Renders a section header item inside a universal recycler view
    @JvmField
    val sectionHeaderType5Content: @Composable (CSectionHeaderType5Data, Unit, ViewGroup) -> Unit =
        { data, _, _ ->
            ZCSectionHeaderType5Ui(data, Modifier.fillMaxWidth())
        }

    /**
     * Takes its colors from the current ZomatoTheme, which the preview function wraps around it.
     * The sample title uses secondary text color, Regular200 type, start arrangement and a 1.5
     * line height.
     */
    @JvmField
    val previewContent: @Composable () -> Unit = {
        val zomatoColorScheme = LocalZomatoColorScheme.current
        ZCSectionHeaderType5Ui(
            CSectionHeaderType5Data(
                TextProps(
                    "RECOMMENDED FROM 2378 RESTAURANTS",
                    zomatoColorScheme.sushiColorScheme.text.secondary,
                    SushiTextType.Regular200,
                    2,
                    lineHeight = 1.5f,
                    arrangement = Arrangement.Start,
                )
            )
        )
    }
}
