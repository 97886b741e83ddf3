package com.zomato.sushi.compose.accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.getOrNull

internal object AccessibilityModifierGetContentDescription1 : Function2<String?, Modifier.Element, String?> {
  override fun invoke(acc: String?, element: Modifier.Element): String? {
    // Fold step: elements that are not semantics modifiers keep the accumulator, and so does a semantics
    // configuration without the custom key.
    val inspectableElement: SemanticsModifier? = if (element is SemanticsModifier) element else null
    var value = inspectableElement?.semanticsConfiguration
    if (value != null) {
        val valueForContentDescription: String? = value.getOrNull(AccessibilityProperties.contentDescriptionKey)
        if (valueForContentDescription != null) {
            return valueForContentDescription
        }
    }
    // The accumulator is passed on, so an earlier
    // match is kept.
    return acc
  }
}
