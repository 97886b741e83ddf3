package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Both components may be null. The id comes from IdentifiableData and may be null, so it cannot be
 * relied on as a unique list key. Serializable, as the bottom sheet carries it in its arguments.
 */
data class ItemSelectionBottomSheetComponentData(
    val previewComponent: SnippetResponseData? = null,
    val bottomSheetComponent: BottomSheetData? = null,
    override val id: String? = null
) : UniversalRvData, IdentifiableData, Serializable
