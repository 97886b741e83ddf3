/*
 * Converts a network snippet model into the UI model that the list renders for this image-and-text
 * snippet. The companion factory copies most fields across unchanged and wraps each text field
 * with ZTextData.build, passing a fixed first argument and a color. It builds the nested top and
 * bottom container models only when the network object has them. After construction, it runs
 * tracking extraction on the new instance and sets visibleCards, which lives outside the
 * constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.GroupSelectable
import com.zomato.ui.atomiclib.utils.SnippetStepperHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * As a data class, its equals, hashCode, toString and copy cover only these constructor
 * parameters. Several of them are var and can be changed after creation, such as topContainerData,
 * isSelected, the two heights, quantity, sectionId and postBody. The heights default to
 * Int.MIN_VALUE only when the class is built directly; fromNetworkData passes the network values
 * instead.
 */
data class ZV3ImageTextSnippetDataType32(
    override val id: String? = null,
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val topTagsData: List<TagData>? = null,
    val bottomTagsData: List<TagData>? = null,
    val stepperData: StepperData? = null,
    var topContainerData: ZV3Type32TopContainerData? = null,
    val bottomContainerData: ZV3Type32BottomContainerData? = null,
    val borderColor: ColorData? = null,
    val borderWidth: Float? = null,
    val bgColor: ColorData? = null,
    override var isSelected: Boolean? = null,
    val selectedBgGradient: GradientColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val shouldShowRadioButton: Boolean? = null,
    var topContainerHeight: Int = Int.MIN_VALUE,
    var bottomContainerHeight: Int = Int.MIN_VALUE,
    val metadata: Any? = null,
    override var quantity: Int = 0,
    override val groupId: String? = null,

    var sectionId: Int? = null,
    var postBody: String? = null,
    val sectionHeader: SectionHeaderType5Data? = null
): InteractiveBaseSnippetData(),
        UniversalRvData,
        ToggleButtonHolder,
        IdentifiableData,
        SnippetStepperHolder,
        GroupSelectable,
        RvDataHelper{

    // Satisfies SnippetStepperHolder by returning stepperData on every read, so both names always
    // refer to the same StepperData object.
    override val snippetStepperData: StepperData?
        get() = stepperData
    // It is declared in the body rather than the constructor, so it takes no part in equality or
    // hashing, and copy() gives the new instance null here. Code that calls copy() must set it
    // again if the value should survive.
    var visibleCards: Float? = null

    companion object {
        /**
         * Returns a new instance each call. Any nested container the network object lacks stays
         * null.
         */
        fun fromNetworkData(
            networkData: V3ImageTextSnippetDataType32
        ): ZV3ImageTextSnippetDataType32 {
            // Each text field goes through ZTextData.build with a fixed first argument. The color
            // is given either as a theme attribute (textColorAttr) or as a color resource
            // (textColorRes), so swapping one for the other changes which parameter the builder
            // receives.
            return ZV3ImageTextSnippetDataType32(
                id = networkData.id,
                image = networkData.image,
                titleData = ZTextData.build(
                    24,
                    networkData.titleData,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle1Data = ZTextData.build(
                    21,
                    networkData.subtitle1Data,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitleData = ZTextData.build(
                    21,
                    networkData.subtitleData,
                    textColorRes = R.color.sushi_red_500
                ),
                subtitle2Data = ZTextData.build(
                    34,
                    networkData.subtitle2Data,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle3Data = ZTextData.build(
                    12,
                    networkData.subtitle3Data,
                    textColorRes = R.color.sushi_grey_600
                ),
                subtitle4Data = ZTextData.build(
                    12,
                    networkData.subtitle4Data,
                    textColorRes = R.color.sushi_blue_400
                ),
                topTagsData = networkData.topTags,
                bottomTagsData = networkData.bottomTags,
                stepperData = networkData.stepperData,
                topContainerData = networkData.topContainer?.let {
                    // This runs only when networkData.topContainer is non-null. It renames
                    // rightTag to rightTagData and separator to separatorConfig, and builds
                    // stickyTitleData with a white color resource.
                    ZV3Type32TopContainerData(
                        image = it.image,
                        rightTagData = it.rightTag,
                        stickyTitleData = ZTextData.build(
                            44,
                            it.stickyTitleData,
                            textColorRes = R.color.sushi_white
                        ),
                        gradientColorData = it.gradientColorData,
                        separatorConfig = it.separator
                    )
                },
                bottomContainerData = networkData.bottomContainerData?.let {
                    // This runs only when networkData.bottomContainerData is non-null. It maps
                    // topSeparator to topSeparatorConfig and button to bottomButtonData, and both
                    // text fields get the same grey color resource.
                    ZV3Type32BottomContainerData(
                        topSeparatorConfig =  it.topSeparator,
                        titleData = ZTextData.build(
                            12,
                            it.titleData,
                            textColorRes = R.color.sushi_grey_600
                        ),
                        subtitleData = ZTextData.build(
                            12,
                            it.subtitleData,
                            textColorRes = R.color.sushi_grey_600
                        ),
                        bottomButtonData = it.button
                    )
                },
                borderColor = networkData.borderColor,
                borderWidth = networkData.borderWidth,
                bgColor = networkData.bgColor,
                isSelected = networkData.isSelected,
                selectedBgGradient = networkData.selectedBgGradient,
                clickAction = networkData.clickAction,
                secondaryClickActions = networkData.secondaryClickActions,
                shouldShowRadioButton = networkData.shouldShowRadioButton,
                topContainerHeight = networkData.topContainerHeight,
                bottomContainerHeight = networkData.bottomContainerHeight,
                metadata = networkData.metadata,
                quantity = networkData.quantity,
                groupId = networkData.groupId,
                sectionId = networkData.sectionId,
                postBody = networkData.postBody,
                sectionHeader = networkData.sectionHeader
            ).apply {
                // Inside apply, this call runs on the newly built instance and receives the full
                // network object.
                extractAndSaveBaseTrackingData(networkData)
                // visibleCards is not a constructor parameter, so this assignment is the only
                // place the factory carries it over.
                visibleCards = networkData.visibleCards
            }
        }
    }
}
