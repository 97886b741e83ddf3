/*
 * Describes one shortcut section as a list row with its pills, an optional header, an id and an
 * expand state.
 */
package com.application.zomato.gooutandroid.editShortcuts.data

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field may be null, items included; isExpanded is the only var, so the expand state can
 * change on an existing instance.
 */
data class ShortcutSectionData(val items: List<ShortcutsPillData>? = null,
                               val isExpandable: Boolean? = null,
                               val headerData: SectionHeaderData? = null,
                               val id: String? = null,
                               var isExpanded: Boolean? = null) : DTBaseSnippetData(), UniversalRvData {
    companion object {
    }
}
