/*
 * Converts a protobuf ImageTextSnippetType23 item into the UI model for this snippet. The model
 * has optional left and right containers, each with a title, a subtitle and an image, plus a
 * center image and a click action. fromItemProto handles the top-level fields and passes each
 * container to Container.fromContainerProto, which converts the nested text and image fields. Any
 * container, image or action missing from the proto becomes null in the result.
 */
package com.application.zomato.eduikit.imagetext.type23

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so an item with no content is still a valid instance; the view
 * holder checks each part separately.
 */
data class DTImageTextSnippetDataType23(
    val leftContainerData: Container? = null,
    val middleImageData: ImageData? = null,
    val rightContainerData: Container? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    data class Container(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val imageData: ImageData?  = null
    ) {
        companion object {
            /**
             * Title and subtitle are converted without a null check on the proto field, but the
             * image uses a safe call, so a missing image proto gives null imageData.
             */
            fun fromContainerProto(container: ImageTextSnippetType23.Item.Container): Container {
                return Container(
                    titleData = container.title.toZTextData(),
                    subtitleData = container.subtitle.toZTextData(),
                    imageData = container.image?.toImageData()
                )
            }
        }
    }

    companion object {
        /**
         * A null left_container or right_container leaves the matching field null, and the view
         * holder then hides that side's views.
         */
        fun fromItemProto(item: ImageTextSnippetType23.Item): DTImageTextSnippetDataType23 {
            return DTImageTextSnippetDataType23(
                leftContainerData = item.left_container?.let { Container.fromContainerProto(it) },
                middleImageData = item.center_image?.toImageData(),
                rightContainerData = item.right_container?.let { Container.fromContainerProto(it) },
                clickAction = item.click_action?.toActionItemData()
            )
        }
    }
}
