package com.application.zomato.eduikit.imagetext.type20

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/**
 * A row of tags; with a separator type, a separator is drawn between neighbouring tags.
 */
data class TagsWithSeparatorData(
    val separatorType: SnippetConfigSeparatorType? = null,
    val tags: List<TagData>? = null,
) : Serializable
