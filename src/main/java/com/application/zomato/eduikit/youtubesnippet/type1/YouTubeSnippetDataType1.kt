/*
 * Holds the content of one YouTube snippet as a list item: text, image, video data, button, tag
 * and action, each optional and null by default. It extends DTBaseSnippetData and implements
 * UniversalRvData and IdentityHolder through overridden constructor properties.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.quavaren.snippetregistrykt.protos.YouTubeData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only visibleCards and identity are var, so they can be reassigned after construction. Data class
 * equals and copy cover all twelve constructor properties.
 */
data class YouTubeSnippetDataType1(
    val title: ZTextData? = null,
    val imageData: ImageData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val youTubeData: YouTubeData? = null,
    val buttonData: ButtonData? = null,
    val tagData: TagData? = null,
    val cornerRadius: Float? = null,
    override var visibleCards: Float? = null,
    val actionItemData: ActionItemData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    override var identity: EdIdentificationData? = null
): DTBaseSnippetData(), UniversalRvData, IdentityHolder
