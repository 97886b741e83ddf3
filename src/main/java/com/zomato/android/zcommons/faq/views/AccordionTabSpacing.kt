package com.zomato.android.zcommons.faq.views

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** The FAQ tab row right above the accordions: full width, with a small gap before the first question. */
class AccordionTabSpacing(context: Context) : SpacingConfiguration {
    private val resources = context.resources
    override fun getLeftSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.dimen_0)
    override fun getTopSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.dimen_0)
    override fun getRightSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.dimen_0)
    override fun getBottomSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
}
