/*
 * Converts a HeaderSnippetType1 proto item into the UI model for a header snippet row and sends
 * the item's tracking data along with it. fromItem maps each proto field through the shared
 * converters, giving the title and subtitle their own font tokens, then passes the finished object
 * to dispatchTrackingData before returning it. create only delegates to fromItem.
 */
package com.application.zomato.eduikit.headersnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.dispatchTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds already-converted UI models. fromItem never sets id, so objects built there always keep id
 * null. identity comes from the proto and is a var, so it can be replaced after construction.
 */
data class EdHeaderSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIcon: IconData? = null,
    val leftImage: ImageData? = null,
    val rightTitleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override val id: String? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData, IdentifiableData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: HeaderSnippetType1.Item?): EdHeaderSnippetDataType1 = fromItem(item)

        /**
         * Every field is read through safe calls, so a null item or a missing proto field leaves
         * that property null instead of failing. A null item yields an object whose constructor
         * fields are all null.
         */
        fun fromItem(item: HeaderSnippetType1.Item?): EdHeaderSnippetDataType1 {
            val data = EdHeaderSnippetDataType1(
                titleData = item?.title?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_1),
                subtitleData = item?.subtitle?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_3),
                rightIcon = item?.right_icon?.toIconData(),
                // Without a left image, the title's prefix image is used and shown square.
                leftImage = item?.left_image?.toImageData()
                    ?: item?.title?.prefix_image?.toImageData()?.apply {
                        // The square ratio is forced only on the fallback image, so a proto
                        // left_image keeps whatever ratio its converter produced.
                        aspectRatio = 1.0f
                    },
                rightTitleData = item?.right_title?.toZTextData(),
                rightButtonData = item?.right_button?.toButtonData(),
                clickAction = item?.click_action?.toActionItemData(),
                identity = item?.identity?.toEdIdentificationData(),
            )

            // Tracking is dispatched after construction so it receives the complete object. When
            // the item or its snippet_common_data is absent, null tracking data is passed.
            dispatchTrackingData(
                data,
                item?.snippet_common_data?.tracking_data
            )

            return data
        }
    }
}
