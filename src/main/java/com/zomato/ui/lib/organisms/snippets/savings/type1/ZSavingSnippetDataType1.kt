/*
 * Maps the network savings snippet model into the UI model that the savings view binds. Each
 * present container becomes a UI container, with its texts wrapped as ZTextData and its colors as
 * ZColorData. The spacing configuration is passed through unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class ZSavingSnippetDataType1(
    val topContainer: ZSavingSnippetTopContainer? = null,
    val bottomContainer: ZSavingSnippetBottomContainer? = null,
    val borderColor: ZColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, RvDataHelper {

    companion object {
        /**
         * Builds the UI model from network data. A missing top container, bottom container or
         * border color stays null, which the view treats as hiding that container or keeping its
         * current border.
         */
        fun fromNetworkData(networkData: SavingSnippetDataType1, configuration: SpacingConfiguration?)
                : ZSavingSnippetDataType1 {

            // run makes titleData, bgColor and the other names resolve against the network top
            // container rather than this companion.
            val topContainer = networkData.topContainer?.run {
                ZSavingSnippetTopContainer(
                    titleData = ZTextData.create(24, titleData),
                    subtitle2Data = ZTextData.create(39, subtitleData),
                    subtitleData = ZTextData.create(13, subtitle2Data),
                    bgColor = bgColor?.let { ZColorData.create(it) },
                    // only a "line" separator type shows the separator
                    showBottomSeparator = bottomSeparator
                        ?.snippetConfigSeparatorType?.type == "line",
                )
            }

            val bottomContainer = networkData.bottomContainer?.run {
                // The button is passed over as is, without conversion.
                ZSavingSnippetBottomContainer(
                    titleData = ZTextData.create(22, titleData),
                    subtitleData = ZTextData.create(25, subtitleData),
                    subtitle2Data = ZTextData.create(22, subtitle2Data),
                    bgColor = bgColor?.let { ZColorData.create(it) },
                    button = button
                )
            }

            return ZSavingSnippetDataType1(
                topContainer = topContainer,
                bottomContainer = bottomContainer,
                borderColor = networkData.borderColor?.let { ZColorData.create(it) },
                spacingConfiguration = configuration
            )
        }
    }
}
