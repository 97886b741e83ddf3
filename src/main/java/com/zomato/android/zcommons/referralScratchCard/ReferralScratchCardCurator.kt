package com.zomato.android.zcommons.referralScratchCard

import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns the rewards page's snippet results into list rows (empty until the app's resolver is set); a card
 * snippet the shared curator has no rows for (a single type 40) is a row itself.
 */
open class ReferralScratchCardCurator {

    open fun curate(data: ReferralScratchCardData?): List<UniversalRvData> =
        v.a?.let { ChatSdkInitConfig.curateSnippets(it, data?.results?.filterNotNull()) { r -> listOfNotNull(r.snippetData as? UniversalRvData) } } ?: emptyList()
}
