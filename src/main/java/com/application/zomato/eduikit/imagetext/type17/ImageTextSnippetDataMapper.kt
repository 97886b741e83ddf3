/*
 * Turns one proto item of snippet type 17 into the UI data class, passing each part through
 * SnippetDataConverter and leaving a part null when the proto lacks it.
 */
package com.application.zomato.eduikit.imagetext.type17

import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17

fun ImageTextSnippetType17.Item.toDatatype() : ImageTextSnippetDatatype17 {
    return ImageTextSnippetDatatype17(
        title = title?.let { SnippetDataConverter.toZTextData(it) },
        subtitle = subtitle?.let { SnippetDataConverter.toZTextData(it) },
        leftContainer = left_container?.let {
            // Only title and subtitle are mapped here, so bgColor stays null, and topTitle and
            // topSubtitle are never filled.
            ImageTextSnippetDatatype17.LeftContainer(
                title = SnippetDataConverter.toZTextData(it.title),
                subtitle = SnippetDataConverter.toZTextData(it.subtitle),
            )
        },
        rightButton = right_button?.let { SnippetDataConverter.toButtonData(it) },
    )
}
