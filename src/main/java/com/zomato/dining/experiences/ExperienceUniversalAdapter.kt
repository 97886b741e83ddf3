package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Adds no behaviour of its own; exists as a named type over UniversalAdapter for this page.
 */
class ExperienceUniversalAdapter(
    items: List<UniversalRvData?>,
) : UniversalAdapter(items)
