package com.zomato.android.zcommons.faq.views

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** An FAQ answer text right under its accordion: page-side insets, kept close to the question above. */
class AccordionTextSpacing(context: Context) : SpacingConfiguration {
    private val resources = context.resources
    override fun getLeftSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getTopSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    override fun getRightSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getBottomSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
}
