/*
 * Holds the UI model of a spotlight snippet and builds it from the SpotlightSnippetType1.Item
 * proto. The model is a background image plus a container tree with top texts, a header, curated
 * inner snippets, a button and a bottom strip. fromSnippetData maps each optional proto section
 * through the to* converters and leaves absent sections null. It sends the inner snippet container
 * through SnippetCurator to get renderable rows, then attaches tracking data to the built object.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.setTrackingData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSpotlightSnippetDataType1(
    val bgImage: ImageData? = null,
    val containerData: ContainerData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    data class TopContainerData(
        val topTag: TagData? = null,
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null
    )

    data class SnippetContainerHeaderData(
        val title: ZTextData? = null,
        val button: ButtonData? = null
    )
    /**
     * The flat colour and the gradient are filled independently, each from its own proto field.
     */
    data class BottomContainerData(
        val title: ZTextData? = null,
        val bgColorData: ColorData? = null,
        val bgGradientColorData: GradientColorData? = null
    )

    data class ContainerData(
        val topContainerData: TopContainerData? = null,
        val snippetContainerHeader: SnippetContainerHeaderData? = null,
        val snippetList: List<UniversalRvData>? = null,
        val button: ButtonData? = null,
        val bottomContainer: BottomContainerData? = null,
        val containerBgImage: ImageData? = null,
        val bgGradientColorData: GradientColorData? = null
    )

    companion object {
        /**
         * Each nested proto section is unwrapped with ?.run, so a missing section yields null
         * rather than an empty object. Inside each block, bare names such as title and button
         * belong to that section.
         */
        fun fromSnippetData(snippetData: SpotlightSnippetType1.Item) =
            EdSpotlightSnippetDataType1(
                bgImage = snippetData.bg_image?.toImageData(),
                containerData = snippetData.container_data?.run {
                    // The inner snippet container is wrapped in a one-element list and curated, so
                    // snippetList holds whatever rows the curator returns; with no container it
                    // stays null, not empty. The button here is the container's own, not the
                    // header's.
                    ContainerData(
                        topContainerData = top_container?.run {
                            TopContainerData(
                                topTag = top_tag?.toTagData(),
                                title = title?.toZTextData(),
                                subtitle = subtitle?.toZTextData(),
                                subtitle2 = subtitle2?.toZTextData()
                            )
                        },
                        snippetContainerHeader = snippet_container_header?.run {
                            // title is converted without a safe call, so every present header gets
                            // a title conversion, unlike the optional button.
                            SnippetContainerHeaderData(
                                title = title.toZTextData(),
                                button = button?.toButtonData()
                            )
                        },
                        snippetList = snippet_container?.let{SnippetCurator.getInstance().curateLayouts(listOf(it))},
                        button = button?.toButtonData(),
                        bottomContainer = bottom_container?.run {
                            BottomContainerData(
                                title = title.toZTextData(),
                                bgColorData = bg_color?.toColorData(),
                                bgGradientColorData = gradient?.toGradientColorData(null)
                            )
                        },
                        containerBgImage = container_bg_image?.toImageData(),
                        bgGradientColorData = container_gradient?.toGradientColorData(null)
                    )
                }
            ).apply {
                // Runs on the built object. When snippet_common_data is absent, null is passed as
                // the tracking data.
                setTrackingData(snippetData.snippet_common_data?.tracking_data)
            }
    }

}
