/*
 * Returns the right icon of the owner's current snippet data at each invocation, or null when no
 * snippet data is set.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class ZAccordionSnippetType17SetClickListener7(private val `owner`: AccordionSnippetType17View2) : Function0<UiTrackingData?> {
  override fun invoke(): UiTrackingData? {
    val snippetData: AccordionSnippetDataType17? = owner.getSnippetData()
    return snippetData?.getRightIcon()
  }
}
