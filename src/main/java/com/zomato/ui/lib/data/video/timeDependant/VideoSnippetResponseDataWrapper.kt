package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/**
 * A snippet inside a video's time-dependent section: its layout and its typed data, read by
 * [SnippetJsonDeserializerVideo]. Either may be null when it could not be read.
 */
@JsonAdapter(SnippetJsonDeserializerVideo::class)
class VideoSnippetResponseDataWrapper(
    val layoutData: LayoutData? = null,
    val data: Any? = null,
) : Serializable
