package com.zomato.android.zcommons.faq.views

import com.application.zomato.eduikit.base.atoms.GenericFaqSnippetMapper
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns the faq page's response into the rows its list shows. The mapping of each snippet kind is
 * [GenericFaqSnippetMapper]'s; a response that is not a success gives no rows.
 */
class GenericFaqCuratorImpl {

    fun curate(resource: Resource<GenericFaqResponse>?): List<UniversalRvData> {
        resource ?: return emptyList()
        val rows = GenericFaqSnippetMapper().apply(resource) as? List<*> ?: return emptyList()
        return rows.filterIsInstance<UniversalRvData>()
    }
}
