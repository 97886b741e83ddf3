/*
 * Holds a title, a subtitle, a button and a toggle button for the first kind of spotlight bottom
 * container.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The toggle button comes from IdentityHolder and is read through SpotLightSnippetDataType2.
 */
data class SpotLightContainerType1(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    override val toggleButtonData: EdToggleButtonData? = null
): DTBaseSnippetData(), IdentityHolder
