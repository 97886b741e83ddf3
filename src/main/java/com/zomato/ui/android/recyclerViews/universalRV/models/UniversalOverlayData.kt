package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A loading, empty or error overlay shown as a row of the universal recycler view. */
open class UniversalOverlayData : NitroOverlayData(), UniversalRvData
