package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** What [GenericFormBottomSheet] reads from and asks of its view model. */
interface GenericFormBottomSheetVM {

    // The content shown now: the init model, or what its api returned.
    val getBottomSheetData: GenericFormBottomSheetData?

    val bottomSheetItemsLD: LiveData<List<UniversalRvData>>
    val headerLD: LiveData<GenericFormBottomSheetData.Header?>
    val bottomButtonLD: LiveData<ButtonData?>
    val bottomButtonEnabledLD: LiveData<Boolean>
    val bgColorLD: LiveData<ColorData?>
    val overlayLD: LiveData<NitroOverlayData>
    val resolveClickAction: LiveData<ActionItemData>
    val dismissLD: LiveData<Boolean?>
    val bottomStickySnippet: LiveData<BottomStickySnippetData?>

    fun isLoading(): Boolean

    /** Shows [data]; when it carries api data the content is fetched from it first. */
    fun loadBottomSheetContent(data: GenericFormBottomSheetData?, extraParams: HashMap<String, Any?>?)

    /** Replaces the header, items and button by those of [data], keeping the sheet open. */
    fun refreshBottomSheetItems(data: GenericFormBottomSheetData)
}
