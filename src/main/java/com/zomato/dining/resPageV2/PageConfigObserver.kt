/*
 * Sets the page background color from each PageUIConfig emission; a null emission leaves the
 * current background as it is.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class PageConfigObserver(private val fragment: ResPageV2Fragment) : Function1<PageUIConfig?, Unit> {

    override fun invoke(pageUIConfig: PageUIConfig?) {
        if (pageUIConfig != null) {
            // bgColor is resolved when a context exists; otherwise the ?: branch uses the
            // sushi_white resource.
            fragment.binding.root.setBackgroundColor(
                fragment.context?.let {
                    ViewUtils2.resolveColor(it, pageUIConfig.bgColor)
                } ?: ResourceUtils.b(fragment.context, R.color.sushi_white)
            )
        }
    }
}
