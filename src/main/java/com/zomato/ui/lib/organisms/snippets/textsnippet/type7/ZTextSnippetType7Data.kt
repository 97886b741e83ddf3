/*
 * View-ready model that TextSnippetType7View binds, built from the Gson model by fromNetworkData.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * fromNetworkData leaves showSeparators at true, so callers hide the separators by setting it
 * afterwards.
 */
data class ZTextSnippetType7Data(
    val titleData: ZTextData?,
    val subtitleData: ZTextData?,
    val subtitle2Data: ZTextData?,
    val stepperData: ZStepperData?,
    var showSeparators: Boolean = true,
) : UniversalRvData {
    companion object NetworkMapper {
        /**
         * Each text is wrapped by ZTextData.build with its own fixed number, and the stepper is
         * converted separately.
         */
        fun fromNetworkData(networkData: TextSnippetType7Data) =
            ZTextSnippetType7Data(
                titleData = ZTextData.build(25, networkData.titleData),
                subtitleData = ZTextData.build(23, networkData.subtitleData),
                subtitle2Data = ZTextData.build(13, networkData.subtitle2Data),
                stepperData = ZStepperData.fromStepperData(networkData.stepperData),
            )
    }
}
