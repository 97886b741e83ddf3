/*
 * Payload telling the renderer to activate or deactivate one item's stepper in place.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

data class EnableStepper(val enable: Boolean)
