package com.zomato.android.zcommons.search.renderers

import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestResViewHolder

/** The restaurant the holder shows, as the renderer names it; it is the holder's [AutoSuggestResViewHolder.data]. */
internal var AutoSuggestResViewHolder.currentData: AutoSuggestData.Data?
    get() = data
    set(value) {
        data = value
    }
