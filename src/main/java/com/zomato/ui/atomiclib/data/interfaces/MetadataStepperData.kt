package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a quantity stepper whose taps go to a MetadataStepperListener.
 */
interface MetadataStepperData
