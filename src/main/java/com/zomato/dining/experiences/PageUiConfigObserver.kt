/*
 * Sets the experience page's content background from a PageUIConfig; a null config leaves the
 * background unchanged.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.resolveColor

class PageUiConfigObserver(private val fragment: ExperiencePageFragment) : Function1<PageUIConfig?, Unit> {
    override fun invoke(config: PageUIConfig?) {
        if (config != null) {
            // The config's bgColor is used when it resolves; otherwise, or when there is no
            // context, sushi_white is applied.
            fragment.binding.contentContainer.setBackgroundColor(
                fragment.context?.let { safeContext ->
                    safeContext.resolveColor(config.bgColor)
                        ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white),
            )
        }
    }
}
