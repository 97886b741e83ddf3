/*
 * Checks form validation rules against a form built as an insertion-ordered map from field id to
 * the set of values chosen for it. Each rule's isValid takes both the form and the full list of
 * rules, so a radio rule can look up other rules by id and apply them for the chosen option.
 */
package com.application.edition.commons.genericForm

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidationTest {

    /**
     * Copies each given set into a mutable set and keys it in the order given; called with no
     * entries it yields an empty form.
     */
    private fun form(vararg entries: Pair<String, Set<String>>) =
        linkedMapOf(*entries.map { (key, values) -> key to values.toMutableSet() }.toTypedArray())

    @Test
    fun aSelectedRadioPassesOnlyWhenTheRulesItLinksPass() {
        val name = TextValidation(validationId = "name")
        // Choosing "other" links this radio to the "name" rule and to "unknown", an id that no
        // rule in the list has.
        val radio = RadioValidation(
            validationId = "guest",
            itemValidations = listOf(RadioValidation.ItemValidation(radioId = "other", validationIds = listOf("name", "unknown"))),
            required = true
        )
        val rules = listOf(name, radio)

        // A required radio with nothing chosen fails.
        assertFalse(radio.isValid(form(), rules))
        // "me" has no linked rules, so the radio passes even though no name is filled in.
        assertTrue(radio.isValid(form("guest" to setOf("me")), rules))
        // With "other" chosen, a name of only whitespace makes the linked name rule fail, and with
        // it the radio.
        assertFalse(radio.isValid(form("guest" to setOf("other"), "name" to setOf(" ")), rules))
        // The unmatched "unknown" id does not make this case fail; only the name rule decides it.
        assertTrue(radio.isValid(form("guest" to setOf("other"), "name" to setOf("Asha")), rules))
    }

    @Test
    fun checkboxCountsSelectionsAgainstItsLimits() {
        val rule = CheckboxValidation(id = "toppings", minSelection = 1, maxSelection = 3)
        // An empty form has zero selections, which is below minSelection 1.
        assertFalse(rule.isValid(form(), listOf(rule)))
        assertTrue(rule.isValid(form("toppings" to setOf("a", "b")), listOf(rule)))
        // A selection exactly at max_selection is still within the limit.
        assertTrue(rule.isValid(form("toppings" to setOf("a", "b", "c")), listOf(rule)))
        // Four selections are one over maxSelection 3.
        assertFalse(rule.isValid(form("toppings" to setOf("a", "b", "c", "d")), listOf(rule)))
    }
}
