/*
 * Holds what a type-2 YouTube snippet shows: a thumbnail, the video's YouTube data, an optional
 * bottom container snippet and a click action, each defaulting to null. visibleCards overrides the
 * base snippet's field.
 */
package com.application.zomato.eduikit.youtubesnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.quavaren.snippetregistrykt.protos.YouTubeData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class YouTubeSnippetDataType2(
    val imageData: ImageData?=null,
    val youTubeData: YouTubeData?=null,
    val bottomContainerData: ContainerSnippetDataType1?=null,
    val clickAction: ActionItemData? = null,
    override var visibleCards: Float? = null,
) : DTBaseSnippetData(), UniversalRvData
