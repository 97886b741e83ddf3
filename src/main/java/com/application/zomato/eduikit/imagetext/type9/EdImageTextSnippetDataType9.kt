/*
 * Holds the display data for an image-text type-9 snippet and builds it from an
 * ImageTextSnippetType9.Item proto. fromSnippetItem runs each optional proto field through a
 * conversion helper and leaves the matching property null when that field is absent. It then sets
 * identity and tracking data on the finished object. The implemented interfaces expose the toggle
 * button, the separators and the identity to shared code.
 */
package com.application.zomato.eduikit.imagetext.type9

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.convertToTextData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * identity is a var because fromSnippetItem assigns it after construction; every other property is
 * fixed once built.
 */
data class EdImageTextSnippetDataType9(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val iconData: IconData? = null,
    val imageData: ImageData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    val clickAction: ActionItemData? = null,
    override val rightSeparator: SeparatorData? = null,
    override val leftSeparator: SeparatorData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData, SeparatorProvider, IdentityHolder {

    companion object {

        fun fromSnippetItem(item: ImageTextSnippetType9.Item): EdImageTextSnippetDataType9 {
            // The local variable shares the class name. Title and subtitle are both centered, the
            // toggle conversion gets two null arguments, and leftSeparator is never mapped, so it
            // keeps its null default.
            val EdImageTextSnippetDataType9 = EdImageTextSnippetDataType9(
                titleData = item.title?.convertToTextData(
                    44,
                    alignment = "center"
                ),
                subtitleData = item.subtitle?.convertToTextData(
                    alignment = "center"
                ),
                iconData = item.icon?.toIconData(),
                imageData = item.image?.toImageData(),
                toggleButtonData = item.toggle_button?.toEdToggleButtonData(null, null),
                clickAction = item.click_action?.toActionItemData(),
                rightSeparator = item.right_separator
            )
            // identity stays null unless the item carries one.
            item.identity?.let {
                EdImageTextSnippetDataType9.identity = it.toIdentificationData()
            }
            // This runs on every build, even when snippet_common_data is missing, in which case it
            // passes null tracking data.
            TrackingUtils.setTrackingData(
                EdImageTextSnippetDataType9,
                item.snippet_common_data?.tracking_data
            )
            return EdImageTextSnippetDataType9
        }

    }
}
