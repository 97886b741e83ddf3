package com.zomato.android.zcommons.faq.views

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * A tab row right before an FAQ accordion: space below it, above the accordion.
 * Int.MIN_VALUE leaves a side to the decoration's default.
 */
class AccordionTabSpacing(private val context: Context) : SpacingConfiguration {

    override fun getTopSpacing(): Int = Int.MIN_VALUE

    override fun getBottomSpacing(): Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getLeftSpacing(): Int = Int.MIN_VALUE

    override fun getRightSpacing(): Int = Int.MIN_VALUE
}
