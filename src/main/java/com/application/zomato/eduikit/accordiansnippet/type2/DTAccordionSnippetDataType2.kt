/*
 * Holds the display data for accordion type 2 snippets and builds it from the proto
 * AccordionSnippetType2.Item. The companion factory converts the title, right title and click
 * action. It builds each bottom container entry through the nested BottomContainerItemData
 * factory, then attaches the item's tracking data. isExpanded is mutable and left null at
 * creation, and AccordionExpandClickListener sets it at runtime.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.attachTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTAccordionSnippetDataType2(
    val titleData: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val bottomContainerData: List<BottomContainerItemData>? = null,
    val clickAction: ActionItemData? = null,
    var isExpanded: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        // Own JVM name: the extension form below compiles to the same signature.
        @JvmName("createFromItem")
        fun create(item: AccordionSnippetType2.Item): DTAccordionSnippetDataType2 = item.create()


        /**
         * Bottom rows keep the proto order, and an empty bottom_container gives an empty list, not
         * null.
         */
        fun AccordionSnippetType2.Item.create(): DTAccordionSnippetDataType2 {
            return DTAccordionSnippetDataType2(
                titleData = title.toZTextData(),
                rightTitleData = right_title.toZTextData(),
                bottomContainerData = bottom_container.map {
                    // with(BottomContainerItemData) brings the nested companion's extension into
                    // scope, so it.create() builds a bottom row instead of calling the outer
                    // factory.
                    with(BottomContainerItemData) { it.create() }
                },
                clickAction = click_action?.toActionItemData(),
            ).apply {
                // Running inside apply gives attachTrackingData the finished object, while
                // this@create still reaches the proto item. A missing snippet_common_data passes
                // null.
                attachTrackingData(
                    this,
                    this@create.snippet_common_data?.tracking_data
                )
            }
        }
    }

    /**
     * One row of the expandable area: a wrapping title beside a right title, with no action of its
     * own.
     */
    data class BottomContainerItemData(
        val titleData: ZTextData? = null,
        val rightTitleData: ZTextData? = null,
    ) {
        companion object {

            fun AccordionSnippetType2.Item.BottomContainerItem.create(): BottomContainerItemData {
                return BottomContainerItemData(
                    titleData = title.toZTextData(),
                    rightTitleData = right_title.toZTextData()
                )
            }
        }
    }
}
