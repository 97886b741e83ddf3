package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Forwards the card's stepper taps to its interaction with the bound data. An increment past the
 * host's item limit is reported as the limit being reached instead.
 */
class CatalogueRecommendationStepperListener(
    private val holder: CatalogueRecommendationSnippetType1ViewHolder,
) : ZStepper.StepperInterface {

    override fun onIncrement() {
        val interaction = holder.interaction ?: return
        if (interaction.onCRType1IsMaxItemsCountReached() == true) {
            interaction.onCRType1MaxCountReached(holder.snippetData)
        } else {
            interaction.onCRType1StepperIncrementClicked(holder.snippetData)
        }
    }

    override fun onDecrement() {
        holder.interaction?.onCRType1StepperDecrementClicked(holder.snippetData)
    }

    override fun onMaxReached() {
        holder.interaction?.onCRType1StepperIncrementFailedClicked(holder.snippetData)
    }
}
