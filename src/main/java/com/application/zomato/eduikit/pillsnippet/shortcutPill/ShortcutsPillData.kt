package com.application.zomato.eduikit.pillsnippet.shortcutPill

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.EntityData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One shortcut the user can pin to the home screen. [isSelected] is whether it is pinned, and
 * [pillConfig] is set by the list that shows it.
 */
data class ShortcutsPillData(
    val imageData: ImageData? = null,
    var isSelected: Boolean = false,
    val titleData: ZTextData? = null,
    val entityData: EntityData? = null,
    val id: String? = null,
    val isHidden: Boolean = false,
    val clickAction: ActionItemData? = null,
    var pillConfig: ShortcutsPillConfig? = null,
    // When the user last pinned or unpinned it; the edit screen lists the latest first.
    var interactedTimestamp: Long = 0L,
) : DTBaseSnippetData(), UniversalRvData, Serializable
