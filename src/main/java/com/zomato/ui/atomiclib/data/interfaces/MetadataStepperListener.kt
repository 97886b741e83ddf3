/*
 * Callbacks for stepper events on MetadataStepperData: viewed, tapped, increment, decrement, and
 * maximum quantity reached. Only the increment callback returns a value, a Boolean handed back to
 * the caller.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface MetadataStepperListener {
    fun onMetdataInterfaceItemViewed(data: MetadataStepperData)
    fun onMetadataInterfaceStepperIncrementClicked(data: MetadataStepperData): Boolean
    fun onMetadataInterfaceStepperDecrementClicked(data: MetadataStepperData)
    fun onMetadataInterfaceStepperTapped(data: MetadataStepperData)
    fun onMaxQuantityAdded(data: MetadataStepperData)
}
