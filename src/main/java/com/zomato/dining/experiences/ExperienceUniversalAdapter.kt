package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * The experience page's adapter over its renderers; the page hands it the diff callback its list
 * updates are compared with.
 */
class ExperienceUniversalAdapter(
    renderers: List<*>,
) : UniversalAdapter(renderers) {

    fun setAdapterCallback(callback: UniversalDiffCallback<UniversalRvData>) {
        diffCallback = callback
    }
}
