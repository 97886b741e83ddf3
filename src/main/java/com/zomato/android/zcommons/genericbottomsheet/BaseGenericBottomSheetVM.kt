package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.baseinterface.BaseCommonsViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** What [BaseGenericBottomSheet] shows, as the view model of the generic sheet exposes it. */
interface BaseGenericBottomSheetVM : BaseCommonsViewModel {

    val pageContent: LiveData<List<UniversalRvData>>

    // Sent to every row, to rebind them in place.
    val pageRvPayload: LiveData<Any>

    // Loading and error state over the list.
    val overlayLiveData: LiveData<NitroOverlayData>

    // Loading and error state over the whole page, the list staying hidden.
    val pageOverlayDataLD: LiveData<NitroOverlayData>

    val headerDataLD: LiveData<GenericBottomSheetData.Header?>

    val bottomSheetConfigLD: LiveData<GenericBottomSheetData.BottomSheetConfigData?>

    // The share of the screen the sheet takes.
    val bottomsheetHeightRatioLD: LiveData<Number?>

    val bottomButtonLD: LiveData<ButtonData?>

    val bottomButton2LD: LiveData<ButtonData?>

    val horizontalBottomButtons: LiveData<GenericBottomSheetData.HorizontalBottomButtons?>

    val snackBarDataLD: LiveData<GenericBottomSheetData.SnackBarData?>

    val bottomTextLD: LiveData<TextData?>

    val bottomTextLD1: LiveData<TextData?>

    // true once the list should sit right under the header.
    val fixRvMargin: LiveData<Boolean?>

    // The position the list scrolls to.
    val scrollToLd: LiveData<Int>

    /** Shows [data]'s items, or loads them from its api data first. */
    fun loadBottomSheetContent(data: GenericBottomSheetData?)
}
