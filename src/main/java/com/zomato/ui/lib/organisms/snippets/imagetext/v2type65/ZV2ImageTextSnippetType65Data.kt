/*
 * Converts a network snippet model into the UI model for the image-text type 65 snippet. The only
 * entry point is the companion's convert function. It copies media, rating, button and tag objects
 * across as they are. It rebuilds each text field through ZTextData.build with a fixed style type
 * and color. Some network objects are changed in place before they are shared: the image tags get
 * their fold flag, and the end button gets its default type and size.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer

import java.io.Serializable

/**
 * UI model for one snippet. clickAction and visibleCards are var, so they can be set after
 * construction. Built by convert, which creates all four containers even when the matching network
 * part is null.
 */
data class ZV2ImageTextSnippetType65Data(
    val id: String? = null,
    val mediaContainer: MediaContainer? = null,
    val topContainer: TopContainer? = null,
    val middleContainer: MiddleContainer? = null,
    val bottomContainer: BottomContainer? = null,
    override var clickAction: ActionItemData? = null,
    var visibleCards: Float? = null,
) : BaseSnippetData(), UniversalRvData, RvDataHelper, ClickActionProvider {

    /**
     * The four tag fields have no default value, so every constructor call must pass them, even as
     * null.
     */
    data class MediaContainer(
        val imageData: ImageData? = null,
        val imageTagBottomContainer: ImageTagBottomContainer? = null,
        val topTrailingTag: TagData?,
        val bottomTrailingTag: TagData?,
        val topLeadingTag: TagData?,
        val bottomLeftTag: TagData?
    ) : Serializable

    /**
     * titleMinLines defaults to 1 and is a var. convert does not set it, so any other value has to
     * be assigned after conversion.
     */
    data class TopContainer(
        var titleData: ZTextData? = null,
        val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
        val button: ButtonData? = null,
        var titleMinLines: Int = 1
    ) : Serializable

    /**
     * maxContainerHeight is a var. convert assigns it twice, once in the constructor and again
     * after construction, with the same network value.
     */
    data class MiddleContainer(
        val infoItems: List<InfoItemData>? = null,
        var maxContainerHeight: Int? = null
    ) : Serializable

    /**
     * One row of the middle container. Every text field is built by convert with its own style
     * type and color.
     */
    data class InfoItemData(
        val leadingImage: ZImageData? = null,
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val subtitle3Data: ZTextData? = null
    ) : Serializable

    /**
     * Bottom strip: a title, two subtitles and an optional trailing button.
     */
    data class BottomContainer(
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val endButtonData: ButtonData? = null
    ) : Serializable

    /**
     * Companion holding the network-to-UI mapping.
     */
    companion object {
        /**
         * Builds the UI model in one pass. Nested network parts that are null give containers
         * whose fields are null, not a null container, except where noted below.
         */
        fun convert(
            networkData: V2ImageTextSnippetType65Data
        ): ZV2ImageTextSnippetType65Data {

            // The image is passed through as the same object, not copied.
            val imageData = networkData.mediaContainer?.imageData
            // Tag items of a non-horizontal bottom container fold at start
            networkData.mediaContainer?.imageTagBottomContainer?.let {
                // A null orientation also gives a null name, which is not equal to "HORIZONTAL".
                // So containers without an orientation fold their items too.
                if (it.orientation?.name != "HORIZONTAL") {
                    // This mutates the network ImageTagData objects, and the same container object
                    // is then placed in the UI MediaContainer.
                    it.items?.forEach { imageTagData ->
                        imageTagData.shouldFoldAtStart = true
                    }
                }
            }
            // Text fields go through ZTextData.build with hard-coded style types and colors.
            // Non-text parts keep the network instances.
            return ZV2ImageTextSnippetType65Data(
                id = networkData.id,
                mediaContainer = MediaContainer(
                    imageData = imageData,
                    imageTagBottomContainer = networkData.mediaContainer?.imageTagBottomContainer,
                    topTrailingTag = networkData.mediaContainer?.topTrailingTag,
                    bottomTrailingTag = networkData.mediaContainer?.bottomTrailingTag,
                    topLeadingTag = networkData.mediaContainer?.topLeadingTag,
                    bottomLeftTag = networkData.mediaContainer?.bottomLeftTag
                ),
                topContainer = TopContainer(
                    titleData = ZTextData.build(
                        textData = networkData.topContainer?.titleData,
                        type = 31,
                        textColorId = R.color.sushi_grey_600,
                        maxLines = 1
                    ),
                    ratingSnippetItemData = networkData.topContainer?.ratingSnippetItemData,
                    button = networkData.topContainer?.buttonData
                ),
                middleContainer = MiddleContainer(
                    infoItems = ArrayList<InfoItemData>().apply {
                        // When the network list is null, infoItems ends up as an empty ArrayList,
                        // not null. Each network item maps to exactly one InfoItemData, in the
                        // same order.
                        networkData.middleContainer?.infoItems?.forEach { infoItemNetworkData ->
                            add(
                                InfoItemData(
                                    leadingImage = ZImageData.fromImageData(
                                        imageData = infoItemNetworkData.leadingImage
                                    ),
                                    titleData = ZTextData.build(
                                        type = 43,
                                        textData = infoItemNetworkData.titleData,
                                        textColorId = R.color.sushi_grey_900,
                                        maxLines = 1
                                    ),
                                    subtitle1Data = ZTextData.build(
                                        type = 21,
                                        textData = infoItemNetworkData.subtitle1Data,
                                        textColorId = R.color.sushi_grey_500,
                                        maxLines = 1
                                    ),
                                    subtitle2Data = ZTextData.build(
                                        type = 22,
                                        textData = infoItemNetworkData.subtitle2Data,
                                        textColorId = R.color.sushi_grey_900
                                    ),
                                    subtitle3Data = ZTextData.build(
                                        type = 21,
                                        textData = infoItemNetworkData.subtitle3Data,
                                        textColorId = R.color.sushi_grey_500
                                    )
                                )
                            )
                        }
                    },
                    maxContainerHeight = networkData.middleContainer?.maxContainerHeight
                ),
                bottomContainer = BottomContainer(
                    titleData = ZTextData.build(
                        type = 36,
                        textData = networkData.bottomContainer?.titleData,
                        textColorResId = R.attr.color_text_default
                    ),
                    subtitle1Data = ZTextData.build(
                        type = 22,
                        textData = networkData.bottomContainer?.subtitle1Data,
                        textColorId = R.color.sushi_blue_500
                    ),
                    subtitle2Data = ZTextData.build(
                        type = 24,
                        textData = networkData.bottomContainer?.subtitle2Data,
                        textColorId = R.color.sushi_grey_500
                    ),
                    endButtonData = networkData.bottomContainer?.endButtonData?.apply {
                        // apply works on the network ButtonData itself, so these defaults also
                        // change the network object. The elvis operator fills only missing values:
                        // a null type becomes "solid", while a type such as "outline" is kept.
                        type = type ?: "solid"
                        // Same rule for size: a null size becomes "medium", and any given size
                        // stays as it is.
                        size = size ?: "medium"
                    }
                ),
                clickAction = networkData.clickAction
            ).apply {
                // The full network object is passed to the inherited
                // extractAndSaveBaseTrackingData, after the UI object has been built.
                extractAndSaveBaseTrackingData(networkData)
            }.apply {
                // visibleCards is assigned here instead of in the constructor call, and it is
                // copied straight from the network value.
                this.visibleCards = networkData.visibleCards
                // middleContainer is never null at this point, because convert always builds one.
                // The safe call just assigns the same network value again.
                middleContainer?.maxContainerHeight = networkData.middleContainer?.maxContainerHeight
            }
        }
    }
}
