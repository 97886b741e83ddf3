package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.application.zomato.eduikit.ncv.NoContentView
import kotlinx.coroutines.flow.StateFlow

/**
 * The home list's no-content state as LiveData, for observers tied to the view lifecycle.
 */
class HomeNcvHelper(ncvStateFlow: StateFlow<NoContentView.NCVState>) {
    val ncvStateLiveData: LiveData<NoContentView.NCVState> = ncvStateFlow.asLiveData()
}
