package com.application.edition.commons.offline.ncv.snippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// A list row that shows the no-content view (error, empty, shimmer) with the offline content
// offer; a null state hides it.
data class NCVWithOfflineContentData(
    val ncvState: NoContentView.NCVState? = null
) : DTBaseSnippetData(), UniversalRvData
