package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A text row of a list (ZTextVR): the text on a rounded card, optionally with a colored strip on
 * its left that highlights it. snippetHighlightData and hasHighlight are other names callers give
 * highlightData and shouldShowHighlight; a highlight shows whenever its data is given.
 */
class ZTextRvData(
    val textData: ZTextData? = null,
    override var bgColor: ColorData? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    highlightData: SnippetHighlightData? = null,
    // Horizontal padding in pixels, applied only when applyHorizontalPadding is true.
    val applyHorizontalPadding: Boolean = false,
    val horizontalPadding: Float? = null,
    val shouldAddLetterSpacing: Boolean? = null,
    snippetHighlightData: SnippetHighlightData? = null,
    hasHighlight: Boolean? = null
) : UniversalRvData, BackgroundColorHolder, Serializable {

    val highlightData: SnippetHighlightData? = highlightData ?: snippetHighlightData

    val shouldShowHighlight: Boolean = hasHighlight ?: (this.highlightData != null)
}
