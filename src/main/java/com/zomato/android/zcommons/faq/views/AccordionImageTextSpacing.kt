package com.zomato.android.zcommons.faq.views

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** An FAQ image-text row right under its accordion: page-side insets, nearly touching the question above. */
class AccordionImageTextSpacing(context: Context) : SpacingConfiguration {
    private val resources = context.resources
    override fun getLeftSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getTopSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    override fun getRightSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    override fun getBottomSpacing(): Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
}
