package com.zomato.android.zcommons.faq.views

import android.content.Context
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * A text row right after an FAQ accordion: space above it so it does not touch the accordion.
 * Int.MIN_VALUE leaves a side to the decoration's default.
 */
class AccordionTextSpacing(private val context: Context) : SpacingConfiguration {

    override fun getTopSpacing(): Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int = Int.MIN_VALUE

    override fun getLeftSpacing(): Int = Int.MIN_VALUE

    override fun getRightSpacing(): Int = Int.MIN_VALUE
}
