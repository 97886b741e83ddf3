/*
 * Holds a title, a subtitle and a nested recycler item for the second kind of spotlight bottom
 * container.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * snippetData is a var, so it can be replaced after construction, unlike the text fields.
 */
data class SpotlightContainerType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var snippetData: UniversalRvData? = null
): DTBaseSnippetData()
