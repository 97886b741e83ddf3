/*
 * Bundles a stepper count with its suffix text into one Serializable payload value.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import java.io.Serializable

data class UpdateInteractiveSnippetStepperWithSuffixTextPayload constructor(
    val count: Int,
    val suffixText: String
) : Serializable
