/*
 * Converts an optional overlay proto into billboard snippet data, passing its title and subtitle
 * through the text converter with centered alignment and mapping the image and button only when
 * they are present.
 */
package com.application.edition.crystal.utils

import com.application.zomato.eduikit.billboardsnippets.crystal.EdCrystalBillBoardSnippetData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.OverlayContainer

object CrystalBillboardMapper {

    /**
     * Maps an [OverlayContainer] to [EdCrystalBillBoardSnippetData].
     */
    @JvmStatic
    fun toBillboardData(overlay: OverlayContainer?): EdCrystalBillBoardSnippetData {
        // A null overlay still yields a snippet object, where the text converters receive null and
        // the image and button stay null.
        return EdCrystalBillBoardSnippetData(
            titleData = toZTextData(overlay?.title, 47, horizontalAlignment = "center"),
            subtitleData = toZTextData(overlay?.subtitle, 14, horizontalAlignment = "center"),
            imageData = overlay?.image?.let { toImageData(it) },
            buttonData = overlay?.button?.let { toButtonData(it) }
        )
    }
}
