/*
 * Groups item-selection sections and one bottom button into a single multi-select chat snippet.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder

import java.io.Serializable
import java.util.ArrayList

/**
 * totalSelectedItemsCount starts at 0 and is mutable, and nothing here derives it from the
 * sections, so code that changes selections must keep it in step.
 */
data class ChatMultiItemSelectionSnippetData(
    val itemSelectionSections: ArrayList<ChatItemSelectionSectionData>? = null,
    val bottomButton: ButtonData? = null,
    override var itemSpacing: ItemSpacing? = null,
    override val id: String? = null,
    var totalSelectedItemsCount: Int = 0
) : Serializable, UniversalRvData, IdentifiableData, ItemSpacingHolder
