/*
 * Carries the data for a type-2 spotlight snippet: media, a click action and a gradient. It also
 * has three optional bottom container fields and a BottomContainerType value. It serves as a
 * recycler item, exposes its media through MediaDataProvider, and takes its toggle button from the
 * first container.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetDatatype17
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class SpotLightSnippetDataType2(
    val media: MediaData? = null,
    val type: SpotlightSnippetType2.BottomContainerType? = null,
    val clickAction: ActionItemData? = null,
    val gradientData: GradientColorData? = null,

    val containerType1: SpotLightContainerType1? = null,
    val containerType2: SpotlightContainerType2? = null,
    val containerType3: ImageTextSnippetDatatype17? = null
): DTBaseSnippetData(), UniversalRvData, IdentityHolder, MediaDataProvider {

    /**
     * Copied from media once, at construction. Because media is a val, the two always match.
     */
    override val mediaData: MediaData? = media

    /**
     * Reads only containerType1. If that container is null, the result is null, even when
     * containerType2 or containerType3 is set.
     */
    override val toggleButtonData: EdToggleButtonData?
        get() = containerType1?.toggleButtonData
}
