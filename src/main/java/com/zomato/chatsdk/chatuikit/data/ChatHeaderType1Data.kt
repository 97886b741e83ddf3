/*
 * Content for a chat header: title, subtitle, user image and right-side actionable icons, plus
 * optional corner radii and a tag.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TagDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

import java.io.Serializable

/**
 * The two radii are the only mutable properties; they and tagData default to null and implement
 * the declared interfaces.
 */
data class ChatHeaderType1Data(
    val title: TextData?,
    val subtitle: TextData?,
    val userImage: ImageData?,
    val rightIcons: List<ActionableIcon>?,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val tagData: TagData? = null
) : Serializable, CornerRadiusHolder, TagDataProvider
