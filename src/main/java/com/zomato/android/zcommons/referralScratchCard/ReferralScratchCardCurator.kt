package com.zomato.android.zcommons.referralScratchCard

import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the rewards page's snippet results into list rows (empty until the app's resolver is set). */
open class ReferralScratchCardCurator {

    open fun curate(data: ReferralScratchCardData?): List<UniversalRvData> =
        v.a?.let { ChatSdkInitConfig.curate(it, data?.results?.filterNotNull()) } ?: emptyList()
}
