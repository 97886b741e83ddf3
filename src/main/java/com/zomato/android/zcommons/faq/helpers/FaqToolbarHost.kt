package com.zomato.android.zcommons.faq.helpers

import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel

/** The faq page's host: it shows the toolbar the faq response describes. */
interface FaqToolbarHost {
    fun bindToolbarModel(model: ZGenericFaqToolbarModel)
}
