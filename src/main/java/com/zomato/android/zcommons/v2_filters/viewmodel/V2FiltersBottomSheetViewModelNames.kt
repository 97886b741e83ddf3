package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel

// Parts of the view model read the init model through its Java-style getter name.
fun V2FiltersBottomSheetViewModelImpl.getV2FiltersInitModelLD(): MutableLiveData<V2FiltersBottomSheetInitModel?> =
    v2FiltersInitModelLD
