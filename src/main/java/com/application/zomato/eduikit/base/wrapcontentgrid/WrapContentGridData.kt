package com.application.zomato.eduikit.base.wrapcontentgrid

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Snippets laid out in rows that wrap to their content, at most maxRows of them (3 when unset).
 */
data class WrapContentGridData(
    val snippets: List<UniversalRvData>? = null,
    val maxRows: Int? = null,
) : DTBaseSnippetData(), UniversalRvData
