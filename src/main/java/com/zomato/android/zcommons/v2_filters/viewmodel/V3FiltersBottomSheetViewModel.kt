package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The v3 filter sheet: the v2 sheet plus a side panel listing its sections. */
interface V3FiltersBottomSheetViewModel : V2FiltersBottomSheetViewModel {
    /** One side-panel row per titled section, the selected one marked. */
    val sidePanelListLD: LiveData<List<UniversalRvData>>

    /** The section the lists should scroll to (null: the first one). */
    val smoothScrollToSection: LiveData<String?>

    fun setSidePanelData()

    fun setSelectedSectionId(sectionId: String?)
}
