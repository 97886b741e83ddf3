/*
 * Holds what a text snippet shows: a title, two subtitles, a description that can be cut short, an
 * optional bottom container and an expanded flag. The companion's fromNetwork turns a
 * TextSnippetType6Data into this type. It runs each text field through ZTextData.build, then
 * copies the styling fields onto the result. ZTextSnippetType6View binds the result in setData.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTextSnippetType6Data(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val expandableDescription: ZTextData? = null,
    val bottomContainer: ZTextSnippetType6BottomContainer? = null,
    var isExpanded : Boolean = false,
    override var bgColor: ColorData? = null) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    companion object {
        /**
         * Each text field is passed through ZTextData.build with a number as its first argument.
         * Every field except the top-level title also passes a defaultTextColor resource.
         */
        fun fromNetwork(networkData: TextSnippetType6Data): ZTextSnippetType6Data {
            val localData= ZTextSnippetType6Data(
                titleData = ZTextData.build(
                    26,
                    networkData.titleData),
                subtitle1Data = ZTextData.build(
                    12,
                    networkData.subtitle1Data,
                    defaultTextColor = R.color.sushi_grey_600
                ),
                subtitle2Data = ZTextData.build(
                    12,
                    networkData.subtitle2Data,
                    defaultTextColor = R.color.sushi_grey_600
                ),
                expandableDescription = ZTextData.build(
                    24,
                    networkData.expandableDescription,
                    defaultTextColor = R.color.sushi_grey_900
                ),
                bottomContainer = networkData.bottomContainer?.run {
                        ZTextSnippetType6BottomContainer(
                            titleData = ZTextData.build(
                                12,
                                titleData,
                                defaultTextColor = R.color.sushi_grey_600
                            ),
                            subtitle1Data = ZTextData.build(
                                22,
                                subtitle1Data,
                                defaultTextColor = R.color.sushi_grey_900
                            ),
                            rightButtonData = rightButtonData,
                            bgColor = bgColor
                        )
                }

            )
            // Border and radii are assigned after construction because they are not constructor
            // parameters. bgColor, left at its null default above, is filled here too.
            localData.border = networkData.border
            localData.bgColor = networkData.bgColor
            localData.bottomRadius = networkData.bottomRadius
            localData.topRadius = networkData.topRadius
            return localData
        }
    }
}
