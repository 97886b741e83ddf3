/*
 * Draws a section header as one ZText built from the data's title props, and previews the shared
 * sample inside ZomatoTheme.
 */
package com.zomato.ui.lib.compose.snippets.header.sectionheadertype5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

@Composable
fun ZCSectionHeaderType5Ui(
    data: CSectionHeaderType5Data,
    modifier: Modifier = Modifier,
) {
    val textProps = data.titleData
    // Turns the props' text into a plain String with toString before drawing it. When titleData is
    // null, null goes to ZText.
    ZText(textProps?.copy(text = textProps.text.toString()), modifier)
}

@Preview
@Composable
fun ZCSectionHeaderType5UiPreview() {
    ZomatoTheme(content = ComposableSingletonsZCSectionHeaderType5UiKt.previewContent)
}
