/*
 * Reacts to stepper taps for a recommendation item by keeping the on-screen stepper count and the
 * snippet data's stepper count equal, then telling the holder's interaction. Before an increment,
 * it asks the interaction whether the item cap has been hit. If it has, neither count changes and
 * only the max-count callback fires.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.atomiclib.molecules.ZStepper

class CatalogueStepperListener(private val viewHolder: CatalogueRecommendationSnippetType1ViewHolder) :
    ZStepper.StepperInterface {
    override fun onDecrement() {
        // With no stepper the count falls to 0; otherwise a count of 3 becomes 2 and is written to
        // both the view and the data, so a later rebind shows the same value.
        val count = viewHolder.stepper?.let { it.count - 1 } ?: 0
        viewHolder.stepper?.count = count
        viewHolder.snippetData?.stepper?.count = count

        viewHolder.interaction?.onCRType1StepperDecrementClicked(viewHolder.snippetData)
    }

    override fun onMaxReached() {
        viewHolder.interaction?.onCRType1StepperIncrementFailedClicked(viewHolder.snippetData)
    }

    override fun onIncrement() {
        // A null interaction yields null, which the check below treats as not reached, so the
        // increment goes ahead.
        val isMaxCountReached = viewHolder.interaction?.onCRType1IsMaxItemsCountReached()

        if (isMaxCountReached == true) {
            viewHolder.interaction?.onCRType1MaxCountReached(viewHolder.snippetData)
            return
        }

        val count = viewHolder.stepper?.let { it.count + 1 } ?: 0
        viewHolder.stepper?.count = count
        viewHolder.snippetData?.stepper?.count = count

        viewHolder.interaction?.onCRType1StepperIncrementClicked(viewHolder.snippetData)
        // Tracking runs only when an atomic provider has been set, and only after the increment
        // callback.
        val tracker = if (AtomicInitProvider.atomicProvider != null) {
            UIKitDataTrackerProviderImpl
        } else null
        tracker?.let {
            it.trackViewWithDefaults(viewHolder.snippetData?.stepper)
        }
    }
}
