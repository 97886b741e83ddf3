/*
 * Bundles one screen's content into one immutable value: a list of shortcut sections, plus an
 * optional header row, bottom button and search bar.
 */
package com.application.zomato.gooutandroid.editShortcuts.data

import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only sections has no default, so every construction must pass it; the other three may be left
 * null.
 */
data class EditShortcutsData(val navigationHeaderData: UniversalRvData? = null,
                             val sections: List<ShortcutSectionData>,
                             val bottomButton: ButtonData? = null,
                             val searchBarData: DTSearchBarData? = null) {
    companion object {
    }
}
